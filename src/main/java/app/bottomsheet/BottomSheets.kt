package app.bottomsheet

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.SheetButtonBinding
import app.resources.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet view of a shown bottom sheet dialog, or null before it is shown.
 */
fun bottomSheetView(fragment: BottomSheetDialogFragment): FrameLayout? =
    fragment.dialog?.findViewById(R.id.design_bottom_sheet)

fun bottomSheetBehavior(fragment: BottomSheetDialogFragment): BottomSheetBehavior<FrameLayout>? =
    (fragment.dialog as? BottomSheetDialog)?.behavior

/**
 * Adds a footer button pinned to the bottom of the sheet's container; a click runs the handler.
 */
fun addSheetButton(fragment: BottomSheetDialogFragment, onClick: (View) -> Unit): SheetButtonBinding? {
    val container = fragment.dialog?.findViewById<CoordinatorLayout>(R.id.coordinator)
        ?: return null
    val footer = SheetButtonBinding.inflate(LayoutInflater.from(container.context), container, false)
    (footer.root.layoutParams as CoordinatorLayout.LayoutParams).gravity = Gravity.BOTTOM
    container.addView(footer.root)
    footer.button.setOnClickListener(onClick)
    return footer
}
