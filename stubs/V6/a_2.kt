// Stand-in for the Kotlin standard library's internal platform-random base, which is not
// reachable from outside: the home of the two members ThreadLocalRandomProvider overrides.
package V6

import java.util.Random

abstract class a_2 {
    abstract fun g(): Random
    abstract fun f(origin: Long, bound: Long): Long
}
