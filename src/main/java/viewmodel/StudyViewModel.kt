package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renrodor.learnlanguage.education.data.CardModelResponseWithId
import com.renrodor.learnlanguage.education.data.CardMoveModel

/**
 * The study session, shared by the detail and card screens of one activity: the cards and the
 * index of the card on top.
 */
class StudyViewModel : ViewModel() {
    private var cards = ArrayList<CardModelResponseWithId>()
    private val index = MutableLiveData(0)
    private val current = MutableLiveData<CardMoveModel>()

    fun updateCards(newCards: ArrayList<CardModelResponseWithId>) {
        cards = newCards
    }

    fun getCards(): List<CardModelResponseWithId> = cards

    fun cards(): List<CardModelResponseWithId> = cards

    /**
     * Starts a session with the first card on top. The card screen keeps the counts itself, in the
     * activity's preferences, so they are not held here.
     */
    fun updateProgress(unknown: Int, known: Int, allReviewed: Boolean) {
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
