/*
 * Checks the navigation argument classes and directions: which values fromBundle fills in by
 * default, the exact errors for missing or null required arguments, and that each direction's
 * arguments bundle reads back into the expected arguments. Bundles need the Android runtime, hence
 * the Robolectric runner.
 */
package flash

import android.os.Bundle
import androidx.core.os.bundleOf
import com.renrodor.learnlanguage.education.ui.FlashDetailDirections
import com.renrodor.learnlanguage.education.ui.FlashHomeDirections
import com.renrodor.learnlanguage.education.ui.YourSetsFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArgsTest {
    /**
     * Runs the block and returns the thrown exception's message. The !! fails the test if nothing
     * was thrown.
     */
    private fun failure(read: () -> Any) = runCatching(read).exceptionOrNull()!!.message

    @Test
    fun argumentsReadTheirDefaultsAndRefuseMissingOrNullRequiredOnes() {
        // Without the last two arguments, FlashDetailFragmentArgs falls back to -1 and false.
        assertEquals(FlashDetailFragmentArgs("c", "h", -1, false), FlashDetailFragmentArgs.fromBundle(bundleOf("category" to "c", "headerStr" to "h")))
        assertEquals(FlashCardFragmentArgs("c", false), FlashCardFragmentArgs.fromBundle(bundleOf("category" to "c")))
        assertEquals(FlashFavoriteFragmentArgs("c", false), FlashFavoriteFragmentArgs.fromBundle(bundleOf("category" to "c")))
        assertEquals(CreateCardFragmentArgs("c"), CreateCardFragmentArgs.fromBundle(bundleOf("category" to "c")))

        // Every one of the four classes gives this same message when "category" is absent, even
        // though "headerStr" is present.
        val missing = "Required argument \"category\" is missing and does not have an android:defaultValue"
        assertEquals(listOf(missing, missing, missing, missing), listOf<(Bundle) -> Any>(
            FlashDetailFragmentArgs::fromBundle, FlashCardFragmentArgs::fromBundle, FlashFavoriteFragmentArgs::fromBundle, CreateCardFragmentArgs::fromBundle
        ).map { read -> failure { read(bundleOf("headerStr" to "h")) } })
        // An explicit null "category" gives a different error from a missing one.
        assertEquals("Argument \"category\" is marked as non-null but was passed a null value.",
            failure { CreateCardFragmentArgs.fromBundle(bundleOf("category" to null)) })
        // The detail arguments also require "headerStr".
        assertEquals("Required argument \"headerStr\" is missing and does not have an android:defaultValue",
            failure { FlashDetailFragmentArgs.fromBundle(bundleOf("category" to "c")) })
    }

    @Test
    fun directionsCarryWhatTheArgumentsRead() {
        // The home action is given only isCustom, so the third argument keeps its default of -1.
        assertEquals(FlashDetailFragmentArgs("c", "h", -1, true), FlashDetailFragmentArgs.fromBundle(FlashHomeDirections.flashDetailAction("c", "h", isCustom = true).arguments))
        // The your-sets action passes 3 as the third argument and leaves isCustom at false.
        assertEquals(FlashDetailFragmentArgs("c", "h", 3, false), FlashDetailFragmentArgs.fromBundle(YourSetsFragmentDirections.createAction("c", "h", 3).arguments))
        assertEquals(FlashCardFragmentArgs("c", true), FlashCardFragmentArgs.fromBundle(FlashDetailDirections.flashCardAction("c", true).arguments))
        assertEquals(FlashFavoriteFragmentArgs("c", true), FlashFavoriteFragmentArgs.fromBundle(FlashDetailDirections.flashFavoriteAction("c", true).arguments))
        assertEquals(CreateCardFragmentArgs("c"), CreateCardFragmentArgs.fromBundle(FlashDetailDirections.createCardAction("c").arguments))
    }
}
