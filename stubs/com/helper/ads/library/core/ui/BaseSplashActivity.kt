// Stand-in for the ads helper library's splash screen base. No ad is shown: the splash ticks its
// progress, asks for the splash ad (which has nothing to show) and opens onboarding on the first
// session, else the main screen.
package com.helper.ads.library.core.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.helper.ads.library.core.utils.CoreSharedPreferences
import splashads.SplashAd

abstract class BaseSplashActivity : AppCompatActivity() {
    abstract fun mainActivityClass(): Class<*>
    abstract fun onboardingActivityClass(): Class<*>
    abstract fun isSplashAdEnabled(): Boolean
    abstract fun splashTimeout(): Long
    abstract fun skipOnboarding(): Boolean
    abstract fun createSplashAd(): SplashAd
    abstract fun onProgressUpdate(percentage: Int)

    private val handler = Handler(Looper.getMainLooper())
    private var progress = 0

    private val tick = object : Runnable {
        override fun run() {
            onProgressUpdate(progress)
            if (progress < 100) {
                progress += 5
                handler.postDelayed(this, minOf(splashTimeout(), 2_000L) / 20)
            } else {
                if (isSplashAdEnabled()) createSplashAd().show(this@BaseSplashActivity) { openNext() } else openNext()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoreSharedPreferences.tryInit(this)
        handler.post(tick)
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    private fun openNext() {
        if (isFinishing) return
        val first = CoreSharedPreferences.getIsFirstSession() && !skipOnboarding()
        startActivity(Intent(this, if (first) onboardingActivityClass() else mainActivityClass()))
        finish()
    }
}
