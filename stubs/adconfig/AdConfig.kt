// Stand-in for the ads helper library's ad configuration: the native layout is the large one.
package adconfig

import android.view.ViewGroup
import app.resources.NativeAdSize

object AdConfig {
    fun nativeLayout() = NativeAdSize(ViewGroup.LayoutParams.WRAP_CONTENT)
}
