// Stand-in for the ad platform SDK: initialisation and events are accepted, nothing is sent.
package sdk

import android.app.Application
import android.util.Log

object AdPlatform {
    fun initialize(application: Application, token: String, mainActivity: Class<*>) {}

    fun trackEvent(value: Double, vararg tokens: String) {
        Log.d("AdPlatform", "event $value")
    }
}
