/*
 * Card data without id or category; both translation maps and imageUri are nullable and default to
 * null when omitted.
 */
package com.renrodor.learnlanguage.education.data

import androidx.annotation.Keep
import java.io.Serializable
import java.util.HashMap

@Keep
data class CardModelResponse(
    val name: String,
    val information: String,
    val imageUri: String? = null,
    val information_translated:HashMap<String,String>?=null,
    val name_translated:HashMap<String,String>?=null
): Serializable
