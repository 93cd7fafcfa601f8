/*
 * Lazily yields elements of the wrapped sequence while the predicate holds, and stops for good at
 * the first element that fails it.
 */
package sequence

internal class TakeWhileSequence<T>(
    private val sequence: Sequence<T>,
    private val predicate: (T) -> Boolean
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {

        private val iterator = sequence.iterator()
        // -1 means the next element is not fetched yet, 1 means nextItem holds it, and 0 means the
        // sequence has ended; 0 is final because calcNext runs only from -1.
        private var nextState: Int = -1
        private var nextItem: T? = null

        // The sequence ends at the first element that does not match the predicate.
        private fun calcNext() {
            if (iterator.hasNext()) {
                val item = iterator.next()
                // For [1, 2, 5, 3] with it < 4, this yields 1 and 2; 5 is read and dropped, and 3
                // is never read.
                if (predicate(item)) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }


        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            nextState = -1
            return result as T
        }

    }
}
