package app.sheet

import android.view.View
import app.bottomsheet.addSheetButton
import app.bottomsheet.bottomSheetBehavior
import app.bottomsheet.bottomSheetView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet helpers of app.bottomsheet under the names the language sheet calls.
 */
object SheetUtils {
    fun behaviorOf(fragment: BottomSheetDialogFragment) = bottomSheetBehavior(fragment)

    fun sheetViewOf(fragment: BottomSheetDialogFragment) = bottomSheetView(fragment)

    fun footerOf(fragment: BottomSheetDialogFragment, onClick: (View) -> Unit) = addSheetButton(fragment, onClick)
}
