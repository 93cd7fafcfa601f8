// Stand-in for the ads helper library's ad key (also named ads.AdKey and ads.AdSource by its
// callers) and the binder mapper base. A native load fills nothing and calls no style block.
package app.ads.core

import android.app.Activity
import android.widget.LinearLayout
import app.ads.NativeAdConfig
import app.resources.NativeAdSize
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

class AdKeyOptions

abstract class AdKey(val adKey: String, val adKeyOptions: AdKeyOptions?) {
    abstract fun isHexString(value: String): Boolean

    fun loadNative(
        activity: Activity,
        container: LinearLayout?,
        layout: NativeAdSize,
        remoteConfigKey: String?,
        onAdLoaded: (NativeAdConfig.Builder.() -> Unit)?
    ) {}
}

abstract class AdViewBinderMapper<T>(private val source: T) {
    abstract fun createBinder(binder: T): MaxNativeAdViewBinder

    val viewBinder: MaxNativeAdViewBinder by lazy { createBinder(source) }
}
