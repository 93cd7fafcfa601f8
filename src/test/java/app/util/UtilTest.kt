/*
 * Unit checks for small helpers, run under Robolectric. They cover the file-based lock, the int
 * range helpers, two lazy sequence wrappers, and several one-line utilities: a callback action,
 * the random provider, a hex check, a checked cast and the native ad binder mapping. The temporary
 * folder rule gives each test a fresh directory, so lock files from one test never meet another.
 * Each check only calls a helper and compares its result.
 */
package app.util

import app.ads.AdRequest
import app.ads.key.HexAdKey
import app.ads.nativeads.NativeAdViewBinderMapper
import app.filelock.InterProcessLock
import app.random.ThreadLocalRandomProvider
import app.timing.CallbackAction
import app.util.cast.cast
import app.util.ranges.IntRange
import app.util.ranges.coerceIn
import app.util.ranges.downTo
import app.util.ranges.max
import app.util.ranges.min
import app.util.ranges.step
import app.util.ranges.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sequence.TakeWhileSequence
import sequence.TransformingSequence
import java.io.File
import java.util.concurrent.ThreadLocalRandom

/** On Robolectric, as the app runs them: the standard library's random base reads Android's Build. */
@RunWith(RobolectricTestRunner::class)
class UtilTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theLockRunsTheBlockUnderAFileLockAndReportsOnlyLockingFailures() {
        val path = File(folder.root, "data/store.db").path
        // With the flag true, the block's value is returned and a .lck file appears next to the
        // path. The missing data directory is created along the way. With the flag false, no lock
        // file is made.
        assertEquals(42, InterProcessLock(path, true).withLock({ 42 }, { throw AssertionError(it) }))
        assertTrue(File("$path.lck").exists())
        assertEquals("no file", InterProcessLock(File(folder.root, "plain").path, false).withLock({ "no file" }, { throw AssertionError(it) }))
        assertFalse(File(folder.root, "plain.lck").exists())

        // An exception from the block passes through with its own message. Had the failure
        // callback run, its AssertionError would carry a different message.
        val failure = runCatching { InterProcessLock(path, true).withLock({ error("in block") }, { throw AssertionError(it) }) }.exceptionOrNull()
        assertEquals("in block", failure!!.message)

