/*
 * Sets up the app process when it starts. It initializes analytics, the ad platform and
 * notification channels, then builds one AdsController from a screen config. That controller
 * receives fullscreen-ad events and activity lifecycle events, so it is created before either hook
 * is registered. Through AppHooks and BinderHooks the class also shows a rewarded dialog that
 * blurs the activity behind it, reports timing values and supplies the default notification icon
 * and texts.
 */
package com.renrodor.learnlanguage.education

import android.app.Activity
import android.app.Application
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ads.AdsConfig
import ads.AdsController
import events.AdEvents
import events.AdType
import stats.Statistics
import core.AppHooks
import core.Analytics
import core.BinderHooks
import core.NotificationConfig
import core.TimingTracker
import app.dalterel.LanguageManager
import startup.AppInit
import notify.NotificationChannels
import resources.MyRewardBinder
import resources.ResourceSet
import sdk.AdPlatform
import com.renrodor.learnlanguage.education.ui.FlashHomeFragment
import com.renrodor.learnlanguage.education.ui.SettingsFragment
import flash.RewardedAdDialog
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class FlashCardApp : Application(), AppHooks, BinderHooks {
    override fun onCreate() {
        super.onCreate()

        AppInit.setup(applicationContext)

        Analytics.initialize(applicationContext, ResourceSet.defaults())

        // The token comes from a string resource and is passed to the ad platform together with
        // the main activity class.
        val token = getString(R.string.appToken)
        AdPlatform.initialize(
            this,
            token,
            FlashCardMainActivity::class.java
        )

        NotificationChannels.register(applicationContext, R.drawable.notif)

        // Both fragment screens are registered, and a fresh MyRewardBinder instance is put in the
        // excluded binders.
        val config = AdsConfig.Builder()
            .addScreen(FlashHomeFragment::class.java)
            .addScreen(SettingsFragment::class.java)
            .excludedBinders {
                add(MyRewardBinder())
            }
            .build()
        val controller = AdsController(
            true,
            mainActivity = FlashCardMainActivity::class.java,
            config = config,
        )
        Statistics.getInstance().configure(0, true)

        // Wraps the controller so every fullscreen-item event from AdEvents reaches
        // onFullscreenItemShowed.
        AdEvents.setFullscreenListener(FullscreenItemShowedReference(controller))

        // The same controller fills all four handler roles, so created, attached, resumed and
        // destroyed events all update one shared object.
        registerActivityLifecycleCallbacks(ActivityTracker(controller, controller, controller, controller))

        LanguageManager.getInstance(this)
    }


    /**
     * Adapts the controller to the plain function type that setFullscreenListener takes. The weak
     * reference and ad type are forwarded unchanged.
     */
    private class FullscreenItemShowedReference(private val receiver: AdsController) :
        (WeakReference<*>, AdType) -> Unit {
        override fun invoke(ref: WeakReference<*>, type: AdType) {
            receiver.onFullscreenItemShowed(ref, type)
        }
    }

    // Forwards activity lifecycle events to the ads controller while the main activity is alive.
    private class ActivityTracker(
        private val onResumedHandler: AdsController,
        private val onCreatedHandler: AdsController,
        private val onAttachedHandler: AdsController,
        private val onDestroyedHandler: AdsController,
    ) : ActivityLifecycleCallbacks {
        /**
         * Atomic flag that gates forwarding. It is true only between a main-activity create and
         * that activity's destroy.
         */
        private val mainActivityAlive = AtomicBoolean(false)

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            // The main activity sets the flag and then gets both onMainCreated and onAttached. Any
            // other activity created before the main one, or after it is destroyed, returns early
            // and is never attached.
            if (activity is FlashCardMainActivity) {
                mainActivityAlive.set(true)
                onCreatedHandler.onMainCreated(activity)
            } else if (!mainActivityAlive.get()) {
                return
            }
            onAttachedHandler.onAttached(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is FlashCardMainActivity) {
                // Destroys of other activities are ignored. The flag is cleared only after the
                // controller has been told.
                onDestroyedHandler.onMainDestroyed(activity)
                mainActivityAlive.set(false)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // Resumes of any activity, the main one included, reach the controller only while the
            // flag is set.
            if (mainActivityAlive.get())
                onResumedHandler.onResumed(activity)
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    override fun showDialogWithBlur(
        activity: ComponentActivity,
        bundle: Bundle?,
        tag: String,
        onCompleted: (Boolean) -> Unit
    ) {
        val dialog = RewardedAdDialog(activity, tag, onCompleted)
        // The observer is added before show(), so the dialog's first onStart already applies the
        // blur.
        dialog.lifecycle.addObserver(BlurOverlayObserver(activity))
        dialog.show()
    }

    override fun trackTiming(ts: Double) {
        TimingTracker.track(ts)
        // Passes the same timestamp on to the ad platform with two fixed event names.
        AdPlatform.trackEvent(ts, "EVENT_TOKEN_1", "EVENT_TOKEN_2")
    }

    override fun createNotificationConfig() =
        NotificationConfig(
            R.drawable.notif,
            R.string.default_notify_title,
            R.string.default_notify_text
        )

    // Blurs the activity behind the dialog while the dialog is shown (API 31+).
    private class BlurOverlayObserver(private val activity: ComponentActivity) :
        DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // 24 dp is converted to pixels for the current screen, e.g. 66 px at density 2.75, and
            // used for both blur axes.
            val blurDepth = 24f
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                blurDepth,
                activity.resources.displayMetrics
            )
            // RenderEffect needs API 31. On older devices the dialog still appears, just without
            // blur.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                activity.window.decorView.setRenderEffect(
                    RenderEffect.createBlurEffect(
                        radius, radius,
                        Shader.TileMode.DECAL
                    )
                )
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Setting the effect to null removes the blur, matching the onStart call each time
                // the dialog stops.
                activity.window.decorView.setRenderEffect(null)
            }
        }
    }
}
