/*
 * Shows the cards of one category from navigation arguments, either built-in cards from the shared
 * cards view model or custom cards of that category, and lets the user save favorites, add cards
 * and start practice. onCreate reads the arguments, onCreateView inflates the binding,
 * onViewCreated wires the grid, buttons and favorites switch, and onResume reloads known and
 * unknown id sets from activity preferences and picks the adapter. Loaded cards go into the
 * activity-scoped StudyViewModel, where the practice screen reached by navigation can read them
 * along with the progress counts.
 */
package com.renrodor.learnlanguage.education.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.renrodor.learnlanguage.education.FlashCardMainActivity
import com.renrodor.learnlanguage.education.data.CardModel
import com.renrodor.learnlanguage.education.data.CardModelResponse
import com.renrodor.learnlanguage.education.data.CardModelResponseWithId
import com.renrodor.learnlanguage.education.data.CustomCardModel
import com.renrodor.learnlanguage.education.db.FavoriteCardViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.helper.ads.library.core.utils.showInterstitial
import com.helper.ads.library.core.utils.showInterstitialFromActivity
import adapters.CardActionListener
import app.binding.FragmentFlashDetailBinding
import app.cards.FavoriteCardViewModel as CardsViewModel
import app.dalterel.LanguageManager
import app.resources.StringResources
import flash.FlashDetailFragmentArgs
import viewmodel.StudyViewModel
import extensions.RewardedAdHelper
import utils.isAlive
import utils.safeNavigateTo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.CardAdapter
import unnamed.LearnAdapter
import java.util.StringTokenizer

class FlashDetailFragment : Fragment(), CardActionListener {

    private var binding: FragmentFlashDetailBinding? = null
    private val favoriteViewModel by viewModels<FavoriteCardViewModel>()
    private val viewModel by activityViewModels<StudyViewModel>()

    private val navArgs: FlashDetailFragmentArgs by navArgs()
    private val cardsViewModel by activityViewModels<CardsViewModel>()

    /**
     * Lazy, so it is built on first use after onCreate has set category; the "learn" check is
     * fixed at that moment.
     */
    private val cardAdapter by lazy {
        CardAdapter(category == "learn", this)
    }

    private val learnAdapter by lazy {
        LearnAdapter(this)
    }

    private var allReviewed = false
    private var customMode = false
    private lateinit var category: String
    /**
     * Number of cards in the current list, set by onCustomCardsChanged or onCardsLoaded; stays 0
     * until one of them runs.
     */
    private var totalCount = 0
    /**
     * Both sets are replaced in each onResume from the "<category>_unknown_list" and
     * "<category>_known_list" preference keys.
     */
    private var unknownIds = hashSetOf<Int>()
    private var knownIds = hashSetOf<Int>()
    private lateinit var headerText: String

    private fun onCustomCardsChanged(cards: List<CustomCardModel>) {
        // Ids are positions in the filtered list, so three matching cards get ids 0, 1 and 2
        // whatever their place among all custom cards.
        val customCards = cards.filter { it.category == category }.mapIndexed { index, card ->
            CardModelResponseWithId(
                id = index,
                name = card.name,
                information = card.information,
                imageUri = card.imageUri
            )
        }
        // The category count is taken from the view model after the update, so it matches what the
        // adapter receives below.
        val newList = if (cards.isNotEmpty()) customCards else emptyList()
        viewModel.updateCards(ArrayList(newList))
        totalCount = customCards.size
        favoriteViewModel.updateCategoryCount(category, viewModel.getCards().size)
        learnAdapter.setItems(viewModel.getCards())
    }

    // Reads a comma-separated list of card ids from the activity preferences.
    private fun loadLearnList(
        path: String,
        activity: Activity
    ): HashSet<Int> {
        val sharedPreferences: SharedPreferences =
            activity.getPreferences(
                Context.MODE_PRIVATE
            )
        // A missing key gives "", which yields no tokens and an empty set; a non-numeric token
        // makes toInt throw NumberFormatException.
        val learnList = sharedPreferences.getString(path, "")
        val learnListTokens = StringTokenizer(learnList, ",")
        val returnValues = hashSetOf<Int>()
        while (learnListTokens.hasMoreTokens()) {
            returnValues.add(learnListTokens.nextToken().toInt())
        }
        return returnValues
    }

