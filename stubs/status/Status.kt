// Stand-in for the ads helper library's status gate: the stored status, true unless set, answers
// the gate; there is no banner to show.
package status

import android.app.Activity
import android.content.Context

object StatusStore {
    fun read(context: Context): Boolean? =
        context.getSharedPreferences("status_store", Context.MODE_PRIVATE).getBoolean("enabled", true)
}

object StatusBanner {
    fun show(activity: Activity, enabled: Boolean) {}
}

class StatusObserver private constructor(private val activity: Activity) {
    operator fun invoke(onStatus: (Boolean) -> Unit) = onStatus(StatusStore.read(activity)!!)

    companion object {
        fun of(activity: Activity) = StatusObserver(activity)
    }
}
