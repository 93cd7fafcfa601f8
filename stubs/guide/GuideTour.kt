// Stand-in for the guide library's tour: each step's layout is shown over a dimmed overlay below
// its target view; a tap moves on, and after the last step the tour ends and calls its finish.
package guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import tooltip.TooltipStep

class GuideTour private constructor(private val fragment: Fragment) {
    private val steps = mutableListOf<() -> TooltipStep>()
    private var overlayColor = 0x80000000.toInt()
    private var onStepChanged: (Int) -> Unit = {}
    private var onFinish: () -> Unit = {}

    fun addStep(step: () -> TooltipStep) = apply { steps += step }
    fun setOverlayColor(color: Int) = apply { overlayColor = color }
    fun setOnStepChanged(listener: (Int) -> Unit) = apply { onStepChanged = listener }
    fun setOnFinish(listener: () -> Unit) = apply { onFinish = listener }

    fun show() {
        val content = fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
        val overlay = FrameLayout(content.context).apply {
            setBackgroundColor(overlayColor)
            isClickable = true
        }
        content.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        showStep(overlay, 0)
    }

    private fun showStep(overlay: FrameLayout, index: Int) {
        if (index >= steps.size) {
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            onFinish()
            return
        }
        val step = steps[index]()
        overlay.removeAllViews()
        val tip = LayoutInflater.from(overlay.context).inflate(step.layout, overlay, false)
        overlay.addView(tip)
        overlay.post { place(overlay, tip, step) }
        onStepChanged(index)
        overlay.setOnClickListener { showStep(overlay, index + 1) }
    }

    private fun place(overlay: View, tip: View, step: TooltipStep) {
        val target = fragment.view?.findViewById<View>(step.targetId) ?: return
        val targetAt = IntArray(2).also { target.getLocationInWindow(it) }
        val overlayAt = IntArray(2).also { overlay.getLocationInWindow(it) }
        tip.x = (targetAt[0] - overlayAt[0]).toFloat()
        tip.y = (targetAt[1] - overlayAt[1] + target.height + step.margins.bottom).toFloat()
    }

    companion object {
        fun with(fragment: Fragment) = GuideTour(fragment)
    }
}
