// Stand-in for the ads helper library's preferences: keeps the first-session flag, true until the
// main screen has been shown once.
package com.helper.ads.library.core.utils

import android.content.Context
import android.content.SharedPreferences

object CoreSharedPreferences {
    private var prefs: SharedPreferences? = null

    fun tryInit(context: Context) {
        if (prefs == null) prefs = context.applicationContext.getSharedPreferences("core_prefs", Context.MODE_PRIVATE)
    }

    fun updateFirstSessionShowMain() {
        prefs?.edit()?.putBoolean("first_session", false)?.apply()
    }

    fun getIsFirstSession(): Boolean = prefs?.getBoolean("first_session", true) ?: true
}
