/*
 * Builds an AppLovin MaxNativeAdViewBinder from the view ids carried by an AdRequest. The layout,
 * title, icon and call-to-action ids are always passed to the builder. The body, media and options
 * ids are optional.
 */
package app.ads.nativeads

import app.ads.core.AdViewBinderMapper
import app.ads.AdRequest
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

class NativeAdViewBinderMapper(binder: AdRequest) : AdViewBinderMapper<AdRequest>(binder) {
    override fun createBinder(binder: AdRequest): MaxNativeAdViewBinder {
        return MaxNativeAdViewBinder.Builder(binder.layoutId).apply {
            setTitleTextViewId(binder.titleTextViewId)
            // Each optional id is passed to the builder only when it is non-null. Otherwise that
            // setter is never called.
            binder.bodyTextViewId?.let { setBodyTextViewId(it) }
            binder.mediaContentViewGroupId?.let { setMediaContentViewGroupId(it) }
            binder.optionsContentViewGroupId?.let { setOptionsContentViewGroupId(it) }
            setIconImageViewId(binder.iconImageViewId)
            setCallToActionButtonId(binder.callToActionButtonId)
        }.build()
    }
}
