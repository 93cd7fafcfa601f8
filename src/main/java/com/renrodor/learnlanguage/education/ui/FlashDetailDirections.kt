/*
 * Builds the navigation requests that leave the flash detail screen for three destinations: card
 * creation, the flash card screen and the favorites screen. Each nested data class pairs one fixed
 * action id with its arguments, and the companion factories are the intended entry points,
 * returning them typed as NavDirections. Every destination receives the category, and the last two
 * also get one boolean flag.
 */
package com.renrodor.learnlanguage.education.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.IdResources

abstract class FlashDetailDirections private constructor() {
  public data class ActionFlashDetailFragmentToCreateCardFragment(
    public val category: String,
  ) : NavDirections {
    /**
     * The action id is fixed per class and does not depend on the constructor values, so only the
     * Bundle contents vary between instances.
     */
    public override val actionId: Int = IdResources.action_flashDetailFragment_to_createCardFragment

    /**
     * A fresh Bundle is built on every read, so changing it never alters this object; the key
     * strings must match the argument names the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category", this.category)
        return result
      }
  }

  public data class ActionFlashDetailFragmentToFlashCardFragment(
    public val category: String,
    public val isAllDone: Boolean,
  ) : NavDirections {
    public override val actionId: Int = IdResources.action_flashDetailFragment_to_flashCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category", this.category)
        // Key "isAllDone" goes to the flash card destination, while the favorites action below
        // uses "isCustom" instead; the keys are not interchangeable.
        result.putBoolean("isAllDone", this.isAllDone)
        return result
      }
  }

  public data class ActionFlashDetailFragmentToFlashFavoriteFragment(
    public val category: String,
    public val isCustom: Boolean,
  ) : NavDirections {
    public override val actionId: Int = IdResources.action_flashDetailFragment_to_flashFavoriteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category", this.category)
        result.putBoolean("isCustom", this.isCustom)
        return result
      }
  }

  public companion object {
    /**
     * Callers get the interface type, so they depend only on actionId and arguments, not on which
     * nested class carries them.
     */
    public fun createCardAction(category: String): NavDirections =
        ActionFlashDetailFragmentToCreateCardFragment(category)

    public fun flashCardAction(category: String, isAllDone: Boolean): NavDirections =
        ActionFlashDetailFragmentToFlashCardFragment(category, isAllDone)

    public fun flashFavoriteAction(category: String, isCustom: Boolean): NavDirections =
        ActionFlashDetailFragmentToFlashFavoriteFragment(category, isCustom)
  }
}
