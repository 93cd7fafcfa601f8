/*
 * A full-screen translucent dialog that collects a one-to-five star rating and a short survey
 * answer, redrawing its views from the State passed to render(). Star taps go through
 * onRateSelected() to setRating(), and button taps dispatch Submit, Navigate or Dismiss actions to
 * the base dialog. The view binding is created in onCreateView() and wired in onViewCreated().
 * render() touches it only when it is present. While the fragment is resumed, the activity window
 * is blurred on Android 12 and later, and the blur is cleared again on pause.
 */
package app.ratedialog

import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import app.ratedialog.base.BaseRatingDialog
import app.ratedialog.databinding.DialogRatingBinding
import app.ratedialog.factory.DialogFactory
import app.ratedialog.resources.R

internal class RatingDialogFragment : BaseRatingDialog() {

    private var binding: DialogRatingBinding? = null

    override fun primaryMode() = Mode.Default

    override fun secondaryMode() = Mode.Default

    override fun isEnabled() = true

    override fun render(state: State) {
        // Once rated, back presses and outside touches no longer close the dialog, so the user has
        // to act through the end button.
        setCancelable(state !is State.Rated)

        when {
            state is State.Rated  -> {

                binding?.apply {
                    lottie.visibility = View.VISIBLE
                    // A rating of 5 passes rating > 4 and plays the sunglasses animation, while a
                    // rating of 4 fails it and plays the laughing one.
                    val isSunglassEmojiVisible = state.rating > 4
                    val isLaughingEmojiVisible = !isSunglassEmojiVisible
                    when {
                        isLaughingEmojiVisible -> 
                                lottie.setAnimation(
                                    R.raw.dijitalelma_laughing_emoji
                                )
                        isSunglassEmojiVisible -> 
                            lottie.setAnimation(
                                R.raw.dijitalelma_sunlgasses
                            )
                    }
                    lottie.playAnimation()
                    // Only the end button stays visible, relabelled to open the store listing.
                    headerImage.visibility = View.GONE
                    startButton.visibility = View.GONE
                    surveyContainer.visibility = View.GONE
                    centerButton.visibility = View.GONE
                    endButton.visibility = View.VISIBLE
                    rateDesc.visibility = View.GONE
                    title.setText(R.string.dijitalelma_rate_dialog_completed_title)
                    endButton.setText(
                        R.string.dijitalelma_go_to_play_store
                    )
                    endButton.setOnClickListener {
                        onGoToStoreClicked(state, it)
                    }
                }
            }

            state == State.Survey -> {

                binding?.apply {
                    // A missing rating counts as 0, so a rating of null or 1 plays the tear
                    // animation and a rating of 2 or more plays the shock one.
                    val isSadEmojiVisible = (currentRating() ?: 0) < 2
                    val isWowEmojiVisible = !isSadEmojiVisible
                    if (isSadEmojiVisible)
                        lottie.setAnimation(
                            R.raw.dijitalelma_tear
                        )
                    if (isWowEmojiVisible)
                        lottie.setAnimation(
                            R.raw.dijitalelma_shock
                        )
                    lottie.playAnimation()
                    lottie.visibility = View.VISIBLE
                    headerImage.visibility = View.GONE
                    surveyContainer.visibility = View.VISIBLE
                    startButton.visibility = View.VISIBLE
                    centerButton.visibility = View.GONE
                    endButton.visibility = View.VISIBLE
                    rateDesc.visibility = View.VISIBLE
                    endButton.setText(
                        R.string.dijitalelma_send
                    )
                    // In the survey the start button skips ahead, replacing the close listener set
                    // in onViewCreated().
                    startButton.setOnClickListener {
                        onSkipClicked(it)
                    }
                    endButton.setOnClickListener {
                        onSendFeedback(this, it)
                    }
                }

            }

            // Closed, and any state not matched above, leaves the views unchanged.
            state == State.Closed -> {
            }
        }
    }

    /**
     * Maps the tapped star's id to a rating from 1 to 5 and ignores other views. Stars at indices
     * below the rating are selected, so a rating of 3 selects indices 0, 1 and 2.
     */
    fun onRateSelected(rateViewList: List<ImageView>, view: View) {
        val rating =
            when (view.id) {
                R.id.rate_1 ->
                    1
                R.id.rate_2 ->
                    2
                R.id.rate_3 ->
                    3
                R.id.rate_4 ->
                    4
                R.id.rate_5 ->
                    5

                else -> return
            }

        rateViewList.forEachIndexed { index, _ ->
            rateViewList[index].isSelected = rating > index
        }
        setRating(
            rating
        )
    }

