/*
 * Card record whose id and imageUri default to null, so callers may omit them.
 */
package com.renrodor.learnlanguage.education.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CardModel(
    val id: Int? = null,
    val name: String,
    val information: String,
    val category: String,
    val imageUri: String? = null
) : Serializable
