/*
 * Runs the Google UMP consent flow and calls resultRequest once the app may go on: after the
 * consent form closes, when no form is available, when the info update fails, when stored consent
 * already allows ads, or after a 70-second timeout. All these paths race through one
 * AtomicBoolean, so only the first to arrive invokes the callback, and each non-timeout winner
 * also removes the pending timeout. startRequestConsentForm needs a non-null activity throughout,
 * since every use dereferences it with !!.
 */
package com.sdk.consent

import android.app.Activity
import android.os.Handler
import android.util.Log
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.sdk.event.FirebaseEventManager
import java.util.concurrent.atomic.AtomicBoolean

class ConsentManager(
    private var activity: Activity?
) {
    val TAG = "ConsentManager"
    private lateinit var consentInformation: ConsentInformation
    /**
     * Set by whichever path finishes first; getAndSet lets only that path call resultRequest, and
     * it is never cleared, so one instance delivers the callback at most once over all calls.
     */
    private val isCallbackUMPSuccess = AtomicBoolean(false)
    private var handler: Handler? = null
    private var runTimeout: Runnable? = null
    fun startRequestConsentForm(
        isDebugMode: Boolean,
        idDeviceTest: String? = null,
        resultRequest: () -> Unit
    ) {
        val builder = ConsentRequestParameters.Builder()
        Log.i(TAG, "startRequestConsentForm")
        // The timer still checks the flag because a late UMP answer and the timeout can race; if
        // the timer wins, later UMP answers are swallowed by the guard.
        runTimeout = Runnable {
            Log.e(TAG, "startRequestConsentForm: timeout")
            FirebaseEventManager.trackingEvent(activity!!, "CMP_timeout")
            if (!isCallbackUMPSuccess.getAndSet(true)) resultRequest()
        }
        // Bound to the activity's main looper, so the timeout runs on the UI thread and the
        // success paths can remove it from the same handler.
        handler = Handler(activity!!.mainLooper)
        // Fall back to the result callback if UMP does not answer in time
        handler?.postDelayed(runTimeout!!, 70000L)
        if (isDebugMode) {
            // Debug mode makes the test device with the given hashed id appear to be in the EEA,
            // so the consent flow is exercised there.
            val debugSettings =
                ConsentDebugSettings.Builder(activity!!).setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId(idDeviceTest).build()

            builder.setConsentDebugSettings(debugSettings)
        }

        // Every request reports the user as not under the age of consent.
        val params =
            builder.setTagForUnderAgeOfConsent(false).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(activity!!.applicationContext)
        /** begin request init*/
        consentInformation.requestConsentInfoUpdate(
            activity!!,
            params,
            {
                val isConsentFormAvailable = consentInformation.isConsentFormAvailable
                Log.i(TAG, "RequestConsentForm: isConsentFormAvailable: $isConsentFormAvailable")
                if (isConsentFormAvailable) {
                    // The form is done once it closes, with or without an error, and either way
                    // the caller goes on.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity!!,
                        { error ->
                            Log.i(TAG, "RequestConsentForm: error = ${error?.message}")
                            if (!isCallbackUMPSuccess.getAndSet(true)) {
                                // Removing the timeout stops it from later logging a CMP_timeout
                                // event after consent has already finished.
                                if (handler != null) handler?.removeCallbacks(runTimeout!!)
                                resultRequest()
                            }
                        },
                    )
                } else {
                    // With no form to show there is nothing more to wait for, so the caller
                    // continues at once.
                    if (!isCallbackUMPSuccess.getAndSet(true)) {
                        if (handler != null) handler?.removeCallbacks(runTimeout!!)
                        resultRequest()
                    }
                }
            },
            { requestConsentError ->
                Log.i(TAG, "requestUMP: requestConsentError")
                // A failed info update still lets the caller continue rather than waiting for the
                // timeout.
                if (!isCallbackUMPSuccess.getAndSet(true)) {
                    if (handler != null) handler?.removeCallbacks(runTimeout!!)
                    resultRequest()
                }
            },
        )
        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            // This usually runs before the asynchronous update answers, so a returning user with
            // stored consent proceeds at once and the guard keeps the later update callback from
            // calling resultRequest again.
            Log.i(TAG, "requestUMP: canRequestAds")
            if (!isCallbackUMPSuccess.getAndSet(true)) {
                if (handler != null) handler?.removeCallbacks(runTimeout!!)
                resultRequest()
            }
        }
    }
}
