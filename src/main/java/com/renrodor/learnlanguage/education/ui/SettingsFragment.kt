/*
 * Builds the settings screen and wires its buttons to sharing, the privacy policy, the ad consent
 * form, the rating dialog and a notification switch. When the view is created, it asks
 * ConsentManager for a status that decides whether the consent button is visible. It also forwards
 * the Boolean from the activity's adGate to NotificationScheduler. The switch takes its first
 * value from NotificationPrefs before its listener is attached. Every action that needs the
 * activity runs only when the host is a live FlashCardMainActivity; otherwise it does nothing.
 */
package com.renrodor.learnlanguage.education.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.binding.SettingsBinding
import com.renrodor.learnlanguage.education.FlashCardMainActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import consent.ConsentManager
import notification.NotificationPrefs
import notification.NotificationScheduler
import app.ratedialog.RatingDialogFragment
import rating.RatingFlow
import app.resources.StringResources
import utils.isAlive
import utils.isValid
import utils.openPrivacyPolicy

class SettingsFragment : Fragment() {

    /**
     * Set in onCreateView; the binding getter throws if it is read before then.
     */
    var _binding: SettingsBinding? = null

    val binding: SettingsBinding
        get() = _binding!!


    private fun shareApp(view: View) {
        // The shared text is the share string followed directly by the store listing address, with
        // no separator, and the chooser uses the same string as its title.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                getString(StringResources.str_share_app)  + "https://play.google.com/store/apps/details?id=com.renrodor.learnlanguage.education"
            )
            type = "text/plain"
        }
        startActivity(
            Intent.createChooser(
                sendIntent,
                getString(StringResources.str_share_app)
            )
        )
    }

    private fun onPrivacyClick(view: View) {
        val currentActivity = activity
        // The check fails and the click is dropped if the host activity is missing, not alive, or
        // a different type.
        if (currentActivity.isAlive() && currentActivity is FlashCardMainActivity) {
            currentActivity.openPrivacyPolicy()
        }
    }

    private fun onConsentClick(view: View) {
        val currentActivity = activity
        if (currentActivity.isAlive() && currentActivity is FlashCardMainActivity) {
            // The chosen result is passed to onConsentResult, which has an empty body.
            ConsentManager.showConsentForm(currentActivity, true) {
                onConsentResult(it)
            }
        }
    }

    private fun onConsentResult(granted: Boolean) {}

    private fun onRateClick(view: View) {
        RatingDialogFragment.show(this) {
            onDialogResult(it)
        }
    }

    private fun onDialogResult(result: RatingFlow.Result) {
    }

    private fun updateAdConsentVisibility(status: Int) {
        // Only status values 2 and 3 show the button; any other value hides it. For example, a
        // status of 1 leaves it hidden.
        val show = status == 2 || status == 3
        binding.adConsentBtn.isVisible = show
    }

    private fun applyAdConsent(enabled: Boolean) {
        // context is null once the fragment is detached, and isValid filters it further, so in
        // either case nothing is scheduled.
        context?.takeIf { it.isValid() }?.let {
            NotificationScheduler.setEnabled(it, enabled)
        }
    }

    private fun onNotifyToggled(button: CompoundButton, checked: Boolean) {
        // The event is logged on every toggle, before the context check, so it is recorded even
        // when scheduling is skipped.
        Firebase.analytics.logEvent("settings_notify", null)
        context?.takeIf { it.isValid() }?.let {
            NotificationScheduler.setEnabled(it, checked)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View?{
        _binding = SettingsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentActivity = activity
        if (currentActivity.isAlive() && currentActivity is FlashCardMainActivity) {
            ConsentManager.requestConsentStatus(currentActivity) { updateAdConsentVisibility(it) }
        }

        binding.apply {
            shareBtn.setOnClickListener { shareApp(it) }
            licencesBtn.setOnClickListener { onPrivacyClick(it) }
            adConsentBtn.setOnClickListener { onConsentClick(it) }
            rateBtn.setOnClickListener { onRateClick(it) }

            val mainActivity = this@SettingsFragment.activity
            if (mainActivity.isAlive() && mainActivity is FlashCardMainActivity) {
                // adGate is given a callback that receives a Boolean, and that value turns
                // notification scheduling on or off through applyAdConsent.
                mainActivity.adGate.invoke {
                    applyAdConsent(it)
                }
                // The non-null assertion throws if NotificationPrefs returns null.
                notifSwitch.isChecked = NotificationPrefs.isEnabled(mainActivity)!!
            }

            // The listener is attached after the initial isChecked assignment, so setting the
            // stored value does not log an event or reschedule notifications.
            notifSwitch.setOnCheckedChangeListener { button, checked ->
                this@SettingsFragment.onNotifyToggled(button, checked)
            }
        }
    }

}
