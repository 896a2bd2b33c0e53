/*
 * Keeps at most one loaded interstitial ad in each of two slots, mock location and menu, and shows
 * it before the caller's flow continues. A load call requests an ad only while its slot is empty,
 * and the ad is stored when the load callback delivers it. A show call runs the caller's listener
 * at once if nothing is loaded; otherwise it shows the ad and runs the listener when the ad closes
 * or fails to show, then empties the slot. Callers share one instance through getInstance, so an
 * ad loaded on one screen can be shown on another, and a load must finish before the matching show
 * for an ad to appear.
 */
package com.dramevan.fakegps

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.sdk.ads.adformat.AdsInterstitial
import com.sdk.ads.callback.InterstitialCallback
import com.sdk.ads.model.MyInterstitial

class AdsUtils {

    /**
     * Null means no ad is ready; both the load guard and the show shortcut test this.
     */
    private var interMenu: MyInterstitial? = null
    private var interMockLocation: MyInterstitial? = null

    fun loadInterMockLocation(context: Context) {
        // The slot is filled only when a load succeeds, so this guard does not see a request that
        // is still in flight.
        if (interMockLocation == null) {
            AdsInterstitial.getAdInterstitial(
                context,
                "YOUR_INTER_MOCK_LOCATION_AD_UNIT_ID",
                object : InterstitialCallback() {
                    override fun onInterstitialLoad(interstitialAd: MyInterstitial) {
                        super.onInterstitialLoad(interstitialAd)
                        // The slot is set only here, so after a failed load it stays null and the
                        // next load call requests again.
                        interMockLocation = interstitialAd
                    }
                }
            )
        }
    }

    fun loadInterMenu(context: Context) {
        if (interMenu == null) {
            AdsInterstitial.getAdInterstitial(
                context,
                "YOUR_INTER_MENU_AD_UNIT_ID",
                object : InterstitialCallback() {
                    override fun onInterstitialLoad(interstitialAd: MyInterstitial) {
                        super.onInterstitialLoad(interstitialAd)
                        interMenu = interstitialAd
                    }
                }
            )
        }
    }

    /**
     * The listener is the caller's continuation and runs once: at once while the slot is empty,
     * else from the close or show-failure callback.
     */
    fun showInterMockLocation(activity: AppCompatActivity, listener: () -> Unit) {
        if (interMockLocation == null) {
            listener.invoke()
            return
        }
        AdsInterstitial.showAdInterstitial(
            activity, interMockLocation,
            object : InterstitialCallback() {
                override fun onAdClose() {
                    listener.invoke()
                    // Emptying the slot after the ad is dismissed means a shown ad is never
                    // reused, and the next load call fetches a new one.
                    interMockLocation = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    listener.invoke()
                    interMockLocation = null
                }
            }
        )
    }

    /**
     * Follows the same path as showInterMockLocation, using the menu slot.
     */
    fun showInterMenu(activity: AppCompatActivity, listener: () -> Unit) {
        if (interMenu == null) {
            listener.invoke()
            return
        }
        AdsInterstitial.showAdInterstitial(
            activity, interMenu,
            object : InterstitialCallback() {
                override fun onAdClose() {
                    listener.invoke()
                    interMenu = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    listener.invoke()
                    interMenu = null
                }
            }
        )
    }

    companion object {
        private var instance: AdsUtils? = null
        /**
         * The instance is created on the first call and then reused, so both slots persist for the
         * life of the process.
         */
        fun getInstance(): AdsUtils {
            if (instance == null) {
                instance = AdsUtils()
            }
            return instance!!
        }
    }
}
