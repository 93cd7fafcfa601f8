// Stand-in for the ads helper library's ad error.
package aderror

class AdError(val message: String)
