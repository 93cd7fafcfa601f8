/*
 * Builds a flash card screen's navigation arguments from a Bundle. fromBundle requires a non-null
 * "category" string and treats "isAllDone" as optional, so callers must always put category in the
 * bundle before navigating.
 */
package flash

import android.os.Bundle
import androidx.navigation.NavArgs

data class FlashCardFragmentArgs(
    val category:String,
    val isAllDone:Boolean
) : NavArgs {
    companion object{

        @JvmStatic
        fun fromBundle(bundle:Bundle):FlashCardFragmentArgs{
            // Set before any read so the bundle unparcels its values with this class's loader.
            bundle.classLoader = FlashCardFragmentArgs::class.java.classLoader
            val __category :String?
            if(bundle.containsKey("category")){
                __category = bundle.getString("category")
                if(__category == null){
                    throw  IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            }else{
                throw  IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __isAllDone:Boolean
            // An absent key gives false; for example, a bundle holding only category "x" yields
            // FlashCardFragmentArgs("x", false).
            if(bundle.containsKey("isAllDone")){
                __isAllDone  = bundle.getBoolean("isAllDone")
            }else{
                __isAllDone = false
            }
            return FlashCardFragmentArgs(
                category = __category,
                isAllDone = __isAllDone
            )

        }
    }
}
