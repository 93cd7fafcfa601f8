// Stand-in for the ads helper library's ad component marker, native ad request and style builder
// (also named ads.NativeAdStyle by its callers).
package app.ads

import android.graphics.drawable.Drawable

interface AdComponent

data class AdRequest(
    val layoutId: Int,
    val titleTextViewId: Int,
    val bodyTextViewId: Int?,
    val mediaContentViewGroupId: Int?,
    val optionsContentViewGroupId: Int?,
    val iconImageViewId: Int,
    val callToActionButtonId: Int,
)

class NativeAdConfig {
    class Builder {
        fun setButtonDrawable(drawable: Drawable?) = this
    }
}
