// Stand-in for the ads helper library's provider interface that the main activity implements.
package adprovider

import android.app.Activity
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import ads.NativeAd
import app.ads.NativeAdConfig
import app.ads.core.AdKey

interface AdProvider {
    fun interstitialSource(): AdKey
    fun showFullScreenAd(activity: Activity, lifecycleOwner: LifecycleOwner, apiKey: String?, remoteConfigKey: String?, onComplete: Runnable?): Boolean
    fun loadNativeAd(activity: Activity, container: LinearLayout?, type: NativeAd.Type, remoteConfigKey: String?, onAdLoaded: (NativeAdConfig.Builder.() -> Unit)?)
}
