/*
 * Runs a swipe-based flash card session for one category, where each card can be flipped to its
 * detail face and swiped off either side to file its id as known or unknown. The known and unknown
 * id sets are read from the activity's private preferences in onCreate. The MotionLayout listener
 * changes them as swipes complete, and onDestroy writes them back and sends the progress counts to
 * FavoriteCardViewModel. The shared StudyViewModel drives the flow: its current index chooses
 * between showing a card and showing the finish card, and its current card is bound into the
 * views. Leaving goes through an exit dialog and an interstitial before the back stack is popped.
 */
package com.renrodor.learnlanguage.education.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentFlashCardBinding
import app.dalterel.LanguageManager
import app.resources.IdResources
import app.resources.LayoutIds
import app.resources.StringResources
import com.bumptech.glide.Glide
import com.renrodor.learnlanguage.education.data.CardModelResponseWithId
import com.renrodor.learnlanguage.education.data.CardMoveModel
import com.renrodor.learnlanguage.education.db.FavoriteCardViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.helper.ads.library.core.utils.AdHelper
import dialogs.CardExitDialog
import utils.isActive
import flash.FlashCardFragmentArgs
import guide.GuideTour
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shapes.RoundedRectShape
import tooltip.TooltipMargins
import tooltip.TooltipPosition
import tooltip.TooltipStep
import units.Dimens
import viewmodel.StudyViewModel
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.StringTokenizer

class FlashCardFragment : Fragment() {
    private val args: FlashCardFragmentArgs by navArgs()
    private val cardViewModel: StudyViewModel by activityViewModels()
    private val favoriteViewModel: FavoriteCardViewModel by viewModels()

    /**
     * Tells which face is showing. It is set only when a transition touching the detail state
     * reaches progress 0 or 1, and it is read mid-flip to pick which layout to show.
     */
    private var isFlipped = false

    /**
     * Taken from args.isAllDone. When true, the card list is narrowed before the session starts
     * and the finish card plays its animation.
     */
    private var isReviewMode = false

    private var binding: FragmentFlashCardBinding? = null

    /**
     * Works only between onCreateView and the view's teardown, while binding is non-null; reading
     * it outside that window throws.
     */
    private val mBinding get() = binding!!

    /**
     * Holds the card ids the user swiped as known or unknown. The swipe handler removes an id from
     * one set before adding it to the other, so an id sits in at most one set.
     */
    private var knownIds = HashSet<Int>()
    private var unknownIds = HashSet<Int>()

    /**
     * Number of cards in the session, fixed in onViewCreated. A current index at or beyond it
     * means the session is over.
     */
    private var cardCount = 0

    /**
     * Copies of the set sizes made by updateCounters, reported to favoriteViewModel in onDestroy.
     */
    private var unknownCount = 0
    private var knownCount = 0


    /**
     * Also serves as the prefix of the preference keys, so category "animals" stores ids under
     * "animals_known_list". The value "learn" selects the language-manager path in bindCard.
     */
    private lateinit var category: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        category = args.category
        isReviewMode = args.isAllDone
        // The sets are loaded before any view exists so onViewCreated can filter cards against
        // them. With no activity, the sets stay empty.
        activity?.let { act ->
            unknownIds = loadIdSet("${category}_unknown_list", act)
            knownIds = loadIdSet("${category}_known_list", act)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlashCardBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        // The counts come from the last updateCounters call. The sets are saved with commit under
        // the same keys onCreate reads.
        favoriteViewModel.updateProgress(category, knownCount, unknownCount)

        activity?.let { act ->
            saveIdSet("${category}_unknown_list", act, unknownIds)
            saveIdSet("${category}_known_list", act, knownIds)
        }

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the hint labels from the loaded sets before any filtering.
        updateCounters()

        context?.let { ctx ->
            FirebaseAnalytics.getInstance(ctx).logEvent("card_fragment_seen", null)
        }

        if (isReviewMode) {

            // Sizes are compared, not ids. When the known set is as large as the card list, the
            // session restarts over all cards; otherwise it drills only the unknown ones.
            if (knownIds.size != cardViewModel.cards().size) {


                activity?.let { act ->


                    if (!act.getPreferences(Context.MODE_PRIVATE).getBoolean("spotShowed", false)) {
                        GuideTour.with(this)
                            .addStep {
                                TooltipStep.Builder().targetId(IdResources.like_hint).layout(LayoutIds.guide_step_first)
                                    .shape(RoundedRectShape(Dimens.toPx(4f), Dimens.toPx(4f), 6f)).padding(Dimens.toPx(8f))
                                    .position(TooltipPosition.Preferred.of(TooltipPosition.Bottom))
                                    .margins(TooltipMargins(bottom = Dimens.toPxInt(8)))
                                    .build()
                            }
                            .setOverlayColor(Color.parseColor("#80000000")).setOnStepChanged { }
                            .setOnFinish {
                                val preferencesEditor = act.getPreferences(Context.MODE_PRIVATE).edit()
                                preferencesEditor.putBoolean("spotShowed", true)
                                preferencesEditor.commit()
                            }
                            .show()
                    }
                }
                mBinding.bottomInfo.visibility = View.GONE
                // For example, cards with ids 1 to 5 and an unknown set of {2,4} leave cards 2 and
                // 4 for this session.
                val toPass = ArrayList<CardModelResponseWithId>()
                cardViewModel.cards().forEach {
                    if (unknownIds.contains(it.id)) {
                        toPass.add(it)
                    }
                }
                cardViewModel.updateCards(toPass)
            } else {
                mBinding.bottomInfo.visibility = View.VISIBLE
                // Known ids are dropped, so the filter below keeps every card; unknown ids are
                // kept as they were.
                knownIds = HashSet<Int>()
                val toPass = ArrayList<CardModelResponseWithId>()
                cardViewModel.cards().forEach {
                    if (!knownIds.contains(it.id)) {
                        toPass.add(it)
                    }
                }
                cardViewModel.updateCards(toPass)
            }
            updateCounters()
        } else {
            // Outside review mode, the finish card shows the review-finish text.
            mBinding.finishBody.text = getString(StringResources.review_finish)
        }


        // Read only after the updateCards calls above. Both the progress bar maximum and the
        // finish check use it.
        cardCount = cardViewModel.cards().size
        mBinding.progressBar.max = cardCount


        // Captured by both the index observer and the transition listener, so a completed swipe
        // files the card at the last observed index.
        var currentIndex: Int? = null

        cardViewModel.currentIndex().observe(viewLifecycleOwner) { index ->
            currentIndex = index

            // With 10 cards, index 9 shows the bar full and "10/10", and index 10 switches to the
            // finish card instead of loading a card.
            if (index >= cardCount) {
                showFinishState()
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    mBinding.progressBar.progress = index + 1
                    mBinding.progressText.text = "${index + 1}/$cardCount"
                }
                cardViewModel.loadCurrentCard()
            }
        }


