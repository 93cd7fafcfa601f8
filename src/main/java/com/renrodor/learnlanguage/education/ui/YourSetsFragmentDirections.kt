/*
 * Describes the one navigation from the your-sets screen to the flash detail screen. The
 * companion's createAction fills in defaults and wraps the four values in an action object. The
 * navigation component then reads that object's actionId and arguments to open the destination.
 */
package com.renrodor.learnlanguage.education.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.IdResources

abstract class YourSetsFragmentDirections private constructor() {

    companion object ActionFactory {
        public fun createAction(
            category: String,
            headerStr: String,
            selectionFlash: Int = -1,
            isCustom: Boolean = false
        ): NavDirections {
            return ActionYourSetsFragmentToFlashDetailFragment(
                category,
                headerStr,
                selectionFlash,
                isCustom
            )
        }
    }

    public data class ActionYourSetsFragmentToFlashDetailFragment(
        public val category: String,
        public val headerStr: String,
        public val selectionFlash: Int,
        public val isCustom: Boolean
    ) : NavDirections {
        public override val actionId: Int = IdResources.action_yourSetsFragment_to_flashDetailFragment

        /**
         * Builds a new Bundle on every read and stores each property under a key equal to its own
         * name.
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
}
