/*
 * Defines a closed Int range with step 1 on top of IntProgression. start and endInclusive read the
 * progression's first and last. Every empty range counts as equal to every other and hashes to -1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.ranges

class IntRange(
    start: Int,
    endInclusive: Int,
) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int
        get() = first
    override val endInclusive: Int
        get() = last

    override fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = start > endInclusive

    /**
     * Bounds are ignored once both ranges are empty. For example, IntRange(5, 2) equals EMPTY,
     * which is IntRange(1, 0).
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * start + endInclusive)

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
