/*
 * Provides helpers that build IntRange and IntProgression values, clamp values, and pick the min
 * or max of Int and Long values. step calls checkStepIsPositive to reject zero or negative steps
 * before it rebuilds the progression.
 */
package app.util.ranges

internal infix fun Int.until(to: Int): IntRange {
    // to - 1 would overflow, so the range is empty
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    // The end is exclusive: 0 until 3 gives IntRange(0, 2).
    return IntRange(this, to - 1)
}

internal fun Int.downTo(to: Int): IntProgression {
    // Counts down with step -1, so 5.downTo(7) is empty.
    return IntProgression.fromClosedRange(this, to, -1)
}

internal fun IntProgression.step(step: Int): IntProgression {
    checkStepIsPositive(step > 0, step)
    // Keeps the receiver's direction and replaces only the magnitude. For example, (10 downTo
    // 1).step(3) becomes fromClosedRange(10, 1, -3), which yields 10, 7, 4, 1.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

internal fun Int.coerceIn(min: Int, max: Int): Int {
    // min equal to max is allowed and returns that value. For example, 15.coerceIn(0, 10) returns
    // 10.
    if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    return when {
        this < min -> min
        this > max -> max
        else -> this
    }
}

internal fun Long.coerceIn(min: Long, max: Long): Long {
    if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    return when {
        this < min -> min
        this > max -> max
        else -> this
    }
}

internal fun max(a: Int, b: Int): Int = if (a < b) b else a
internal fun max(a: Long, b: Long): Long = if (a < b) b else a
internal fun min(a: Int, b: Int): Int = if (a > b) b else a
internal fun min(a: Long, b: Long): Long = if (a > b) b else a

internal fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive) throw IllegalArgumentException("Step must be positive, was: $step.")
}
