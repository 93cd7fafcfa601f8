// Stand-in for the tooltip library's unit helper: dp to pixels on the device's density.
package units

import android.content.res.Resources

object Dimens {
    fun toPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    fun toPxInt(dp: Int): Int = toPx(dp.toFloat()).toInt()
}
