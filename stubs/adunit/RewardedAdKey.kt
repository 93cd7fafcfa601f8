// Stand-in for the ads helper library's rewarded ad unit: no rewarded ad is ever available. Its
// load gives an ad whose show reports a failure, and its request reports false.
package adunit

import android.app.Activity
import ads.LoadedAd

class RewardedAdKey(val key: String) {
    fun loadRewarded(activity: Activity, remoteConfigKey: String, extras: Any?, onFailed: () -> Unit): Any? = LoadedAd()

    fun requestRewarded(activity: Activity, remoteConfigKey: String, tag: String, onResult: (Boolean) -> Unit) = onResult(false)
}
