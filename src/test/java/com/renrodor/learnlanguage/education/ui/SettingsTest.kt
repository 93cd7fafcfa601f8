/*
 * Checks the settings screen reached from the home settings button: its share and privacy policy
 * intents, both paths through the rating dialog, and the daily reminder switch. Every test starts
 * with openSettings, which waits until settingsFragment is the current destination. The rating
 * dialog is a child of the current screen fragment, so it is looked up in that fragment's
 * childFragmentManager. Activities started from the dialog are read from the application's shadow
 * rather than the activity's, since the dialog starts them through the application.
 */
package com.renrodor.learnlanguage.education.ui

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import app.AppTest
import app.ratedialog.RatingDialogFragment
import com.renrodor.learnlanguage.education.FlashCardMainActivity
import com.renrodor.learnlanguage.education.R
import notification.ReminderReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {
    private fun openSettings(): FlashCardMainActivity {
        val activity = launchMain().get()
        activity.activityFlashCardMainBinding.settingsHomeBtn.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.settingsFragment }
        // The extra 50 ms gives the settings screen time before the tests look up its views.
        advance(50)
        return activity
    }

    @Test
    fun settingsSharesOpensThePolicyAndHidesConsent() {
        val activity = openSettings()
        // The ad consent button stays hidden on this screen.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_consent_btn)!!.visibility)
        activity.findViewById<View>(R.id.share_btn)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        activity.findViewById<View>(R.id.licences_btn)!!.performClick()
        // The licences button opens the privacy_policy_url string as an ACTION_VIEW.
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(activity.getString(R.string.privacy_policy_url), policy.dataString)
    }

    /**
     * This is an activity extension so it can reach findViewById and screen(). It waits for the
     * dialog to be attached before returning it.
     */
    private fun FlashCardMainActivity.openRating(): RatingDialogFragment {
        findViewById<View>(R.id.rate_btn)!!.performClick()
        waitUntil { screen().childFragmentManager.fragments.any { it is RatingDialogFragment } }
        return screen().childFragmentManager.fragments.first { it is RatingDialogFragment } as RatingDialogFragment
    }

    @Test
    fun aHighRatingLeadsToTheStorePage() {
        val activity = openSettings()
        val dialog = activity.openRating().requireView()
        // Tapping the fifth star also marks the fourth as selected, and it turns the end button
        // into the store button.
        dialog.findViewById<View>(R.id.rate_5)!!.performClick()
        val end = dialog.findViewById<TextView>(R.id.end_button)!!
        assertEquals(activity.getString(R.string.dijitalelma_go_to_play_store), end.text.toString())
        assertTrue(dialog.findViewById<View>(R.id.rate_4)!!.isSelected)
        end.performClick()
        // Confirming a high rating opens the app's store page, and the dialog is then dismissed.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.renrodor.learnlanguage.education", store.dataString)
        waitUntil { activity.screen().childFragmentManager.fragments.none { it is RatingDialogFragment } }
    }

    @Test
    fun aLowRatingAsksTheSurveyAndSendingEndsIt() {
        val activity = openSettings()
        val dialog = activity.openRating().requireView()
        // A rating of two stars shows the survey instead, and the end button becomes a send
        // button.
        dialog.findViewById<View>(R.id.rate_2)!!.performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.survey_container)!!.visibility)
        assertEquals(activity.getString(R.string.dijitalelma_send), dialog.findViewById<TextView>(R.id.end_button)!!.text.toString())
        dialog.findViewById<RadioButton>(R.id.answer_2)!!.performClick()
        dialog.findViewById<View>(R.id.end_button)!!.performClick()
        waitUntil { activity.screen().childFragmentManager.fragments.none { it is RatingDialogFragment } }
        // A null next activity shows that sending the survey closes the dialog without opening
        // anything.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun theSwitchSchedulesOrCancelsTheReminderWhichPostsTheAppsNotification() {
        val activity = openSettings()
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java)!!)
        val switch = activity.findViewById<CompoundButton>(R.id.notif_switch)!!
        // The reminder is on by default, with exactly one alarm repeating every
        // AlarmManager.INTERVAL_DAY.
        assertTrue(switch.isChecked)
        assertEquals(1, alarms.scheduledAlarms.size)
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.scheduledAlarms[0].interval)

        // The first click turns the switch off and cancels the alarm. The second click turns it on
        // and schedules it again, so the count goes 1, 0, 1.
        switch.performClick()
        assertEquals(0, alarms.scheduledAlarms.size)
        switch.performClick()
        assertEquals(1, alarms.scheduledAlarms.size)

        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notifications.getNotificationChannel("daily_reminder"))
        // The receiver is called directly with an empty Intent. It posts one notification on the
        // "daily_reminder" channel, and single() fails on zero or several.
        ReminderReceiver().onReceive(app, Intent())
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals(app.getString(R.string.default_notify_title), shadowOf(posted).contentTitle)
        assertEquals(app.getString(R.string.default_notify_text), shadowOf(posted).contentText)
        assertEquals(R.drawable.notif, posted.smallIcon.resId)
    }
}
