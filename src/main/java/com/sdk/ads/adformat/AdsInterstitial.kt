package com.sdk.ads.adformat

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sdk.ads.AdsManager
import com.sdk.ads.callback.InterstitialCallback
import com.sdk.ads.model.MyInterstitial
import com.sdk.billing.BillingManager

/**
 * Stateless helpers. A loaded ad is handed to the callback wrapped in MyInterstitial and never
 * stored here.
 */
object AdsInterstitial {
    const val TAG = "AdsInterstitial"

    /**
     * Error code and domain of the load failure a purchasing user gets instead of an ad.
     */
    const val ERROR_CODE_PREMIUM = -1
    const val ERROR_DOMAIN = "com.sdk.ads"

    /**
     * Exactly one of onInterstitialLoad or onAdLoadFail is called for each request.
     */
    fun getAdInterstitial(context: Context, id: String, callback: InterstitialCallback) {
        // Purchasers get no ad, but callers such as the splash screen wait for a load result, so
        // the load still ends, in its failure callback.
        if (BillingManager.getInstance().isPurchased(context)) {
            callback.onAdLoadFail(
                LoadAdError(ERROR_CODE_PREMIUM, "User is premium: no ads are loaded.", ERROR_DOMAIN)
            )
            return
        }

        InterstitialAd.load(
            context,
            id,
            AdsManager.adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // Wrapped because showAdInterstitial takes a MyInterstitial.
                    callback.onInterstitialLoad(MyInterstitial(ad))
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "Interstitial onAdFailedToLoad: ${loadAdError.message}")
                    callback.onAdLoadFail(loadAdError)
                }
            })
    }

    /**
     * A null ad does nothing: callers that hold an empty slot continue on their own, so calling
     * them back here would run their continuation twice.
     */
    fun showAdInterstitial(
        activity: AppCompatActivity,
        ad: MyInterstitial?,
        callback: InterstitialCallback
    ) {
        if (ad == null) {
            return
        }

        // Closing at once lets a purchaser's caller continue as if the ad had ended.
        if (BillingManager.getInstance().isPurchased(activity)) {
            callback.onAdClose()
            return
        }

        // Set before show so no full-screen event is missed. This replaces any callback from an
        // earlier show of the same ad.
        ad.interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Only a dismissal reports onAdClose. A show failure goes to its own callback, so
                // callers must continue from there too.
                callback.onAdClose()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "Interstitial onAdFailedToShowFullScreenContent: ${adError.message}")
                callback.onAdFailedToShowFullScreenContent(adError)
            }

            override fun onAdShowedFullScreenContent() {
                callback.onAdShowedFullScreenContent()
            }

            override fun onAdClicked() {
                callback.onAdClicked()
            }

            override fun onAdImpression() {
                callback.onAdImpression()
            }
        })
        ad.interstitialAd.show(activity)
    }
}
