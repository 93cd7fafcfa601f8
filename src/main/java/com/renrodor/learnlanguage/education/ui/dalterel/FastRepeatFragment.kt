/*
 * Runs a flash-card review session. A view model supplies view states and a timer string, which
 * the fragment renders as card faces or as loading, empty and error panels. When a card is swiped
 * off-screen in the MotionLayout, the view model moves to the next card, and when none remain a
 * completion dialog opens with the last countdown text. The exit and completion dialogs answer
 * through fragment results, which either pop back after an interstitial ad or restart the session
 * and timer. A TextToSpeech engine shows its speak buttons only after a voice for the device
 * language is set, and it is shut down in onDestroy.
 */
package com.renrodor.learnlanguage.education.ui.dalterel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.FragmentFastRepeatBinding
import app.resources.IdResources
import app.resources.StringResources
import com.bumptech.glide.Glide
import com.helper.ads.library.core.utils.AdsUtils
import dialog.FastRepeatExitDialog
import utils.ActivityUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

class FastRepeatFragment : Fragment(), TextToSpeech.OnInitListener {

    /**
     * Set in onCreateView, and every later access uses safe calls, so callbacks that run without a
     * view do nothing.
     */
    private var binding: FragmentFastRepeatBinding? = null
    private var tts: TextToSpeech? = null
    /**
     * Holds the coroutine that copies timer values into the countdown label, so dialogs can stop
     * it and result handlers can start it again.
     */
    private var timerJob: Job? = null
    private val viewModel: FastRepeatViewModel by viewModels()

    // ─── Timer ────────────────────────────────────────────────

