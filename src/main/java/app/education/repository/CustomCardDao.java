/*
 * Declares card storage operations: add one card, delete all cards in a category, and observe
 * cards by category or all together.
 */
package app.education.repository;

import androidx.lifecycle.LiveData;

import com.renrodor.learnlanguage.education.data.CustomCardModel;

import java.util.List;

public interface CustomCardDao {

    void insert(CustomCardModel card);

    void deleteByCategory(String category);

    LiveData<List<CustomCardModel>> observeByCategory(String category);

    LiveData<List<CustomCardModel>> observeAll();
}
