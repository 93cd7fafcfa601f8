// Stand-in for the ads helper library's onboarding base: shows the pages of the SliderConfig in a
// ViewPager2 under the subclass's foreground, calls its navigation hooks as pages change and opens
// the main screen on completeOnboarding. The interstitial "load" is over at once, as no ad exists.
package com.helper.ads.library.core.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.ads.core.AdKey
import slider.SliderConfig

abstract class BaseOnBoardingActivity : AppCompatActivity() {
    lateinit var viewPager: ViewPager2
    lateinit var slider: SliderConfig
    private lateinit var foregroundContainer: FrameLayout

    abstract fun setupForeground()
    abstract fun createSlider(): SliderConfig
    abstract fun interstitialAdKey(): AdKey?
    abstract fun extraText(): String?
    abstract fun updateButtonVisibility()
    abstract fun mainActivityClass(): Class<*>

    open fun updateNavigation(currentPage: Int, loaded: Boolean, isLastPage: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        viewPager = ViewPager2(this)
        foregroundContainer = FrameLayout(this)
        root.addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        root.addView(foregroundContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(root)
        slider = createSlider()
        setupForeground()
        viewPager.adapter = slider.adapter()
        viewPager.setPageTransformer { page, position -> slider.scroll(page, -kotlin.math.abs(position)) }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateNavigation(position, true, position == slider.lastPageIndex())
                updateButtonVisibility()
            }
        })
    }

    fun <T : ViewBinding> inflateForeground(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T): T =
        inflate(layoutInflater, foregroundContainer, true)

    fun completeOnboarding(fromButton: Boolean) {
        startActivity(Intent(this, mainActivityClass()))
        finish()
    }
}
