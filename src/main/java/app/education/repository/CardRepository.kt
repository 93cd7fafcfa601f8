/*
 * Wraps the favorite, progress and custom-card DAOs behind one repository. Reads are exposed as
 * LiveData properties, which are fetched once from the DAOs when the repository is built. Writes
 * are suspend functions that forward to a single DAO call. The exception is deleteProgress, which
 * touches two DAOs.
 */
package app.education.repository

import androidx.lifecycle.LiveData
import com.renrodor.learnlanguage.education.data.CardModel
import com.renrodor.learnlanguage.education.data.CustomCardModel
import com.renrodor.learnlanguage.education.data.ProgressCategory

class CardRepository(
    private val favoriteDao: FavoriteDao,
    private val progressDao: ProgressCategoryDao,
    private val customCardDao: CustomCardDao,
) {

    /**
     * Each LiveData property is taken from its DAO once, at construction. Observers should share
     * these instances rather than expect a new query per access.
     */
    val customCardsFlow: LiveData<List<CustomCardModel>> = customCardDao.observeAll()
    suspend fun insertCard(card: CardModel) {
        favoriteDao.insertFavorite(card)
    }
    val favoritesFlow: LiveData<List<CardModel>> = favoriteDao.getFavorites()

    suspend fun insertProgress(progress: ProgressCategory) {
        progressDao.insert(progress)
    }

    val progressFlow: LiveData<List<ProgressCategory>> = progressDao.observeAll()
    suspend fun deleteCard(card: CardModel) {
        favoriteDao.deleteFavorite(card)
    }

    val customCategoriesFlow: LiveData<List<ProgressCategory>> = progressDao.observeCustom()

    /**
     * Custom cards are deleted by the category string before the progress row itself. These are
     * two separate suspend calls, so if the second throws, the cards are already gone.
     */
    suspend fun deleteProgress(progress: ProgressCategory) {
        customCardDao.deleteByCategory(progress.category)
        progressDao.delete(progress)
    }
    /**
     * True when the DAO count is at least 1. For example, a count of 0 gives false.
     */
    suspend fun hasProgressEntries(category: String): Boolean =
        progressDao.countByCategory(category) > 0
    suspend fun insertCustomCard(card: CustomCardModel) {
        customCardDao.insert(card)
    }

    /**
     * The pair's first and second values, then the id, are passed in that order to
     * updateNameDescription.
     */
    suspend fun updateProgressCategory(category: Pair<String, String>, id: String) {
        progressDao.updateNameDescription(category.first, category.second, id)
    }

    suspend fun updateLearnCounts(category: String, toLearnCount: Int, knownCount: Int) {
        progressDao.updateLearnCounts(category, toLearnCount, knownCount)
    }

    suspend fun updateTotalCount(category: String, totalCount: Int) {
        progressDao.updateTotalCount(category, totalCount)
    }
}
