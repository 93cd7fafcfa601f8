// Stand-in for the ads helper library's interstitial calls. There is no ad, so each "show an
// interstitial, then run X" runs X at once; every name hands on to runAfterInterstitial.
package com.helper.ads.library.core.utils

import android.app.Activity
import androidx.fragment.app.Fragment

fun runAfterInterstitial(remoteConfigKey: String, placement: String, then: () -> Unit) = then()

object AdUtils {
    fun showInterstitialThen(fragment: Fragment, remoteConfigKey: String, placement: String, then: () -> Unit) =
        runAfterInterstitial(remoteConfigKey, placement, then)

    fun showActivityInterstitialThen(activity: Activity, remoteConfigKey: String, placement: String, then: () -> Unit) =
        runAfterInterstitial(remoteConfigKey, placement, then)
}

object AdHelper {
    fun showInterstitial(fragment: Fragment, remoteConfigKey: String, placement: String, then: () -> Unit) =
        runAfterInterstitial(remoteConfigKey, placement, then)
}

object AdsUtils {
    fun showInterAd(fragment: Fragment, remoteConfigKey: String, placement: String, then: () -> Unit) =
        runAfterInterstitial(remoteConfigKey, placement, then)

    fun showInterstitial(fragment: Fragment, remoteConfigKey: String, placement: String, then: () -> Unit) =
        runAfterInterstitial(remoteConfigKey, placement, then)
}

object FastRepeatViewModel {
    fun showInterstitialAd(fragment: Fragment, remoteConfigKey: String, placement: String, then: () -> Unit) =
        runAfterInterstitial(remoteConfigKey, placement, then)
}

fun Fragment.showInterstitial(remoteConfigKey: String, from: String, then: () -> Unit) =
    runAfterInterstitial(remoteConfigKey, from, then)

fun Fragment.showInterstitialAd(remoteConfigKey: String, from: String, then: () -> Unit) =
    runAfterInterstitial(remoteConfigKey, from, then)

fun Activity.showInterstitialFromActivity(remoteConfigKey: String, from: String, then: () -> Unit) =
    runAfterInterstitial(remoteConfigKey, from, then)
