/*
 * Pairs two id-bearing cards, one named top and one bottom.
 */
package com.renrodor.learnlanguage.education.data

import androidx.annotation.Keep

@Keep
data class CardMoveModel(
    val cardTop: CardModelResponseWithId,
    val cardBottom: CardModelResponseWithId
)
