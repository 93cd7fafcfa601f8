// Stand-in for the notification module's channel set-up: registers the reminder channel.
package notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationChannels {
    const val REMINDER_CHANNEL = "daily_reminder"

    fun register(context: Context, smallIcon: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(REMINDER_CHANNEL, context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
