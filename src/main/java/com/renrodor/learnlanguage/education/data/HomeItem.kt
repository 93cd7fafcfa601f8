/*
 * Home list entry for a category with item count; unlike the card types, imageUri and both
 * translation maps are required non-null.
 */
package com.renrodor.learnlanguage.education.data

import androidx.annotation.Keep
import java.io.Serializable
import java.util.HashMap

@Keep
data class HomeItem(
    val categoryId: String,
    val name: String,
    val type: String,
    val description: String,
    val itemCount: Int,
    val imageUri:String,
    val name_translated:HashMap<String,String>,
    val description_translated:HashMap<String,String>
): Serializable
