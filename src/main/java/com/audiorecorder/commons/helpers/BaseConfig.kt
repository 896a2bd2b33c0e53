/*
 * Reads and writes app settings in the private "Prefs" SharedPreferences file. Each property goes
 * straight to that file and keeps no cached copy; writes use apply, so they are saved
 * asynchronously.
 */
package com.audiorecorder.commons.helpers

import android.content.Context
import android.content.SharedPreferences

open class BaseConfig(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS_KEY = "Prefs"
        private const val IS_FIRST_OPEN_APP = "is_first_open_app"
        private const val LANGUAGE = "language"

        fun newInstance(context: Context) = BaseConfig(context)
    }

    /**
     * Reads true until some caller stores false.
     */
    var isFirstOpenApp: Boolean
        get() = prefs.getBoolean(IS_FIRST_OPEN_APP, true)
        set(value) = prefs.edit().putBoolean(IS_FIRST_OPEN_APP, value).apply()

    /**
     * Null until a language is saved; storing null removes the key.
     */
    var language: String?
        get() = prefs.getString(LANGUAGE, null)
        set(value) = prefs.edit().putString(LANGUAGE, value).apply()
}
