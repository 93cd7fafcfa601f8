package app.education.repository

import androidx.lifecycle.LiveData
import com.renrodor.learnlanguage.education.data.CardModel
import com.renrodor.learnlanguage.education.data.CustomCardModel
import com.renrodor.learnlanguage.education.data.ProgressCategory

class CardRepository(
    private val cardDao: FavoriteDao,
    private val progressDao: ProgressCategoryDao,
    private val customCardDao: CustomCardDao,
) {

    val customCardsFlow: LiveData<List<CustomCardModel>> = customCardDao.observeAll()
    suspend fun insertCard(card: CardModel) {
        cardDao.insertFavorite(card)
    }
    val cardsFlow: LiveData<List<CardModel>> = cardDao.getFavorites()

    suspend fun insertProgress(progress: ProgressCategory) {
        progressDao.insert(progress)
    }

    val progressFlow: LiveData<List<ProgressCategory>> = progressDao.observeAll()
    suspend fun deleteCard(card: CardModel) {
        cardDao.deleteFavorite(card)
    }

    val progressCategoriesFlow: LiveData<List<ProgressCategory>> = progressDao.observeCustom()

    suspend fun deleteProgress(progress: ProgressCategory) {
        // The category's custom cards are removed before the category itself, so no card is left
        // under a deleted category.
        customCardDao.deleteByCategory(progress.category)
        progressDao.delete(progress)
    }
    /**
     * True when at least one progress row uses this category.
     */
    suspend fun hasProgressEntries(category: String): Boolean =
        progressDao.countByCategory(category) > 0
    suspend fun insertCustomCard(card: CustomCardModel) {
        customCardDao.insert(card)
    }

    suspend fun updateProgressCategory(category: Pair<String, String>, id: String) {
        progressDao.updateNameDescription(category.first, category.second, id)
    }

    /**
     * Only the learn counts for id are updated here, and no row is deleted.
     */
    suspend fun deleteProgressRange(id: String, toInt: Int, date: Int) {
        progressDao.updateLearnCounts(id, toInt, date)
    }

    /**
     * Only the total count for id is updated here, and no row is deleted.
     */
    suspend fun deleteProgressEntry(id: String, toInt: Int) {
        progressDao.updateTotalCount(id, toInt)
    }
}
