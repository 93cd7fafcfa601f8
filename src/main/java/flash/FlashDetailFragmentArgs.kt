/*
 * Rebuilds a flash detail screen's arguments from a Bundle. fromBundle reads each key, requires
 * "category" and "headerStr" to exist and be non-null, and falls back to defaults for the optional
 * "selectionFlash" and "isCustom". Those fallbacks match the constructor defaults, so an object
 * built directly and one read from a bundle lacking those keys compare equal as data classes.
 */
package flash

import android.os.Bundle
import androidx.navigation.NavArgs

data class FlashDetailFragmentArgs(
    val category:String,
    val headerStr:String,
    val selectionFlash:Int = -1,
    val isCustom:Boolean = false
) : NavArgs {

    companion object{



        @JvmStatic
        fun fromBundle(bundle:Bundle):FlashDetailFragmentArgs{

            bundle.classLoader = FlashDetailFragmentArgs::class.java.classLoader
            val __selectionFlash:Int
            // A bundle without this key yields -1, the same default that the constructor declares.
            if (bundle.containsKey("selectionFlash")) {
                __selectionFlash = bundle.getInt("selectionFlash")
            } else {
                __selectionFlash = -1
            }
            val __category: String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __isCustom: Boolean
            if (bundle.containsKey("isCustom")) {
                __isCustom = bundle.getBoolean("isCustom")
            } else {
                __isCustom = false
            }
            val __headerStr: String?
            if (bundle.containsKey("headerStr")) {
                __headerStr = bundle.getString("headerStr")
                if (__headerStr == null) {
                    throw IllegalArgumentException("Argument \"headerStr\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"headerStr\" is missing and does not have an android:defaultValue")
            }

           return  FlashDetailFragmentArgs(
                category = __category,
                headerStr = __headerStr,
                selectionFlash = __selectionFlash,
                isCustom = __isCustom
            )
        }
    }


}
