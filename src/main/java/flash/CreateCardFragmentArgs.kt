/*
 * Holds the one required navigation argument of the card-creation screen and reads it from a
 * bundle.
 */
package flash

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateCardFragmentArgs(
    val category: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCardFragmentArgs {
            // Sets the class loader so values in the bundle can be unparcelled with the app's
            // classes.
            bundle.classLoader = CreateCardFragmentArgs::class.java.classLoader
            val __category: String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            return CreateCardFragmentArgs(category = __category)
        }
    }
}
