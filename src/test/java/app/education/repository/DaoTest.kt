/*
 * Checks the database layer against a Robolectric application by writing favourites, progress rows
 * and custom cards through the DAOs inside onDatabase blocks and reading them back through
 * LiveData queries. Each write block finishes before the assertions that follow it, so every read
 * sees what that block committed. A CardRepository built from the same three DAOs is used to check
 * its existence lookup and its cascading delete. A final check fixes where the datastore file is
 * placed.
 */
package app.education.repository

import androidx.lifecycle.LiveData
import app.AppTest
import app.datastore.datastoreFile
import com.renrodor.learnlanguage.education.data.CardModel
import com.renrodor.learnlanguage.education.data.CustomCardModel
import com.renrodor.learnlanguage.education.data.ProgressCategory
import com.renrodor.learnlanguage.education.db.FavoriteCardDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File

class DaoTest : AppTest() {
    /**
     * This is a getter, not a stored value, so each use calls getDatabase again instead of keeping
     * a handle from when the test instance was built.
     */
    private val db get() = FavoriteCardDatabase.getDatabase(RuntimeEnvironment.getApplication())

    /** The first value the LiveData publishes. */
    private fun <T> LiveData<T>.read(): T {
        // Observes forever and waits for a non-null value. A query that only ever publishes null
        // would keep waitUntil waiting. The list queries here publish an empty list when nothing
        // matches, so the wait still ends.
        var value: T? = null
        observeForever { value = it }
        waitUntil { value != null }
        return value!!
    }

    /**
     * Derives the texts from the category. For example, progress("set", true) gives category
     * "set", name "name set", description "about set", total 5 and the fixed counts 1 and 2.
     */
    private fun progress(category: String, isCustom: Boolean?, total: Int = 5) =
        ProgressCategory(category, "name $category", "about $category", "", total, 1, 2, isCustom)

    @Test
    fun favouritesIgnoreARepeatedIdAndComeNewestFirst() {
        onDatabase {
            // The next insert reuses id 1 and is ignored, so the stored card keeps "a" and "A",
            // not "b" and "B".
            it.getFavoriteDao().insertFavorite(CardModel(1, "a", "A", "animals"))
            it.getFavoriteDao().insertFavorite(CardModel(1, "b", "B", "animals"))
            it.getFavoriteDao().insertFavorite(CardModel(2, "c", "C", "plants", "file.png"))
        }
        // Newest first: id 2, inserted last, comes before id 1.
        assertEquals(listOf(CardModel(2, "c", "C", "plants", "file.png"), CardModel(1, "a", "A", "animals")), db.getFavoriteDao().getFavorites().read())
        // Delete goes by id. This card's other fields differ from the stored row, yet row 2 is
        // still removed.
        onDatabase { it.getFavoriteDao().deleteFavorite(CardModel(2, "other", "", "")) }
        assertEquals(listOf(1), db.getFavoriteDao().getFavorites().read().map { it.id })
    }

    @Test
    fun progressRowsAreReplacedFilteredByKindAndUpdatedInPlace() {
        onDatabase {
            // The second insert for "animals" replaces the first, so only the row with total 9
            // remains.
            it.getCategoryDao().insert(progress("animals", false))
            it.getCategoryDao().insert(progress("animals", false, total = 9))
            it.getCategoryDao().insert(progress("set", true))
            // This row's isCustom is null. It shows up in neither observeAll nor observeCustom
            // below, but hasProgressEntries still finds it.
            it.getCategoryDao().insert(progress("odd", null))
            // Worked result: updateTotalCount sets total 4. updateLearnCounts("set", 3, 1) leaves
            // 1 in the sixth constructor slot and 3 in the seventh. updateNameDescription takes
            // the category as its last argument.
            it.getCategoryDao().updateTotalCount("set", 4)
            it.getCategoryDao().updateLearnCounts("set", 3, 1)
            it.getCategoryDao().updateNameDescription("Verbs", "Irregular", "set")
        }
        // observeAll returns only the isCustom false row. The true and null rows are left out.
        assertEquals(listOf(progress("animals", false, total = 9)), db.getCategoryDao().observeAll().read())
        assertEquals(listOf(ProgressCategory("set", "Verbs", "Irregular", "", 4, 1, 3, true)), db.getCategoryDao().observeCustom().read())
        val repository = CardRepository(db.getFavoriteDao(), db.getCategoryDao(), db.getCustomCardDao())
        var found = emptyList<Boolean>()
        // hasProgressEntries is suspending, so it runs in runBlocking. "odd" has a row and "none"
        // has none.
        onDatabase { runBlocking { found = listOf("odd", "none").map { repository.hasProgressEntries(it) } } }
        assertEquals(listOf(true, false), found)
    }

    @Test
    fun deletingASetTakesItsCardsWithIt() {
        val repository = CardRepository(db.getFavoriteDao(), db.getCategoryDao(), db.getCustomCardDao())
        onDatabase {
            it.getCategoryDao().insert(progress("set", true))
            it.getCustomCardDao().insert(CustomCardModel(name = "go", information = "went", category = "set"))
            // A card in another category shows that the delete below reaches only the cards of the
            // deleted set.
            it.getCustomCardDao().insert(CustomCardModel(name = "tree", information = "plant", category = "other"))
        }
        assertEquals(listOf("go"), db.getCustomCardDao().observeByCategory("set").read().map { it.name })
        // Deleting the progress row through the repository also removes every custom card whose
        // category is "set".
        onDatabase { runBlocking { repository.deleteProgress(progress("set", true)) } }
        assertEquals(emptyList<CustomCardModel>(), db.getCustomCardDao().observeByCategory("set").read())
        assertEquals(listOf("tree"), db.getCustomCardDao().observeAll().read().map { it.name })
        assertEquals(emptyList<ProgressCategory>(), db.getCategoryDao().observeCustom().read())
    }

    @Test
    fun theDatastoreFileLivesUnderFilesDir() {
        val app = RuntimeEnvironment.getApplication()
        // datastoreFile places the given name inside a datastore directory under filesDir.
        assertEquals(File(app.filesDir, "datastore/settings.pb"), app.datastoreFile("settings.pb"))
    }
}
