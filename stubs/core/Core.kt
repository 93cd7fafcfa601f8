// Stand-in for the ads helper library's core hooks, analytics and timing: the application
// implements the hooks; analytics and timing go to the log only.
package core

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import resources.ResourceSet

data class NotificationConfig(val icon: Int, val title: Int, val text: Int)

interface AppHooks {
    fun trackTiming(ts: Double)
    fun createNotificationConfig(): NotificationConfig
}

interface BinderHooks {
    fun showDialogWithBlur(activity: ComponentActivity, bundle: Bundle?, tag: String, onCompleted: (Boolean) -> Unit)
}

object Analytics {
    fun initialize(context: Context, resources: ResourceSet) {}
}

object TimingTracker {
    fun track(ts: Double) {
        Log.d("TimingTracker", "timing $ts")
    }
}