    private fun startTimerCollection() {
        // Cancels any earlier collector first, so restarting never leaves two coroutines writing
        // to the same label.
        timerJob?.cancel()
        timerJob = viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the view is below STARTED and resumes when it returns, and
            // collectLatest drops a value that is still being handled when a newer one arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.timerFlow.collectLatest { binding?.countdown?.text = it }
            }
        }
    }

    // ─── State rendering ──────────────────────────────────────

    private fun onStateChanged(state: FastRepeatViewModel.ViewState) {
        // Set before the branch, so every state except Loading hides the loading panel.
        binding?.loadingContainer?.visibility =
            if (state is FastRepeatViewModel.ViewState.Loading) View.VISIBLE else View.GONE

        when (state) {
            is FastRepeatViewModel.ViewState.Idle -> {
                // Idle starts the session, but only while the host activity is active and is an
                // Activity, which startFastRepeat requires.
                val ctx = activity
                if (ActivityUtils.isActive(ctx) && ctx is Activity) {
                    viewModel.startFastRepeat(ctx)
                }
            }
            is FastRepeatViewModel.ViewState.Loading -> {}
            is FastRepeatViewModel.ViewState.Cards -> bindCards(state)
            is FastRepeatViewModel.ViewState.Empty -> {
                binding?.emptyContainer?.visibility = View.VISIBLE
                binding?.loadingContainer?.visibility = View.GONE
            }
            is FastRepeatViewModel.ViewState.Error -> {
                binding?.run {
                    loadingContainer.visibility = View.GONE
                    emptyContainer.visibility = View.VISIBLE
                    Toast.makeText(root.context, StringResources.try_again_later, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun bindCards(state: FastRepeatViewModel.ViewState.Cards) = binding?.run {
        // Converts the zero-based position into a one-based counter, so selectedIndex 0 with 5
        // cards shows "1 / 5".
        title.text = "${state.selectedIndex + 1} / ${state.cards.size}"
        val card = state.currentCard
        frontText.text = card.name
        backTitle.text = card.name
        backText.text = card.information
        // Both faces load the same image URI, so the picture stays the same when the card flips.
        Glide.with(image).load(card.imageUri).into(image)
        Glide.with(backImage).load(card.imageUri).into(backImage)
    }

    private fun showCompletedDialog() {
        timerJob?.cancel(); timerJob = null
        // The label is read after the collector is cancelled, so the text shown in the dialog
        // matches the frozen label; "00:00" is used when no view exists.
        val time = binding?.countdown?.text?.toString() ?: "00:00"
        FastRepeatCompletedDialog.show(this, time)
    }

    private fun showExitDialog(ctx: Context) {
        // Stops the countdown label from updating while the exit dialog is open; the exit result
        // handler restarts it if the user stays.
        timerJob?.cancel(); timerJob = null
        FastRepeatExitDialog().show(parentFragmentManager, "fast_repeat_exit")
    }

    // ─── Lifecycle ────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ctx = context
        if (ctx != null && ActivityUtils.isFragmentActive(this)) {
            // Passes this fragment as the init listener, so speech setup finishes later in onInit.
            tts = TextToSpeech(ctx, this, "com.google.android.tts")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentFastRepeatBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            closeButton.setOnClickListener { showExitDialog(it.context) }
            loadingClose.setOnClickListener { findNavController().popBackStack() }
            emptyHome.setOnClickListener {
                AdsUtils.showInterAd(this@FastRepeatFragment, "app_inters_enable", "fast_repeat_empty_home") {
                    findNavController().popBackStack()
                }
            }
        }

        // The timer collector starts before the state collector, so the countdown label updates
        // from the first frame.
        startTimerCollection()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sharedStateFlow.collectLatest { state -> onStateChanged(state) }
            }
        }

        val ctx = activity
        if (ActivityUtils.isActive(ctx) && ctx is ComponentActivity) {
            // Tied to viewLifecycleOwner, so the back handler is removed with the view; while it
            // exists, back opens the exit dialog instead of leaving.
            ctx.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = showExitDialog(ctx)
            })
        }

        binding?.motionLayout?.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                super.onTransitionTrigger(motionLayout, triggerId, positive, progress)
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                super.onTransitionStarted(motionLayout, startId, endId)
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                super.onTransitionChange(motionLayout, startId, endId, progress)
                // Only transitions to or from the detail state flip the card: the front stays
                // visible until halfway, so progress 0.4 keeps it and 0.6 hides it.
                if (startId == IdResources.detail || endId == IdResources.detail) {
                    binding?.front?.visibility = if (progress < 0.5f) View.VISIBLE else View.GONE
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                // Ignores swipes unless cards are showing and the index still points inside the
                // list.
                val state = viewModel.getCardsState() ?: return
                if (state.selectedIndex >= state.cards.size) return
                if (currentId == IdResources.offScreenUnlike || currentId == IdResources.offScreenLike) {
                    // Resets the progress and the start-to-detail transition so the next card
                    // begins unflipped, then advances; moveToNext returning false means the deck
                    // is finished.
                    motionLayout.progress = 0f
                    motionLayout.setTransition(IdResources.start, IdResources.detail)
                    val hasNext = viewModel.moveToNext()
                    if (!hasNext) showCompletedDialog()
                }
            }
        })

        // A confirmed exit shows an ad and then pops back; any other answer resumes the timer that
        // showExitDialog stopped.
        parentFragmentManager.setFragmentResultListener("request_exit_dialog", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("exit_confirmed")) {
                AdsUtils.showInterAd(this@FastRepeatFragment, "app_inters_enable", "fast_repeat_exit") {
                    findNavController().popBackStack()
                }
            } else {
                startTimerCollection()
            }
        }

        parentFragmentManager.setFragmentResultListener("request_fast_repeat_completed_dialog", viewLifecycleOwner) { _, bundle ->
            when (bundle.getString("result")) {
                "home" -> AdsUtils.showInterAd(this@FastRepeatFragment, "app_inters_enable", "fast_repeat_completed") {
                    findNavController().popBackStack()
                }
                "try_again" -> {
                    // The restart runs only after the ad callback, and only if the activity is
                    // still active.
                    AdsUtils.showInterAd(this@FastRepeatFragment, "app_inters_enable", "fast_repeat_try_again") {
                        val ctx = activity
                        if (ActivityUtils.isActive(ctx) && ctx is Activity) {
                            viewModel.startFastRepeat(ctx)
                        }
                    }
                    // Runs right away rather than inside the ad callback, so the label starts
                    // updating before the session restarts.
                    startTimerCollection()
                }
            }
        }
    }

    override fun onInit(status: Int) {
        tts?.run {
            if (status == TextToSpeech.SUCCESS) {
                val lang = Locale.getDefault().language
                // Takes the first installed voice whose language matches the default locale; when
                // none matches, null is passed to setVoice.
                val voice = voices.firstOrNull { it.locale.language == lang }
                if (setVoice(voice) == TextToSpeech.SUCCESS) {
                    listOf(binding?.ttsBtn, binding?.backTtsBtn).forEach { btn ->
                        binding?.let {
                            btn?.visibility = View.VISIBLE
                            btn?.setOnClickListener {
                                // Speaks the current card's name, and QUEUE_FLUSH drops any speech
                                // still playing so repeated taps do not queue up.
                                viewModel.getCardsState()?.currentCard?.name?.let { text ->
                                    speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Stops speech when the fragment leaves the foreground, while keeping the engine for the
        // next resume.
        tts?.stop()
        super.onPause()
    }

    override fun onDestroy() {
        tts?.run {
            if (isSpeaking) stop()
            // Releases the engine, and clearing tts turns every later tts?. call into a no-op.
            shutdown()
            tts = null
        }
        super.onDestroy()
    }
}
