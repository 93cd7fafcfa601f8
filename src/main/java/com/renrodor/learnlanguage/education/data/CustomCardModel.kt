/*
 * Same fields and defaults as CardModel, but declared as its own type.
 */
package com.renrodor.learnlanguage.education.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomCardModel(
    val id: Int? = null,
    val name: String,
    val information: String,
    val category: String,
    val imageUri: String? = null
) : Serializable
