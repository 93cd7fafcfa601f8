package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.resources.R

/**
 * The one activity check: there, not finishing and not destroyed.
 */
fun isActivityAlive(activity: Activity?): Boolean =
    activity != null && !activity.isFinishing && !activity.isDestroyed

fun Activity?.isAlive(): Boolean = isActivityAlive(this)

val Activity?.isActive: Boolean
    get() = isActivityAlive(this)

/**
 * A context is valid unless it is an activity that is gone.
 */
fun Context?.isValid(): Boolean = this != null && (this !is Activity || isActivityAlive(this))

object ActivityUtils {
    fun isActive(activity: Activity?): Boolean = isActivityAlive(activity)

    fun isFragmentActive(fragment: Fragment): Boolean = fragment.isAdded && isActivityAlive(fragment.activity)
}

/**
 * Opens the privacy-policy address, a string setting, in a browser.
 */
fun Activity.openPrivacyPolicy() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
}

/**
 * Navigates with the directions that the block builds from the factory, when the current
 * destination has that action; otherwise (a double tap, a screen already left) nothing happens.
 */
fun <T> Fragment.safeNavigateTo(factory: T, build: T.() -> NavDirections) {
    if (!isAdded) return
    val navController = NavHostFragment.findNavController(this)
    val directions = factory.build()
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}
