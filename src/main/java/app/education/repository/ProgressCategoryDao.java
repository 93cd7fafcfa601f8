package app.education.repository;

import androidx.lifecycle.LiveData;

import com.renrodor.learnlanguage.education.data.ProgressCategory;

import java.util.List;

public interface ProgressCategoryDao {

    /**
     * Replaces a conflicting row, so every field, counts included, comes from the passed object.
     */
    void insert(ProgressCategory cat);

    /**
     * Non-custom rows only (isCustom = 0). A row with NULL isCustom shows up in no observe method.
     */
    LiveData<List<ProgressCategory>> observeAll();

    // کاستوم کتگوری ها
    LiveData<List<ProgressCategory>> observeCustom();

    // حذف کتگوری
    void delete(ProgressCategory cat);

    // شمارش ردیف‌ها با این category
    Object countByCategory(String category, kotlin.coroutines.Continuation<? super Integer> $completion);

    // تنظیم تعداد کل کارت‌ها
    void updateTotalCount(String category, int totalCount);

    // تغییر مقدار known / toLearn
    void updateLearnCounts(String category, int toLearnCount, int knownCount);

    // فقط name و description ویرایش می‌شوند
    void updateNameDescription(String name, String description, String category);
}
