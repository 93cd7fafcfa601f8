/*
 * Covers the launch path under Robolectric. After three seconds of advanced time, the splash
 * screen shows full progress, starts onboarding on a first session and finishes itself. After the
 * main activity has been launched once, the splash starts main instead. Onboarding is a three-page
 * pager whose next button stays hidden until the last page, where it reads "go to app", opens main
 * and finishes.
 */
package com.renrodor.learnlanguage.education

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun splashOpensOnboardingOnTheFirstSessionAndMainAfterIt() {
        val splash = Robolectric.buildActivity(FlashSplashActivity::class.java).setup().get()
        // Three seconds of advanced time let the splash reach "%100" and start the next screen.
        advance(3_000)
        assertEquals("%100", splash.findViewById<android.widget.TextView>(R.id.loading_txt)!!.text.toString())
        assertEquals(FlashCardOnboardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // Launching main once is what sends the next splash to main.
        launchMain()
        val again = Robolectric.buildActivity(FlashSplashActivity::class.java).setup().get()
        advance(3_000)
        assertEquals(FlashCardMainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun onboardingShowsThreePagesAndTheLastOpensTheApp() {
        val onboarding = Robolectric.buildActivity(FlashCardOnboardingActivity::class.java).setup().get()
        // A short advance lets the pager lay out its first page before the checks.
        advance(100)
        val pager = onboarding.viewPager
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(onboarding.getString(R.string.learn_new_things_in), onboarding.findViewById<android.widget.TextView>(R.id.onboard_text_1)!!.text.toString())
        assertEquals(View.GONE, onboarding.foreground.textNextBtn.visibility)

        pager.setCurrentItem(2, false)
        advance(100)
        assertEquals(View.VISIBLE, onboarding.foreground.textNextBtn.visibility)
        assertEquals(onboarding.getString(R.string.go_to_app), onboarding.foreground.textNextBtn.text.toString())
        onboarding.foreground.textNextBtn.performClick()
        assertEquals(FlashCardMainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertTrue(onboarding.isFinishing)
    }
}
