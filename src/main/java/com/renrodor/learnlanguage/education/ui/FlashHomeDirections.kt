/*
 * Builds the navigation requests that leave the flash home screen. Only the detail action carries
 * data, packing four values into a Bundle; the fast repeat, settings and your-sets actions are
 * plain ActionOnlyNavDirections with an id and no arguments.
 */
package com.renrodor.learnlanguage.education.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.IdResources

abstract class FlashHomeDirections private constructor() {
  public data class ActionFlashHomeFragmentToFlashDetailFragment(
    public val category: String,
    public val headerStr: String,
    public val selectionFlash: Int,
    public val isCustom: Boolean,
  ) : NavDirections {
    /**
     * Fixed id for the home-to-detail move; the four constructor values travel only through the
     * Bundle built below.
     */
    public override val actionId: Int = IdResources.action_flashHomeFragment_to_flashDetailFragment

    /**
     * The Bundle is rebuilt on each read; key order does not matter, but each key string must
     * match the detail destination's argument name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectionFlash", this.selectionFlash)
        result.putString("category", this.category)
        result.putBoolean("isCustom", this.isCustom)
        result.putString("headerStr", this.headerStr)
        return result
      }
  }

  public companion object {
    public fun fastRepeatAction(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_flashHomeFragment_to_dalteRelFragment)

    /**
     * Defaults let callers pass just category and header: flashDetailAction("a", "b") yields
     * selectionFlash -1 and isCustom false in the Bundle.
     */
    public fun flashDetailAction(
      category: String,
      headerStr: String,
      selectionFlash: Int = -1,
      isCustom: Boolean = false,
    ): NavDirections = ActionFlashHomeFragmentToFlashDetailFragment(category, headerStr, selectionFlash, isCustom)

    public fun settingsAction(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_flashHomeFragment_to_settingsFragment)

    public fun yourSetsAction(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_flashHomeFragment_to_yourSetsFragment)
  }
}
