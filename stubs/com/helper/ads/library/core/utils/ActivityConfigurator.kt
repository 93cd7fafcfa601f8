// Stand-in for the ads helper library's screen set-up and native-ad attachment: the screen is
// used as it is and no ad view is attached.
package com.helper.ads.library.core.utils

import android.app.Activity
import android.view.ViewGroup
import ads.NativeAd

object ActivityConfigurator {
    fun configure(activity: Activity) {}
}

class AdAttacher {
    fun attachTo(container: ViewGroup, type: NativeAd.Type, remoteConfigKey: String) {}
}

fun Activity.attachAd(block: AdAttacher.() -> Unit) = AdAttacher().block()
