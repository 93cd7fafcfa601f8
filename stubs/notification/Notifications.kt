// Stand-in for the notification module: the switch's state is kept in preferences (on by
// default); enabled schedules a daily reminder with AlarmManager, disabled cancels it, and the
// reminder posts the application's notification on the registered channel.
package notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import core.AppHooks
import notify.NotificationChannels

object NotificationPrefs {
    internal fun prefs(context: Context) = context.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE)

    fun isEnabled(context: Context): Boolean? = prefs(context).getBoolean("enabled", true)
}

object NotificationScheduler {
    fun setEnabled(context: Context, enabled: Boolean) {
        NotificationPrefs.prefs(context).edit().putBoolean("enabled", enabled).apply()
        val alarms = context.getSystemService(AlarmManager::class.java)!!
        val reminder = PendingIntent.getBroadcast(
            context, 0, Intent(context, ReminderReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        if (enabled) {
            alarms.setInexactRepeating(
                AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, reminder
            )
        } else {
            alarms.cancel(reminder)
        }
    }
}

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val config = (context.applicationContext as AppHooks).createNotificationConfig()
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, NotificationChannels.REMINDER_CHANNEL)
            .setSmallIcon(config.icon)
            .setContentTitle(context.getString(config.title))
            .setContentText(context.getString(config.text))
            .setAutoCancel(true)
            .setContentIntent(open?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            context.getSystemService(NotificationManager::class.java)!!.notify(REMINDER_ID, notification)
        }
    }

    companion object {
        const val REMINDER_ID = 1
    }
}
