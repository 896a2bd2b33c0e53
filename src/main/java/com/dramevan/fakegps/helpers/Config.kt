/*
 * Reads and writes app settings as typed properties over the prefs store inherited from
 * BaseConfig, using the key constants from Constants.kt. Setters save with apply(), so the disk
 * write happens in the background. Each location list is stored as one string and converted
 * through DataUtils on every get and set. The class also decides when to show a rating prompt from
 * the session count, and gives the current UTC time as a string.
 */
package com.dramevan.fakegps.helpers

import android.content.Context
import com.audiorecorder.commons.helpers.BaseConfig
import com.dramevan.fakegps.data.DataUtils
import com.dramevan.fakegps.data.Location
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class Config(context: Context) : BaseConfig(context) {

    companion object {
        fun newInstance(context: Context): Config {
            return Config(context)
        }
    }

    /**
     * Returns true only while the user has not rated and the session count is 0, 1, 3, 5 or 7, so
     * a count of 4 or 8 gives false.
     */
    fun isShowPopupRate(): Boolean {
        if (isUserRated) return false
        val numbers = arrayListOf(0, 1, 3, 5, 7)
        for (number in numbers) {
            if (countSessionStart == number) {
                return true
            }
        }
        return false
    }

    var isUserRated: Boolean
        get() = prefs.getBoolean(USER_RATED, false)
        set(value) = prefs.edit().putBoolean(USER_RATED, value).apply()

    var enableTutorialFirstOpen: Boolean
        get() = prefs.getBoolean(ENABLE_TUTORIAL_FIRST_OPEN, false)
        set(value) = prefs.edit().putBoolean(ENABLE_TUTORIAL_FIRST_OPEN, value).apply()

    var isRequestLocationSuccess: Boolean
        get() = prefs.getBoolean(REQUEST_PERMISSION_MOCK_LOCATION, false)
        set(value) = prefs.edit().putBoolean(REQUEST_PERMISSION_MOCK_LOCATION, value).apply()

    /**
     * The setter adds its argument to the stored count instead of replacing it: with 3 stored,
     * assigning 1 stores 4.
     */
    var countSessionStart: Int
        get() = prefs.getInt(SESSION_START, 0)
        set(up) = prefs.edit().putInt(SESSION_START, countSessionStart + up).apply()

    var isEnableUMP: Boolean
        get() = prefs.getBoolean(ENABLE_UMP, false)
        set(value) = prefs.edit().putBoolean(ENABLE_UMP, value).apply()

    var hideNotification: Boolean
        get() = prefs.getBoolean(HIDE_NOTIFICATION, false)
        set(value) = prefs.edit().putBoolean(HIDE_NOTIFICATION, value).apply()

    /**
     * Edits to the returned list are saved only when a whole list is assigned back, which
     * serializes and stores it.
     */
    var locationHistory: ArrayList<Location>
        get() {
            val dataString = prefs.getString(LOCATION_HISTORY, "")
            return DataUtils.parseStringToList(dataString)
        }
        set(data) = prefs.edit().putString(
            LOCATION_HISTORY,
            DataUtils.parseListToString(data)
        ).apply()

    var locationFavorite: ArrayList<Location>
        get() {
            val dataSave = prefs.getString(LOCATION_FAVOURS, "")
            return DataUtils.parseStringToList(dataSave)
        }
        set(data) = prefs.edit().putString(
            LOCATION_FAVOURS,
            DataUtils.parseListToString(data)
        ).apply()


    fun getTimeCurrent(): String {
        // The Z marks UTC, so the time is written in UTC. A value looks like 2000-01-31T13:05:09Z.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            sdf.format(Date())
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }
}
