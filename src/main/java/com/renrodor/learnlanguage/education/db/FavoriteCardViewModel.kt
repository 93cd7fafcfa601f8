package com.renrodor.learnlanguage.education.db

import C6.q_2

import app.education.repository.CardRepository

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import c7.c0_2
import c7.i_2

import com.renrodor.learnlanguage.education.data.CardModel
import com.renrodor.learnlanguage.education.data.CustomCardModel
import com.renrodor.learnlanguage.education.data.ProgressCategory

import f7.K_2
import f7.M_2
import f7.w_2

class FavoriteCardViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * All three DAOs come from one shared database, which getDatabase caches after the first call.
     */
    private val repository = CardRepository(
        FavoriteCardDatabase.getDatabase(app).getCardDao(),
        FavoriteCardDatabase.getDatabase(app).getCategoryDao(),
        FavoriteCardDatabase.getDatabase(app).getFavoriteDao()
    )

    val categories = repository.getCardsFlow()
    val cards = repository.getProgressFlow()
    val customCards = repository.getProgressCategoriesFlow()
    val favoriteCards = repository.getCustomCardsFlow()

    /**
     * This starts as null until the first addProgressCategory finishes, so observers can tell "no
     * result yet" from true or false.
     */
    private val loadingState: w_2<Boolean?> = M_2.a(null)
    val loading: K_2<Boolean?> = loadingState

    fun deleteCard(cardModel: CardModel) {
        // The work is tied to viewModelScope, which is cancelled when the ViewModel is cleared.
        i_2.d(viewModelScope, c0_2.b()) {
            repository.deleteCard(cardModel)
        }
    }

    fun addCard(cardModel: CardModel) {
        i_2.d(viewModelScope, c0_2.b()) {
            repository.insertCard(cardModel)
        }
    }

    fun addCustomCard(customCardModel: CustomCardModel) {
        i_2.d(viewModelScope, c0_2.b()) {
            repository.insertCustomCard(customCardModel)
        }
    }

    // Emits true when the category was inserted, false when it already exists
    fun addProgressCategory(progressCategory: ProgressCategory) {
        i_2.d(viewModelScope, c0_2.b()) {
            // Only an explicit true counts as existing. A false or null result leads to insertion.
            val hasEntries = progressCategory.category.let { repository.hasProgressEntries(it) }
            if (hasEntries == true) {
                loadingState.value = false
            } else {
                repository.insertProgress(progressCategory)
                loadingState.value = true
            }
        }
    }

    fun deleteProgressCategory(progressCategory: ProgressCategory) {
        i_2.d(viewModelScope, c0_2.b()) {
            repository.deleteProgress(progressCategory)
        }
    }

    fun setPairCategory(pair: q_2, category: String) {
        i_2.d(viewModelScope, c0_2.b()) {
            repository.updateProgressCategory(pair, category)
        }
    }

    /**
     * Both increments default to 0, so callers can pass only one of them.
     */
    fun updateProgress(
        category: String,
        knownInc: Int = 0,
        toLearnInc: Int = 0
    ) {
        i_2.d(viewModelScope, c0_2.b()) {
            repository.deleteProgressRange(
                category,
                knownInc,
                toLearnInc
            )
        }
    }

    fun updateCategoryCount(category: String, totalInc: Int = 0) {
        totalInc.toString()
        i_2.d(viewModelScope, c0_2.b()) {
            repository.deleteProgressEntry(category, totalInc)
        }
    }
}