        // A directory sits on the .lck path, so the lock cannot be taken. The callback rethrows,
        // which surfaces an IllegalStateException starting with "Unable to lock file".
        File(folder.root, "blocked.lck").mkdirs()
        val lockError = runCatching { InterProcessLock(File(folder.root, "blocked").path, true).withLock({ 1 }, { throw it }) }.exceptionOrNull()
        assertTrue(lockError is IllegalStateException && lockError.message!!.startsWith("Unable to lock file"))
    }

    @Test
    fun rangesFollowTheirBounds() {
        // until excludes the end, so 3 until 6 is 3..5, and MIN until MIN is empty. All empty
        // ranges are equal and hash like EMPTY; for example, 5..1 equals 1..0.
        assertEquals(IntRange(3, 5), 3 until 6)
        assertTrue((Int.MIN_VALUE until Int.MIN_VALUE).isEmpty())
        assertEquals(IntRange(5, 1), IntRange(1, 0))
        assertEquals(IntRange(5, 1).hashCode(), IntRange.EMPTY.hashCode())
        assertTrue(4 in IntRange(3, 5) && 6 !in IntRange(3, 5))
        assertEquals("3..5", IntRange(3, 5).toString())
        // step walks from the first bound: 1..10 by 3 gives 1, 4, 7, 10, and 10 downTo 1 gives 10,
        // 7, 4, 1. A zero step is rejected with this exact message.
        assertEquals(listOf(1, 4, 7, 10), IntRange(1, 10).step(3).toList())
        assertEquals(listOf(10, 7, 4, 1), 10.downTo(1).step(3).toList())
        assertEquals("Step must be positive, was: 0.", runCatching { IntRange(1, 3).step(0) }.exceptionOrNull()!!.message)
        // Values are clamped into the bounds, so -4 becomes 1 and 12 becomes 9. Bounds given in
        // reverse order throw.
        assertEquals(listOf(1, 5, 9), listOf(-4, 5, 12).map { it.coerceIn(1, 9) })
        assertEquals(9L, 12L.coerceIn(1L, 9L))
        assertTrue(runCatching { 5.coerceIn(9, 1) }.exceptionOrNull() is IllegalArgumentException)
        assertEquals(listOf(7, 2), listOf(max(2, 7), min(2, 7)))
        assertEquals(listOf(7L, 2L), listOf(max(2L, 7L), min(2L, 7L)))
    }

    @Test
    fun sequencesReadTheSourceLazily() {
        // read records every element the source produces. With it < 4, element 4 is pulled to test
        // the predicate and then dropped, so read holds one more element than the result.
        val read = mutableListOf<Int>()
        val source = generateSequence(1) { it + 1 }.map { read += it; it }
        assertEquals(listOf(1, 2, 3), TakeWhileSequence(source) { it < 4 }.toList())
        assertEquals(listOf(1, 2, 3, 4), read)
        // If the first element already fails, hasNext is false and next throws.
        val ended = TakeWhileSequence(sequenceOf(5)) { it < 4 }.iterator()
        assertFalse(ended.hasNext())
        assertTrue(runCatching { ended.next() }.exceptionOrNull() is NoSuchElementException)
        // Nulls pass through; only the predicate ends the sequence.
        assertEquals(listOf(null, 1), TakeWhileSequence(sequenceOf(null, 1, 2)) { it != 2 }.toList())

        var calls = 0
        // The transform runs only during iteration: no calls at construction, then one per element
        // on toList.
        val doubled = TransformingSequence(sequenceOf(1, 2, 3)) { calls++; it * 2 }
        assertEquals(0, calls)
        assertEquals(listOf(2, 4, 6), doubled.toList())
        assertEquals(3, calls)
    }

    @Test
    fun smallHelpersDoWhatTheySay() {
        var fired = 0
        // Each getDelay call runs the callback and returns -1, so two calls fire it twice.
        val action = CallbackAction("tick", true) { fired++ }
        assertEquals(-1L, action.getDelay())
        assertEquals(-1L, action.getDelay())
        assertEquals(2, fired)

        val random = ThreadLocalRandomProvider()
        // impl is the current thread's ThreadLocalRandom. nextLong's upper bound is exclusive, so
        // 5..6 can only give 5, and equal bounds throw.
        assertSame(ThreadLocalRandom.current(), random.impl)
        assertEquals(5L, random.nextLong(5, 6))
        assertTrue(runCatching { random.nextLong(3, 3) }.exceptionOrNull() is IllegalArgumentException)

        val key = HexAdKey("k")
        // Only lowercase hex digits pass. Upper-case letters and an x prefix fail.
        assertTrue(key.isHexString("09afcd") && key.isHexString(""))
        assertFalse(key.isHexString("09AF") || key.isHexString("0x1"))

        assertEquals("x", cast(String::class, "x"))
        // null is rejected with ClassCastException, just like a value of the wrong type.
        assertTrue(runCatching { cast(String::class, null) }.exceptionOrNull() is ClassCastException)
        assertTrue(runCatching { cast(Int::class, "1") }.exceptionOrNull() is ClassCastException)

        // The request's positional values map into the binder: 10 becomes the layout, and 11, 13,
        // 15 and 16 become title, media, icon and call to action. The null slots add no map entry.
        val binder = NativeAdViewBinderMapper(AdRequest(10, 11, null, 13, null, 15, 16)).viewBinder
        assertEquals(10, binder.layoutId)
        assertEquals(mapOf("title" to 11, "media" to 13, "icon" to 15, "callToAction" to 16), binder.ids)
    }
}
