// Stand-in for the tooltip library's highlight shape: a rounded rectangle around the target.
package shapes

data class RoundedRectShape(val radiusX: Float, val radiusY: Float, val strokeWidth: Float)
