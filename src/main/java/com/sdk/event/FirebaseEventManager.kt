package com.sdk.event

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs named events, with no parameters, to Firebase Analytics.
 */
class FirebaseEventManager {
    companion object {
        fun trackingEvent(context: Context, name: String) {
            // FirebaseAnalytics.getInstance returns a shared instance, so each call adds nothing
            // new.
            FirebaseAnalytics.getInstance(context).logEvent(name, null)
        }
    }
}