    private fun onLearnCardsChanged(cards: List<CardModel>?) {
        cards?.let { learnAdapter.updateItems(it as MutableList<CardModel>) }
    }

    private fun onCardsLoaded(cards: List<CardModelResponse>) {
        // Ids are list positions, 0 to size-1, matching how custom cards are numbered.
        val newItems = cards.mapIndexed { index, card ->
            CardModelResponseWithId(
                index,
                card.name,
                card.information,
                card.imageUri,
                card.information_translated,
                card.name_translated
            )
        }
        totalCount = cards.size
        // Cards go into the shared view model first; the adapter is then filled from that same
        // list.
        viewModel.updateCards(ArrayList(newItems))
        cardAdapter.setItems(viewModel.getCards())
    }

    private fun onCardAdapterChanged(cards: List<CardModel>?) {
        cards?.let { cardAdapter.updateItems(it as MutableList<CardModel>) }
    }

    private fun onCardListRefreshed(cards: List<CardModel>?) {
        cards?.let { cardAdapter.updateItems(it as MutableList<CardModel>) }
    }

    private fun onPracticeClick(view: View) {
        if (customMode) {
            // The Boolean the rewarded helper passes back is forwarded as rewarded.
            RewardedAdHelper.showRewarded(this, null, comingFrom = "practice_btn_custom") {
                navigateToPractice(it)
            }
        } else {
            // startPractice runs from the interstitial helper's callback, keyed by
            // "app_inters_enable".
            showInterstitial("app_inters_enable", from = "practice_btn") { startPractice() }
        }
    }

    private fun navigateToPractice(rewarded: Boolean) {
        // Reviewed only if every card is known or unknown and at least one is known: total 10 with
        // 4 unknown and 6 known gives true, 10 unknown and 0 known gives false.
        allReviewed = totalCount == (unknownIds.size + knownIds.size) && knownIds.size != 0
        viewModel.updateProgress(
            unknownIds.size, knownIds.size, allReviewed
        )
        // The category and reviewed flag travel as navigation arguments; the counts travel through
        // the shared view model.
        safeNavigateTo(FlashDetailDirections) { flashCardAction(category, allReviewed) }

    }

    private fun startPractice() {
        allReviewed = totalCount == (unknownIds.size + knownIds.size) && knownIds.size != 0
        viewModel.updateProgress(
            unknownIds.size, knownIds.size, allReviewed
        )
        safeNavigateTo(FlashDetailDirections) { flashCardAction(category, allReviewed) }
    }

    /**
     * Throws if called before onCreateView has set binding.
     */
    private fun getBinding(): FragmentFlashDetailBinding = binding!!

    override fun onAddCardClicked() {
        showInterstitial("app_inters_enable", from = "add_card_btn") { navigateToAddCard() }
    }

    private fun navigateToAddCard() {
        safeNavigateTo(FlashDetailDirections) { createCardAction(category) }
    }

    /**
     * Stored as a favorite tagged with this fragment's category; the list-position id is not kept.
     */
    override fun onSaveCard(cardModel: CardModelResponseWithId) {
        favoriteViewModel.addCard(
            CardModel(
                name = cardModel.name,
                information = cardModel.information,
                category = category,
                imageUri = cardModel.imageUri
            )
        )
    }

