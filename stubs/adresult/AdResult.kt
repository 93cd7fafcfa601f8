// Stand-in for the ads helper library's ad result.
package adresult

sealed class AdResult {
    object Completed : AdResult()
    class Failure(val error: Any) : AdResult()
}
