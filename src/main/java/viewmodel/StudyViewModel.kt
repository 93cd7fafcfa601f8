package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renrodor.learnlanguage.education.data.CardModelResponseWithId
import com.renrodor.learnlanguage.education.data.CardMoveModel

/**
 * The study session, shared by the detail and card screens of one activity: the cards, the
 * index of the card on top and the counts the detail screen passed on.
 */
class StudyViewModel : ViewModel() {
    private var cards = ArrayList<CardModelResponseWithId>()
    private val index = MutableLiveData(0)
    private val current = MutableLiveData<CardMoveModel>()

    var unknownCount = 0
        private set
    var knownCount = 0
        private set
    var allReviewed = false
        private set

    fun updateCards(newCards: ArrayList<CardModelResponseWithId>) {
        cards = newCards
    }

    fun getCards(): List<CardModelResponseWithId> = cards

    fun cards(): List<CardModelResponseWithId> = cards

    /**
     * Starts a session: the counts are kept and the first card comes on top.
     */
    fun updateProgress(unknown: Int, known: Int, allReviewed: Boolean) {
        unknownCount = unknown
        knownCount = known
        this.allReviewed = allReviewed
        index.value = 0
    }

    fun currentIndex(): LiveData<Int> = index

    fun currentCard(): LiveData<CardMoveModel> = current

    /**
     * Publishes the card at the index with the one after it below; the last card has itself
     * below. Past the end nothing is published.
     */
    fun loadCurrentCard() {
        val at = index.value ?: 0
        val top = cards.getOrNull(at) ?: return
        current.value = CardMoveModel(top, cards.getOrElse(at + 1) { top })
    }

    fun nextCard() {
        index.value = (index.value ?: 0) + 1
    }

    fun resetProgress() {
        index.value = 0
    }
}
