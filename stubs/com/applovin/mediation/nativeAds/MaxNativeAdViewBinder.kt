// Stand-in for the ad network's native view binder: it holds the view ids it is built with.
package com.applovin.mediation.nativeAds

class MaxNativeAdViewBinder private constructor(val layoutId: Int, val ids: Map<String, Int>) {
    class Builder(private val layoutId: Int) {
        private val ids = mutableMapOf<String, Int>()
        fun setTitleTextViewId(id: Int) = apply { ids["title"] = id }
        fun setBodyTextViewId(id: Int) = apply { ids["body"] = id }
        fun setMediaContentViewGroupId(id: Int) = apply { ids["media"] = id }
        fun setOptionsContentViewGroupId(id: Int) = apply { ids["options"] = id }
        fun setIconImageViewId(id: Int) = apply { ids["icon"] = id }
        fun setCallToActionButtonId(id: Int) = apply { ids["callToAction"] = id }
        fun build() = MaxNativeAdViewBinder(layoutId, ids.toMap())
    }
}