    private fun onSendFeedback(binding: DialogRatingBinding, view: View) {
        // With no radio button checked, or an unknown id, the branch yields null, and the elvis
        // turns it into a pair of nulls so the destructuring still works. No feedback result is
        // sent then, but the rating is still submitted.
        val (index, body) = when(binding.surveyContainer.checkedRadioButtonId) {
            R.id.answer_1 -> 1 to getString(R.string.dijitalelma_survey_answer_1)
            R.id.answer_2 -> 2 to getString(R.string.dijitalelma_survey_answer_2)
            R.id.answer_3 -> 3 to getString(R.string.dijitalelma_survey_answer_3)
            else -> null
        } ?: (null to null)
        if (index != null && body != null)
            sendResult(
                bundleOf(
                    "feedback_index" to index,
                    "feedback_text" to body
                )
            )
        dispatch(
            Action.Submit(
                currentRating() ?: 0
            )
        )
    }

    private fun onSkipClicked(view: View) = dispatch(
        Action.Submit(
            currentRating() ?: 0
        )
    )

    private fun onGoToStoreClicked(state: State.Rated, view: View) {
        hideRatingStars()
        dispatch(Action.Navigate(state.rating, true))
    }

    private fun bindRatingStars(rateViewList: List<ImageView>) {
        // One shared listener serves all five stars and passes the whole list so the selection can
        // be redrawn.
        val listener = View.OnClickListener {
            onRateSelected(rateViewList, it)
        }
        rateViewList.forEach {
            it.setOnClickListener(listener)
        }
    }

    private fun onCloseClicked(view: View) = dispatch(
                                                        Action.Dismiss
                                                    )
    private fun onDismissClicked(view: View) = dispatch(
                                                        Action.Dismiss
                                                    )

    private fun clearBlurEffect() {
        // RenderEffect only exists from API 31, so older versions have no blur to clear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            activity?.window?.decorView?.setRenderEffect(null)
        }
    }

    private fun applyBlurEffect() {
        // With a real blur behind it, the dim is a lighter translucent black than the darker
        // fallback used where blur is unavailable.
        val color =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                activity?.window?.decorView?.setRenderEffect(
                    RenderEffect.createBlurEffect(
                        32f, 32f, Shader.TileMode.MIRROR
                    )
                )
                Color.parseColor("#33000000")
            } else {
                Color.parseColor("#AA000000")
            }
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                color
            )
        )
    }

    override fun getTheme(): Int {
        // A translucent full-screen theme lets the blurred, dimmed activity show through around
        // the dialog content.
        return  android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because render() and the click handlers look it up later.
        // It is inflated without attaching, since the dialog adds the returned root itself.
        val _binding = DialogRatingBinding.inflate(inflater, container, false)
        binding = _binding
        return _binding.root
    }

    override fun onPause() {
        // Clearing the blur before super.onPause() keeps the activity unblurred whenever the
        // dialog isn't in the foreground, and onResume() applies it again.
        clearBlurEffect()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        applyBlurEffect()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val _binding = binding
        // Without a binding there are no views to wire.
        _binding ?: return
        val (
            rate_1,
            rate_2,
            rate_3,
            rate_4,
            rate_5,
        ) = listOf(
            _binding.rate1,
            _binding.rate2,
            _binding.rate3,
            _binding.rate4,
            _binding.rate5
        )
        bindRatingStars(listOf(rate_1, rate_2, rate_3, rate_4, rate_5))
        // The start and center buttons both dismiss the dialog until render() reassigns the start
        // button in the survey state.
        _binding.startButton.setOnClickListener {
            onCloseClicked(it)
        }
        _binding.centerButton.setOnClickListener {
            onDismissClicked(it)
        }

    }

    /**
     * The companion doubles as the factory, so callers obtain new instances through create().
     */
    companion object : DialogFactory<RatingDialogFragment>() {
        override fun create(): RatingDialogFragment {
            return RatingDialogFragment()
        }
    }

}
