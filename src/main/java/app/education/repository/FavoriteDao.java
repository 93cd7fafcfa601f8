package app.education.repository;

import androidx.lifecycle.LiveData;

import com.renrodor.learnlanguage.education.data.CardModel;

/**
 * Data Access Object for managing favorite cards.
 *
 * This interface defines methods to observe, insert, and delete
 * items in the `card_favorite_table`.
 */
public interface FavoriteDao {

    /**
     * Retrieve a live list of all favorite cards, newest id first.
     *
     * @return LiveData containing a list of favorite cards.
     */
    LiveData<java.util.List<CardModel>> getFavorites();

    /**
     * Insert a card into the favorites table.
     * If the card already exists, it will be ignored.
     *
     * @param card The card to mark as favorite.
     */
    void insertFavorite(CardModel card);

    /**
     * Delete a card from the favorites table.
     *
     * @param card The card to remove from favorites.
     */
    void deleteFavorite(CardModel card);
}
