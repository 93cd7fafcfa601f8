// Stand-in for the ads helper library's ad surface: configuration and controller accept their
// calls, splash ads have nothing to show, native ads fill nothing.
package ads

import android.app.Activity
import java.lang.ref.WeakReference
import events.AdType
import splashads.SplashAd
import app.ads.core.AdKey

class AdsConfig private constructor() {
    class Builder {
        fun addScreen(screen: Class<*>) = this
        fun excludedBinders(block: MutableList<Any>.() -> Unit) = apply { mutableListOf<Any>().block() }
        fun build() = AdsConfig()
    }
}

class AdsController(enabled: Boolean, mainActivity: Class<*>, config: AdsConfig) {
    fun onFullscreenItemShowed(ref: WeakReference<*>, type: AdType) {}
    fun onMainCreated(activity: Activity) {}
    fun onAttached(activity: Activity) {}
    fun onResumed(activity: Activity) {}
    fun onMainDestroyed(activity: Activity) {}
}

class InterstitialSplashAd(val key: AdKey) : SplashAd {
    override fun show(activity: Activity, onDone: () -> Unit) = onDone()
}

class AppOpenSplashAd(val key: AdKey) : SplashAd {
    override fun show(activity: Activity, onDone: () -> Unit) = onDone()
}

class NativeAd {
    enum class Type { NATIVE_BANNER_LARGE }
}

/** A rewarded ad that was asked for; none is ever available, so showing it reports a failure. */
class LoadedAd {
    fun result(): adresult.AdResult = adresult.AdResult.Failure(aderror.AdError("no rewarded ad"))

    fun show(activity: Activity, owner: Any, extras: Any?, muted: Boolean, onShown: (Boolean) -> Unit) = onShown(false)
}
