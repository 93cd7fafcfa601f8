/*
 * Connects the UI to CardRepository. It passes the repository's favorites, progress,
 * custom-category and custom-card flows through unchanged. Each write request becomes a coroutine
 * on the IO dispatcher in viewModelScope, so callers return at once and pending work is cancelled
 * along with the view model. Only addProgressCategory reports back, through the loading flow.
 */
package com.renrodor.learnlanguage.education.db

import app.education.repository.CardRepository

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.renrodor.learnlanguage.education.data.CardModel
import com.renrodor.learnlanguage.education.data.CustomCardModel
import com.renrodor.learnlanguage.education.data.ProgressCategory

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FavoriteCardViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * All three DAOs come from the same process-wide database, because getDatabase returns the
     * stored instance after its first call.
     */
    private val repository = CardRepository(
        FavoriteCardDatabase.getDatabase(app).getFavoriteDao(),
        FavoriteCardDatabase.getDatabase(app).getCategoryDao(),
        FavoriteCardDatabase.getDatabase(app).getCustomCardDao()
    )

    val favorites = repository.favoritesFlow
    val categories = repository.progressFlow
    val customCategories = repository.customCategoriesFlow
    val customCards = repository.customCardsFlow

    /**
     * Starts as null, so observers can tell that no addProgressCategory call has finished yet;
     * only that method writes it.
     */
    private val loadingState: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val loading: StateFlow<Boolean?> = loadingState

    fun deleteCard(cardModel: CardModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteCard(cardModel)
        }
    }

    fun addCard(cardModel: CardModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertCard(cardModel)
        }
    }

    fun addCustomCard(customCardModel: CustomCardModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertCustomCard(customCardModel)
        }
    }

    // Emits true when the category was inserted, false when it already exists
    fun addProgressCategory(progressCategory: ProgressCategory) {
        viewModelScope.launch(Dispatchers.IO) {
            val hasEntries = progressCategory.category.let { repository.hasProgressEntries(it) }
            // Only an exact true skips the insert, so a null answer counts as no entries: the
            // category is inserted and true is emitted.
            if (hasEntries == true) {
                loadingState.value = false
            } else {
                repository.insertProgress(progressCategory)
                loadingState.value = true
            }
        }
    }

    fun deleteProgressCategory(progressCategory: ProgressCategory) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteProgress(progressCategory)
        }
    }

    fun setPairCategory(pair: Pair<String, String>, category: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateProgressCategory(pair, category)
        }
    }

    fun updateProgress(
        category: String,
        knownInc: Int = 0,
        toLearnInc: Int = 0
    ) {
        // Both increments default to 0, so a caller that passes only knownInc = 1 still sends a
        // zero toLearn increment.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateLearnCounts(
                category,
                toLearnInc,
                knownInc
            )
        }
    }

    fun updateCategoryCount(category: String, totalInc: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            // The increment can be zero or negative and is passed on without checks.
            repository.updateTotalCount(category, totalInc)
        }
    }
}
