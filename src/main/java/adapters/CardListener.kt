package adapters

import com.renrodor.learnlanguage.education.data.CardModel

/**
 * The favourites list: reports a favourite checked or unchecked by the user.
 */
interface CardListener {
    fun onCardAction(isFavorite: Boolean, cardModel: CardModel)
}