        cardViewModel.currentCard().observe(viewLifecycleOwner) { card ->
            bindCard(card)
        }

        mBinding.motionRoot.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                super.onTransitionChange(motionLayout, startId, endId, progress)
                // Only flips between the start and detail states drive the face swap; swipes to
                // the off-screen states do not.
                if (endId == IdResources.detail || startId == IdResources.detail) {
                    if (progress == 0f) {
                        isFlipped = false
                    }
                    if (progress == 1f) {
                        isFlipped = true
                    }

                    // Swap the front and back faces around the middle of the flip
                    if (isNearMiddle(progress)) {
                        // While isFlipped is still false (a flip leaving the start state), the
                        // back layout is shown and the front hidden; flipping back reverses this.
                        // Several frames may fall in the window, but each sets the same values.
                        mBinding.flashCardBackLayout.visibility = if (isFlipped) View.GONE else View.VISIBLE
                        mBinding.flashCardLayout.visibility = if (isFlipped) View.VISIBLE else View.GONE

                    }
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, completedId: Int) {
                // After the last card the index equals cardCount, so completed transitions are
                // ignored. currentIndex must have been set by the observer before any swipe
                // completes.
                if (cardCount <= currentIndex!!) return
                if (completedId == IdResources.offScreenUnlike || completedId == IdResources.offScreenLike) {
                    // Rewinds and reinstates the start-to-detail transition so the next card
                    // begins in the start state with the flip ready.
                    motionLayout.setProgress(0f)
                    motionLayout.setTransition(IdResources.start, IdResources.detail)
                    if (completedId == IdResources.offScreenUnlike) {
                        // An unlike swipe moves the card's id into the unknown set.
                        if (knownIds.contains(cardViewModel.cards()[currentIndex!!].id)) {
                            knownIds.remove(cardViewModel.cards()[currentIndex!!].id)
                        }

                        unknownIds.add(cardViewModel.cards()[currentIndex!!].id)
                    }
                    if (completedId == IdResources.offScreenLike) {
                        // A like swipe moves the card's id into the known set.
                        if (unknownIds.contains(cardViewModel.cards()[currentIndex!!].id)) {
                            unknownIds.remove(cardViewModel.cards()[currentIndex!!].id)
                        }

                        knownIds.add(cardViewModel.cards()[currentIndex!!].id)
                    }
                    // Refreshes the labels and counts, then advances. The index observer then
                    // shows the next card or the finish card.
                    updateCounters()
                    cardViewModel.nextCard()
                }
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                super.onTransitionStarted(motionLayout, startId, endId)
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?, startId: Int, isForward: Boolean, progress: Float,
            ) {
                super.onTransitionTrigger(motionLayout, startId, isForward, progress)
            }
        })

        // The exit dialog reports back through this fragment result. Only a confirmed exit shows
        // the interstitial and then pops the back stack.
        parentFragmentManager.setFragmentResultListener("request_card_exit_dialog", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("exit_confirmed")) {
                AdHelper.showInterstitial(this, "app_inters_enable", "card_exit") { navigateBackAfterTest() }
            }
        }
        val activity = activity
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. While the
        // view exists, back presses open the exit dialog instead of leaving directly.
        if (activity.isActive && activity is ComponentActivity) {
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        CardExitDialog.show(this@FlashCardFragment)
                    }
                })
        }
    }

    private fun showFinishState() {
        mBinding.detail.visibility = View.GONE
        mBinding.flashCardLayout.visibility = View.GONE
        mBinding.finishCard.visibility = View.VISIBLE
        // Disabling interaction stops further swipes or flips on the finished deck.
        mBinding.motionRoot.setInteractionEnabled(false)

        if (isReviewMode) {
            mBinding.wellDoneLottie.playAnimation()
        }

        // Repeat-all wipes both sets from memory and preferences, refreshes the counters, resets
        // the view model's progress and reloads the card, then restores the card views hidden
        // above.
        mBinding.repeatAll.setOnClickListener {
            AdHelper.showInterstitial(this, "app_inters_enable", "card_repeat_all") {
                activity.let { act ->
                    if (act.isActive && act is Activity) {
                        knownIds.clear()
                        unknownIds.clear()
                        saveIdSet("${category}_unknown_list", act, unknownIds)
                        saveIdSet("${category}_known_list", act, knownIds)
                    }
                }
                updateCounters()
                cardViewModel.resetProgress()
                cardViewModel.loadCurrentCard()

                mBinding.detail.visibility = View.VISIBLE
                mBinding.flashCardLayout.visibility = View.VISIBLE
                mBinding.finishCard.visibility = View.GONE
                mBinding.motionRoot.setInteractionEnabled(true)
            }
        }

        mBinding.doneButton.setOnClickListener {
            AdHelper.showInterstitial(this, "app_inters_enable", "card_test_done") { navigateBackAfterTest() }
        }
    }

    private fun navigateBackAfterTest() {
        findNavController().popBackStack()
    }


    private fun bindCard(card: CardMoveModel) {
        // For "learn" cards, the target-language text becomes the name and the native-language
        // text the description.
        if (category == "learn") {
            binding?.apply {
                val activeLang = LanguageManager.getInstance(root.context)
                nameText.text = card.cardTop.getInformationWithLanguage(activeLang.getTargetLanguage())
                description.text = card.cardTop.getInformationWithLanguage(activeLang.getNativeLanguage())
            }
        } else {
            // Other categories look up the translation map by the device language code, such as
            // "de". They fall back to the untranslated text when the map or the entry is missing.
            mBinding.nameText.text = card.cardTop.name_translated?.get(Locale.getDefault().getLanguage())
                ?: card.cardTop.name
            mBinding.description.text =
                card.cardTop.information_translated?.get(Locale.getDefault().getLanguage())
                    ?: card.cardTop.information
        }
        // The same image is loaded into both the large and the small image view.
        context?.let { ctx ->
            Glide.with(ctx)
                .load(card.cardTop.imageUri)
                .into(mBinding.imageCard)

            Glide.with(ctx)
                .load(card.cardTop.imageUri)
                .into(mBinding.imageCardSmall)
        }
    }


    /**
     * Parses a comma-separated list, so "3,7," gives {3,7}. A missing key reads as an empty string
     * and yields an empty set, and a non-numeric token makes parseInt throw.
     */
    private fun loadIdSet(key: String, act: Activity): HashSet<Int> {
        val string = act.getPreferences(Context.MODE_PRIVATE).getString(key, "")
        val tokens = StringTokenizer(string, ",")
        val ids = HashSet<Int>()
        while (tokens.hasMoreTokens()) {
            ids.add(Integer.parseInt(tokens.nextToken()))
        }

        return ids
    }

    private fun saveIdSet(key: String, act: Activity, save: HashSet<Int>) {
        // Builds the form loadIdSet reads, with each id followed by a comma, so {3,7} becomes
        // "3,7," in set iteration order. The trailing comma yields no extra token when read back.
        var toSave = ""
        for (id in save) {
            toSave += "$id,"
        }

        val preferencesEditor = act.getPreferences(Context.MODE_PRIVATE).edit()
        preferencesEditor.putString(key, toSave)
        // commit writes synchronously, so the ids are stored before the method returns.
        preferencesEditor.commit()
    }

    private fun updateCounters() {
        // Keeps the hint labels and the counts reported in onDestroy equal to the current set
        // sizes.
        mBinding.likeHint.text = knownIds.size.toString()
        mBinding.unlikeHint.text = unknownIds.size.toString()
        knownCount = knownIds.size
        unknownCount = unknownIds.size
    }

    /**
     * The window is open, so exactly 0.4 or 0.6 does not count, and frames outside it leave
     * visibility unchanged.
     */
    private fun isNearMiddle(progress: Float) = 0.4f < progress && progress < 0.6f
}
