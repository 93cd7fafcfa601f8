package adapters

import com.renrodor.learnlanguage.education.data.CardModel
import com.renrodor.learnlanguage.education.data.CardModelResponseWithId

/**
 * The detail screen's card grid: a card is saved as a favourite, a saved favourite is updated
 * (removed), and the "add card" tile asks for a new card.
 */
interface CardActionListener {
    fun onAddCardClicked()
    fun onSaveCard(cardModel: CardModelResponseWithId)
    fun onUpdateCard(cardModel: CardModel)
}
