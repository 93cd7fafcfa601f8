/*
 * Helpers for reading the current thread's id and binding a ThreadLocal value into a coroutine
 * context.
 */
package app.filelock

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asContextElement as threadLocalContextElement

internal fun currentThreadId() = Thread.currentThread().id

internal fun <T> ThreadLocal<T>.asContextElement(value: T): CoroutineContext.Element =
    this.threadLocalContextElement(value)
