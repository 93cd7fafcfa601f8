// Stand-in for the Fyber SDK's event wrapper interface, which declares no members here.
package w2

interface a_2
