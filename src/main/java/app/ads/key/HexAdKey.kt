/*
 * Extends AdKey with a hex test on strings; the one-argument constructor passes null options.
 */
package app.ads.key

import app.ads.core.AdKey
import app.ads.core.AdKeyOptions

class HexAdKey(
    adKey: String,
    adKeyOptions: AdKeyOptions?,
) : AdKey(adKey, adKeyOptions) {
    constructor(adKey: String) : this(adKey, null)

    // Only lowercase hex digits are accepted.
    override fun isHexString(value: String): Boolean {
        // An empty string passes, because all() is true when there are no characters.
        return value.all { it in "0123456789abcdef" }
    }
}
