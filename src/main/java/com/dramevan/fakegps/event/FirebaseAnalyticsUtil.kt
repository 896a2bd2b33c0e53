/*
 * Sends named Firebase Analytics events with no parameters. Both calls need a non-null context,
 * because the !! operator throws NullPointerException on null.
 */
package com.dramevan.fakegps.event

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsUtil {
    private const val TAG = "FirebaseAnalyticsUtil"
    private var fireBaseAnalytics: FirebaseAnalytics? = null
    const val START_MOCK_LOCATION = "start_mock_location"

    fun init(context: Context?) {
        fireBaseAnalytics = FirebaseAnalytics.getInstance(context!!)
    }

    fun logEvent(context: Context?, eventName: String) {
        FirebaseAnalytics.getInstance(context!!).logEvent(eventName, null)
    }
}
