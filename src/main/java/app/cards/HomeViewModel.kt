/*
 * Requests two lists of home-screen entries from the server as soon as the ViewModel is created
 * and publishes them as LiveData. Home items pass through a rewrite of the "learn" entry first,
 * while set items are published as received. Failures are dropped, so the earlier value stays.
 */
package app.cards

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.resources.StringResources
import com.renrodor.learnlanguage.education.api.FlashCardApi
import com.renrodor.learnlanguage.education.data.HomeItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel(app: Application) : AndroidViewModel(app) {
    private val application: Application = app

    val homeItems: MutableLiveData<List<HomeItem>> = MutableLiveData()
    val setItems = MutableLiveData<Any?>()

    /**
     * Both requests start here and finish independently, so either LiveData may be filled first.
     */
    init {
        loadHomeItems()
        loadSetItems()
    }

    fun loadHomeItems() {
        val api = ApiClient.getRetrofit().create(FlashCardApi::class.java)
        api.getHomeItems().enqueue(object : Callback<List<HomeItem>> {
            // Failures are ignored, so homeItems stays null on a first load.
            override fun onFailure(call: Call<List<HomeItem>>, t: Throwable) {
            }

            override fun onResponse(call: Call<List<HomeItem>>, response: Response<List<HomeItem>>) {
                if (response.isSuccessful) {
                    // A successful response with no body becomes an empty list. For a body holding
                    // a learn entry and one other entry, the learn entry is replaced by a copy
                    // with local texts, an empty imageUri and empty translation maps, and the
                    // other entry is kept as is.
                    val allItems = response.body().orEmpty().mapNotNull { homeItem ->
                        if (homeItem.type == "learn") {
                            // The "learn" entry shows the app's own texts and drops the server's translations
                            homeItem.copy(
                                imageUri = "",
                                name = application.getString(StringResources.learn_language),
                                description = application.getString(StringResources.learn_language_desc),
                                name_translated = HashMap(),
                                description_translated = HashMap()
                            )
                        } else {
                            homeItem
                        }
                    }
                    homeItems.value = allItems
                }
            }
        })
    }

    fun loadSetItems() {
        val api = ApiClient.getRetrofit().create(FlashCardApi::class.java)
        api.getSetItems().enqueue(object : Callback<List<HomeItem>> {
            override fun onFailure(call: Call<List<HomeItem>>, t: Throwable) {
            }

            override fun onResponse(call: Call<List<HomeItem>>, response: Response<List<HomeItem>>) {
                if (response.isSuccessful) {
                    // A successful response with no body sets setItems to null.
                    setItems.setValue(response.body())
                }
            }
        })
    }
}
