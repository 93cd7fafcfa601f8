/*
 * Loads the cards of one category into LiveData and reports completion through a Boolean callback.
 * The cards come either from the server or from the local favorites database, and fetchCards picks
 * the source by isFavorite. Server results land in homeCards and database results in
 * favoriteCards, while this class never writes cardsBuffer. Both paths publish on the main thread.
 */
package app.cards

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.renrodor.learnlanguage.education.api.FlashCardApi
import com.renrodor.learnlanguage.education.data.CardModelResponse
import com.renrodor.learnlanguage.education.data.CustomCardModel
import com.renrodor.learnlanguage.education.db.FavoriteCardDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FavoriteCardViewModel(app: Application) : AndroidViewModel(app) {
    private val application: Application = app
    var homeCards: MutableLiveData<List<CardModelResponse>> = MutableLiveData()
    var favoriteCards: MutableLiveData<Any?> = MutableLiveData()
    var cardsBuffer: MutableLiveData<Any?> = MutableLiveData()

    fun loadHomeCards(id: String?, isDone: (Boolean) -> Unit) {
        val api = ApiClient.getRetrofit().create(FlashCardApi::class.java)
        // Callbacks arrive on the main thread through ApiClient's callback executor, so the
        // setValue below is allowed.
        api.getHomeCards(id).enqueue(object : Callback<List<CardModelResponse>> {
            // Network or conversion failures report false and leave homeCards unchanged.
            override fun onFailure(call: Call<List<CardModelResponse>>, t: Throwable) {
                isDone.invoke(false)
            }

            override fun onResponse(call: Call<List<CardModelResponse>>, response: Response<List<CardModelResponse>>) {
                // An unsuccessful response has no body, so it keeps the old list while isDone
                // reports the status; a 404, for example, gives false.
                if (response.body() != null) {
                    homeCards.setValue(response.body())
                }
                isDone.invoke(response.isSuccessful)
            }
        })
    }

    fun loadFavorite(id: String?, isDone: (Boolean) -> Unit) {
        // Reads from the database in the background, then publishes on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            val cards: LiveData<List<CustomCardModel>> = FavoriteCardDatabase.getDatabase(application).getCustomCardDao()
                .observeByCategory(id)
            // setValue must be called on the main thread, so publishing waits for this switch. The
            // query's LiveData is empty until observed, so its first value is awaited there.
            withContext(Dispatchers.Main) {
                favoriteCards.setValue(cards.asFlow().first())
                // This path only ever reports true and has no false case.
                isDone.invoke(true)
            }
        }
    }

    /**
     * string is the category id handed to whichever loader runs.
     */
    fun fetchCards(string: String, isFavorite: Boolean, isDone: (Boolean) -> Unit) {
        if (isFavorite) {
            loadFavorite(string) { isDone.invoke(it) }
        } else {
            loadHomeCards(string) { isDone.invoke(it) }
        }
    }
}
