/*
 * Turns a Bundle into the arguments for a favorites screen. fromBundle requires a non-null
 * "category" string, throwing IllegalArgumentException when it is absent or null, and treats
 * "isCustom" as optional.
 */
package flash

import android.os.Bundle
import androidx.navigation.NavArgs

data class FlashFavoriteFragmentArgs(
    val category:String,
    val isCustom:Boolean,
) : NavArgs {
    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle):FlashFavoriteFragmentArgs{
            bundle.classLoader = FlashFavoriteFragmentArgs::class.java.classLoader
            val __category :String?
            if(bundle.containsKey("category")){
                __category = bundle.getString("category")
                if(__category == null){
                    throw  IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            }else{
                throw  IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __isCustom :Boolean
            if(bundle.containsKey("isCustom")){
                __isCustom = bundle.getBoolean("isCustom")
            }else{
                __isCustom = false
            }

            return FlashFavoriteFragmentArgs(
                category = __category,
                isCustom = __isCustom
            )
        }
    }
}
