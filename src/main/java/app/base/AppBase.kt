/*
 * Declares an empty abstract base class with no members or behavior.
 */
package app.base

abstract class AppBase
