// Stand-in for the ads helper library's splash ad: shows nothing and goes on at once.
package splashads

import android.app.Activity

interface SplashAd {
    fun show(activity: Activity, onDone: () -> Unit)
}
