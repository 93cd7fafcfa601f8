/*
 * Shows a splash screen with a looping progress animation and a percentage label while the base
 * splash flow runs, with a 10-second timeout. The ad type depends on a stored first-session flag:
 * an interstitial ad on the first session, an app-open ad after that. onCreate must inflate the
 * binding before the animation listener reads it.
 */
package com.renrodor.learnlanguage.education

import app.ads.key.HexAdKey
import ads.AppOpenSplashAd
import ads.InterstitialSplashAd
import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.TextView
import com.renrodor.learnlanguage.education.databinding.SplashBinding
import com.helper.ads.library.core.ui.BaseSplashActivity
import com.helper.ads.library.core.utils.CoreSharedPreferences
import splashads.SplashAd

class FlashSplashActivity : BaseSplashActivity() {

    /**
     * Nullable, so onProgressUpdate does nothing until onCreate assigns it.
     */
    private var percentText: TextView? = null
    override fun mainActivityClass(): Class<*> = FlashCardMainActivity::class.java
    override fun onboardingActivityClass(): Class<*> = FlashCardOnboardingActivity::class.java


    override fun isSplashAdEnabled() = true
    override fun splashTimeout(): Long = 10_000
    override fun skipOnboarding() = false

    private lateinit var binding: SplashBinding

    override fun createSplashAd(): SplashAd = if (CoreSharedPreferences.getIsFirstSession()) InterstitialSplashAd(HexAdKey("applovin_interstitial_id")) else AppOpenSplashAd(HexAdKey("applovin_app_open_id"))


    override fun onProgressUpdate(percentage: Int) {
        // The sign comes first, so 45 shows as %45.
        percentText?.text = "%$percentage"
    }


    // Restarts the progress animation once it reaches 60%
    private val progressListener: (ValueAnimator) -> Unit = { valueAnimator ->
        val animationPercentage = (valueAnimator.animatedValue as Float * 100).toInt()
        if (animationPercentage == 60) {
            // animatedValue is a fraction, and values from 0.60 up to just under 0.61 truncate to
            // 60. Cancelling, resetting to 0 and playing again makes the animation repeat its
            // first 60% and never reach its end.
            binding.progressAnimation.cancelAnimation()
            binding.progressAnimation.setProgress(0f)
            binding.progressAnimation.playAnimation()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        percentText = binding.percentText
        // The listener is added only after binding is assigned, because it reads binding.
        binding.progressAnimation.addAnimatorUpdateListener(progressListener)
    }

}
