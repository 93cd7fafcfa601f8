package app.random

import V6.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : a_2() {
    override fun g(): Random {
        return ThreadLocalRandom.current()
    }

    /**
     * The result lies from origin inclusive to bound exclusive. nextLong throws unless origin is
     * below bound.
     */
    override fun f(origin: Long, bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(origin, bound)
    }
}
