// Stand-in for the ads helper library's ad events: the listener is kept; no ad ever shows.
package events

import java.lang.ref.WeakReference

enum class AdType { INTERSTITIAL, REWARDED, APP_OPEN }

object AdEvents {
    var fullscreenListener: ((WeakReference<*>, AdType) -> Unit)? = null
        private set

    fun setFullscreenListener(listener: (WeakReference<*>, AdType) -> Unit) {
        fullscreenListener = listener
    }
}
