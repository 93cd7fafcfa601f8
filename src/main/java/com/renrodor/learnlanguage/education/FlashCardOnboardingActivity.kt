/*
 * Drives a three-page onboarding slider. Each page binds the same background layout with its own
 * animation, texts and illustration. All pages share one scroll callback that scales, fades and
 * shifts the page views by the scroll offset. A separate foreground binding holds the loading
 * animation and the next button. updateNavigation reconfigures that button on each call: once
 * loaded, it is shown and clickable only on the last page. Its click either completes onboarding
 * or moves the pager forward. mainActivityClass returns FlashCardMainActivity, and
 * interstitialAdKey supplies an ad key.
 */
package com.renrodor.learnlanguage.education

import app.ads.key.HexAdKey
import app.ads.core.AdKey
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.renrodor.learnlanguage.education.databinding.OnboardingBackgroundLayoutBinding
import com.renrodor.learnlanguage.education.databinding.OnboardingForegroundLayoutBinding
import com.helper.ads.library.core.onboarding.BaseOnBoardingActivity
import slider.SliderConfig

class FlashCardOnboardingActivity : BaseOnBoardingActivity() {

    /**
     * To inflate foreground layout
     */
    override fun setupForeground() {
        // The binding is stored so the navigation methods below can reach the loading animation
        // and the next button; reading this lateinit property before this runs would throw.
        foreground = inflateForeground(OnboardingForegroundLayoutBinding::inflate)
    }

    /**
     * Foreground layout holding the loading animation and the next button
     */
    lateinit var foreground: OnboardingForegroundLayoutBinding


    /**
     * To configure the slider and its pages.
     */
    override fun createSlider(): SliderConfig {
        // Add and configure page here
        return SliderConfig {
            // Worked offset of -0.5: the background scales to 0.5 with alpha 0.5, the animation
            // scales to 1 - 0.5/4 = 0.875, and the illustration moves right by 0.5 * 1.25 = 0.625
            // of the root width. At offset 0 every view is at rest. The sign and range of the
            // offset come from the slider.
            val parallaxBackgroundsAnimator: (OnboardingBackgroundLayoutBinding, Float) -> Unit =
                { background, offset ->
                    with(background) {
                        backgroundView.apply {
                            scaleX = 1 + offset
                            scaleY = 1 + offset
                            alpha = 1 + offset
                        }
                        animationView.apply {
                            scaleX = 1 + offset / 4
                            scaleY = 1 + offset / 4
                        }
                        illustration.apply {
                            translationX = -offset * root.width * 1.25f
                        }
                    }
                }
            // The three pages bind the same layout and share one scroll callback; they differ only
            // in animation resource, three strings and drawable.
            page(R.layout.onboarding_background_layout, OnboardingBackgroundLayoutBinding::bind) {
                onPageBind {
                    animationView.setAnimation(R.raw.onb_1)
                    titleText.text = getString(R.string.learn_new_things_in)
                    descriptionText.text = getString(R.string.different_categories)
                    bodyText.text = getString(R.string.choose_the_category_you_want_and_learn_while_having_fun)
                    illustration.setImageDrawable(ContextCompat.getDrawable(this@FlashCardOnboardingActivity, R.drawable.onboard_1))
                }
                onPageScroll(parallaxBackgroundsAnimator)
            }
            page(R.layout.onboarding_background_layout, OnboardingBackgroundLayoutBinding::bind) {
                onPageBind {
                    animationView.setAnimation(R.raw.onb_2)
                    titleText.text = getString(R.string.create_your)
                    descriptionText.text = getString(R.string.own_flashcards)
                    bodyText.text = getString(R.string.add_your_own_flashcards_and_create_new_categories)
                    illustration.setImageDrawable(ContextCompat.getDrawable(this@FlashCardOnboardingActivity, R.drawable.onboard_2))
                }
                onPageScroll(parallaxBackgroundsAnimator)
            }
            page(R.layout.onboarding_background_layout, OnboardingBackgroundLayoutBinding::bind) {
                onPageBind {
                    animationView.setAnimation(R.raw.onb_3)
                    titleText.text = getString(R.string.separate_the_flashcards)
                    descriptionText.text = getString(R.string.you_already_know)
                    bodyText.text = getString(R.string.separate_the_cards_you_know_from_the_ones_you_don_t_know)
                    illustration.setImageDrawable(ContextCompat.getDrawable(this@FlashCardOnboardingActivity, R.drawable.onboard_3))
                }
                onPageScroll(parallaxBackgroundsAnimator)
            }
            // Add more pages if necessary
        }
    }


    override fun interstitialAdKey(): AdKey? {
        // A new key is built on each call from the readable id name, and this override never
        // returns null.
        return HexAdKey("applovin_interstitial_id")
    }

    override fun extraText(): String? = null


    /**
     * This method is called to update the state of the visibility of the views based on the current page number.
     */
    override fun updateButtonVisibility() {
        // This compares the pager position with the slider's last index. On the last page it shows
        // the next button; on any other page it hides the loading animation. Each branch touches a
        // different view.
        if (viewPager.currentItem== slider.lastPageIndex() )
            foreground.textNextBtn.visibility = View.VISIBLE
         else
            foreground.loadingLottie.visibility = View.GONE
    }

    override fun mainActivityClass(): Class<*> = FlashCardMainActivity::class.java


    /**
     * This method is called to configure the navigation buttons based on the current page.
     */
    override fun updateNavigation(currentPage: Int, loaded: Boolean, isLastPage: Boolean) {
        // The base class handles navigation first, then the foreground views are adjusted.
        super.updateNavigation(currentPage, loaded, isLastPage)
        if (loaded) {
            // Once loaded, the loading animation and the next button swap. On the last page the
            // button is visible, clickable and focusable and the animation is hidden; elsewhere it
            // is the reverse. When not loaded, both keep their current state.
            foreground.loadingLottie.apply { isVisible = !isLastPage }
            foreground.textNextBtn.apply {
                isClickable = isLastPage
                isFocusable = isLastPage
                isVisible = isLastPage
            }
        }

        // Index 2 is the third and final page defined above, so it reads go_to_app. This literal
        // does not follow lastPageIndex, so adding pages means changing it.
        val text = if (currentPage == 2) R.string.go_to_app else R.string.next
        foreground.textNextBtn.setText(text)
        // The listener is replaced on every update, so a click uses the latest loaded value.
        // Otherwise it passes the next page index to viewPager.setCurrentItem.
        foreground.textNextBtn.setOnClickListener {
            if (loaded)
                completeOnboarding(true)
            else
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }

    }

}
