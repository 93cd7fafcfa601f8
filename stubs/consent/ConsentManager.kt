// Stand-in for the consent service: no consent is needed here. The status is "not required" (1;
// 0 unknown, 2 required, 3 obtained) and the form reports consent not granted.
package consent

import android.app.Activity

object ConsentManager {
    const val NOT_REQUIRED = 1

    fun requestConsentStatus(activity: Activity, onStatus: (Int) -> Unit) = onStatus(NOT_REQUIRED)

    fun showConsentForm(activity: Activity, force: Boolean, onResult: (Boolean) -> Unit) = onResult(false)
}