    /**
     * Removes the given card from the favorites store.
     */
    override fun onUpdateCard(cardModel: CardModel) {
        favoriteViewModel.deleteCard(cardModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches cardAdapter, whose lazy initializer reads category.
        category = navArgs.category
        customMode = navArgs.isCustom
        headerText = navArgs.headerStr
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlashDetailBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    /**
     * Everything here is redone on each resume, so id counts and adapter choice pick up changes
     * made on other screens.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { fragmentActivity: FragmentActivity ->
            unknownIds = loadLearnList("${category}_unknown_list", fragmentActivity)
            knownIds = loadLearnList("${category}_known_list", fragmentActivity)
            getBinding().toLearnCards.text = unknownIds.size.toString()
            getBinding().knownCards.text = knownIds.size.toString()
        }
        if (customMode) {
            // Custom mode shows learnAdapter fed by custom cards of this category and favorites;
            // otherwise cardAdapter fed by home cards and favorites.
            favoriteViewModel.customCards.observe(this@FlashDetailFragment.viewLifecycleOwner) {
                onCustomCardsChanged(it)
            }
            getBinding().cardDetailAdapter.adapter = learnAdapter
            favoriteViewModel.favorites.observe(this@FlashDetailFragment.viewLifecycleOwner) {
                onLearnCardsChanged(it)
            }
        } else {
            cardsViewModel.homeCards.observe(this@FlashDetailFragment.viewLifecycleOwner) {
                onCardsLoaded(it)
            }
            favoriteViewModel.favorites.observe(this@FlashDetailFragment.viewLifecycleOwner) {
                onCardAdapterChanged(it)
            }
            getBinding().cardDetailAdapter.adapter = cardAdapter
        }
        // Unlike the practice check, known count is not tested here: total 10 with 3 unknown and 7
        // known gives true, and with no cards loaded and no saved ids 0 equals 0 gives true.
        allReviewed = totalCount == (unknownIds.size + knownIds.size)
        if (!allReviewed) getBinding().startButton.text = getString(StringResources.lets_review)
        else getBinding().startButton.text = getString(StringResources.let_s_practice)
        // Reads the view model at resume time, so cards delivered later by the observers are not
        // reflected until the next resume.
        getBinding().totalCards.text = viewModel.getCards().size.toString()
        // The start button is hidden while the shared card list is empty.
        getBinding().startButton.visibility =
            if (viewModel.getCards().isEmpty()) View.GONE else View.VISIBLE
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            FirebaseAnalytics.getInstance(it)
                .logEvent("flash_detail_fragment_seen", null)
        }
        val navHost = activity
        // The title and favorites switch live on the hosting activity, so they are set only when
        // it is a FlashCardMainActivity and alive.
        if (navHost.isAlive() && navHost is FlashCardMainActivity) {
            navHost.supportActionBar?.title = headerText

            navHost.lifecycleScope.launch {
                // The listener is attached only once the activity has reached RESUMED; it shows an
                // interstitial, then opens favorites for this category and mode.
                navHost.lifecycle.withResumed {
                    navHost.activityFlashCardMainBinding.favSwitchBtn.setOnClickListener {
                        navHost.showInterstitialFromActivity(
                            "app_inters_enable",
                            "fav_page_btn"
                        ) {
                            safeNavigateTo(FlashDetailDirections) {
                                flashFavoriteAction(category, customMode)
                            }
                        }
                    }
                }
            }
        }

        // Two-column grid, used by whichever adapter onResume attaches.
        getBinding().cardDetailAdapter.layoutManager = GridLayoutManager(context, 2)
        // This observer sends favorites to cardAdapter, also in custom mode.
        favoriteViewModel.favorites.observe(viewLifecycleOwner) {
            onCardListRefreshed(it)
        }
        getBinding().startButton.setOnClickListener {
            onPracticeClick(it)
        }
        // Only the "learn" category follows language changes.
        if (navArgs.category == "learn") {
            binding?.cardDetailAdapter?.let { recyclerView ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // Collection runs while the view is at least STARTED and is cancelled when it
                    // stops, restarting on the next start.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Rebind all cards whenever the manager's state changes.
                        LanguageManager.getInstance(recyclerView.context)
                            .stateFlow
                            .collectLatest {
                                // Clearing the pool keeps stale recycled holders from being
                                // reused, so every visible card is rebound after a language
                                // change.
                                recyclerView.recycledViewPool.clear()
                                recyclerView.adapter?.notifyDataSetChanged()
                            }
                    }
                }
            }
        }
    }

}
