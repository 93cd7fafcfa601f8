// Stand-in for the ads helper library's ad events: no ad ever shows, so the listener is never called.
package events

import java.lang.ref.WeakReference

enum class AdType { INTERSTITIAL, REWARDED, APP_OPEN }

object AdEvents {
    fun setFullscreenListener(listener: (WeakReference<*>, AdType) -> Unit) {}
}
