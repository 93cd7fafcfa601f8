/*
 * Runs a fast-repeat session. startFastRepeat loads cards from the flash card API, keeps those
 * marked known, and publishes a shuffled set of at most ten. The state moves from Idle to Loading
 * and then to Cards, Empty or Error. The screen collects sharedStateFlow and advances with
 * moveToNext. It also collects timerFlow, whose clock runs only while the state is Cards.
 */
package com.renrodor.learnlanguage.education.ui.dalterel

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cards.ApiClient
import app.dalterel.FastRepeatCardModel
import com.renrodor.learnlanguage.education.api.FlashCardApi
import com.renrodor.learnlanguage.education.data.CardModelResponse
import java.util.Locale
import java.util.StringTokenizer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FastRepeatViewModel : ViewModel() {

    private val stateFlow = MutableStateFlow<ViewState>(ViewState.Idle)
    val sharedStateFlow = stateFlow.asStateFlow()

    private val api: FlashCardApi by lazy { createApi() }

    /**
     * The count lives outside the flow, so it survives when timerFlow stops and restarts its
     * upstream. It resets to zero on the first tick seen outside the Cards state.
     */
    private var elapsedSeconds: Long = 0
    /**
     * Emits the session time as mm:ss once per second. WhileSubscribed(0) stops the loop as soon
     * as the last collector leaves.
     */
    val timerFlow: StateFlow<String> = flow {
        // The first tick comes one second after collection starts; until then, subscribers see
        // 00:00.
        delay(1_000L)
        while (true) {
            if (stateFlow.value is ViewState.Cards) {
                elapsedSeconds += 1
            } else {
                elapsedSeconds = 0
            }

            // For example, 125 seconds gives 2 minutes and 5 seconds, emitted as 02:05.
            val minutes = elapsedSeconds / 60
            val seconds = elapsedSeconds % 60
            val time = String.format("%02d:%02d", minutes, seconds)

            emit(time)
            delay(1_000L)
        }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(0),
            initialValue = "00:00"
        )

    private fun createApi(): FlashCardApi {
        return ApiClient.getRetrofit().create(FlashCardApi::class.java)
    }

    /**
     * Returns null in any state other than Cards.
     */
    fun getCardsState() = sharedStateFlow.value as? ViewState.Cards

    /**
     * Moves selectedIndex and currentCard forward together and returns true. It returns false with
     * no state change when not in Cards or already on the last card: with ten cards and
     * selectedIndex 9, nextIndex 10 is not below 10.
     */
    fun moveToNext(): Boolean {
        getCardsState()?.let {
            val nextIndex = it.selectedIndex + 1
            return if (nextIndex < it.cards.size) {
                stateFlow.value = it.copy(
                    selectedIndex = nextIndex,
                    currentCard = it.cards[nextIndex]
                )
                true
            } else {
                false
            }
        } ?: return false
    }

    /**
     * Parses the comma-separated list stored under category plus _known_list into a set of card
     * positions. A missing or empty value gives an empty set, and a token that is not an integer
     * throws NumberFormatException.
     */
    fun readKnownIds(
        category: String,
        preferences: SharedPreferences
    ): HashSet<Int> {
        val result = HashSet<Int>()
        val knownList = preferences.getString(category + "_known_list", "")
        val knownLabels = StringTokenizer(
            /* string = */ knownList,
            /* delimiters = */ ",",
        )
        while (knownLabels.hasMoreTokens()) {
            result.add(
                /* element = */ knownLabels.nextToken().toInt()
            )
        }

        return result
    }

    fun startFastRepeat(activity: Activity) {
        stateFlow.value = ViewState.Loading

        val preferences = activity.getPreferences(Context.MODE_PRIVATE)

        // Exceptions in this block are printed and end the run in the Error state.
        viewModelScope.launch(Dispatchers.IO + CoroutineErrorHandler(CoroutineExceptionHandler)) {
            val language = Locale.getDefault().language
            val items = api.getHomeItemsSuspend()

            val receivedCards = mutableListOf<List<CardModelResponse>>()

            // Items of type learn are skipped. Every other type serves both as the preferences
            // category and as the card endpoint argument.
            items.forEach { item ->
                if (item.type == "learn") {
                    return@forEach
                }

                val knownIds = readKnownIds(
                    category = item.type,
                    preferences = preferences
                )
                // Known ids are positions in the category's card list, so a stored 3 keeps the
                // fourth card returned for that type.
                receivedCards.add(
                    api.getHomeCardsSuspend(item.type).filterIndexed { index, _ ->
                        knownIds.contains(index)
                    }
                )
            }

            // Mixes all categories, keeps at most ten random cards and renumbers their ids from 0.
            // Text uses the device-language translation when present, otherwise the base field.
            val cards = receivedCards.flatten().shuffled().take(10).mapIndexed { index, it ->
                FastRepeatCardModel(
                    id = index,
                    name = it.name_translated?.get(language) ?: it.name,
                    information = it.information_translated?.get(language) ?: it.information,
                    imageUri = it.imageUri
                )
            }

            if (cards.isNotEmpty()) {

                stateFlow.value = ViewState.Cards(
                    selectedIndex = 0,
                    currentCard = cards.first(),
                    cards = cards
                )

            } else {

                stateFlow.value = ViewState.Empty

            }
        }
    }


    sealed interface ViewState {
        object Idle : ViewState
        object Loading : ViewState
        object Empty : ViewState
        object Error : ViewState

        data class Cards(
            val selectedIndex: Int,
            val currentCard: FastRepeatCardModel,
            val cards: List<FastRepeatCardModel>,
        ) : ViewState
    }

    /**
     * Registered under the standard handler key, so uncaught failures in the launched coroutine
     * print and set Error.
     */
    inner class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            stateFlow.value = ViewState.Error
        }
    }
}
