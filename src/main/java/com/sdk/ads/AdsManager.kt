package com.sdk.ads

import android.app.Application
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

/**
 * Starts the Mobile Ads SDK once per process and hands out the request every ad format loads with.
 */
class AdsManager private constructor() {
    companion object {
        private const val TAG = "AdsManager"
        private var instance: AdsManager? = null

        /**
         * Lazy singleton with no synchronization; it is reached from the main thread.
         */
        fun getInstance(): AdsManager {
            if (instance == null) {
                instance = AdsManager()
            }
            // The !! cannot fail on a single thread, since the field was set just above.
            return instance!!
        }

        /**
         * A fresh request on every read; the test device ids travel in the SDK-wide request
         * configuration set by init, not in the request itself.
         */
        val adRequest: AdRequest
            get() = AdRequest.Builder().build()
    }

    /**
     * The test device ids are set before MobileAds starts so that every request, the first one
     * too, is served as a test request on those devices.
     */
    fun init(application: Application, appId: String, testDeviceIds: ArrayList<String>) {
        // Logs only how many test devices there are, not their ids.
        Log.i(TAG, "init: $appId, test devices: ${testDeviceIds.size}")
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        )
        MobileAds.initialize(application)
    }
}
