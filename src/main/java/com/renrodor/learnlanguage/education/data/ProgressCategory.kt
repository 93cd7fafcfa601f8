/*
 * Immutable record of one category's texts, image and card counts; @Keep protects it from
 * shrinking; isCustom is nullable.
 */
package com.renrodor.learnlanguage.education.data

import androidx.annotation.Keep

@Keep
data class ProgressCategory(
    val category: String,
    val name: String,
    val description: String,
    val imageUri: String,
    val totalCount: Int,
    val knownCount: Int,
    val toLearnCount: Int,
    val isCustom: Boolean? = false,
)
