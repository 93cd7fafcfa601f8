/*
 * Lazily maps each element of the wrapped sequence through transformer, calling it only when next
 * is called.
 */
package sequence

internal class TransformingSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun hasNext() = iterator.hasNext()
        override fun next(): R=transformer(iterator.next())
    }
}
