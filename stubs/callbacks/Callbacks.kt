// Stand-in for the ads helper library's callback types.
package callbacks

fun interface ActionCallback {
    fun invoke()
}

interface AdContext
