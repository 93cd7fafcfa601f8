// Stand-in for the tooltip library's step description: which view to point at, which layout to
// show beside it, and where.
package tooltip

import shapes.RoundedRectShape

sealed class TooltipPosition {
    object Bottom : TooltipPosition()
    class Preferred private constructor(val position: TooltipPosition) : TooltipPosition() {
        companion object {
            fun of(position: TooltipPosition) = Preferred(position)
        }
    }
}

data class TooltipMargins(val start: Int = 0, val top: Int = 0, val end: Int = 0, val bottom: Int = 0)

class TooltipStep private constructor(
    val targetId: Int,
    val layout: Int,
    val shape: RoundedRectShape?,
    val padding: Float,
    val position: TooltipPosition,
    val margins: TooltipMargins,
) {
    class Builder {
        private var targetId = 0
        private var layout = 0
        private var shape: RoundedRectShape? = null
        private var padding = 0f
        private var position: TooltipPosition = TooltipPosition.Bottom
        private var margins = TooltipMargins()
        fun targetId(id: Int) = apply { targetId = id }
        fun layout(id: Int) = apply { layout = id }
        fun shape(value: RoundedRectShape) = apply { shape = value }
        fun padding(value: Float) = apply { padding = value }
        fun position(value: TooltipPosition) = apply { position = value }
        fun margins(value: TooltipMargins) = apply { margins = value }
        fun build() = TooltipStep(targetId, layout, shape, padding, position, margins)
    }
}
