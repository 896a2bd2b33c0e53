/*
 * Shows a banner in a container the caller supplies, unless the user has purchased. Each call
 * makes a new AdView, replaces whatever the container held and starts loading with the shared
 * request. The listener settles the loading view on the outcome and forwards load, failure, click
 * and impression events to the optional callback.
 */
package com.sdk.ads.adformat

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.sdk.ads.AdsManager
import com.sdk.ads.callback.BannerCallback
import com.sdk.billing.BillingManager

/**
 * Loads a banner into a caller's container. The loading view shows until the load ends either
 * way; a failed load hides the container too.
 */
object AdsBanner {
    const val TAG = "AdsBanner"

    fun loadBannerAds(
        activity: Activity,
        id: String,
        container: FrameLayout,
        loadingView: View,
        callback: BannerCallback?
    ) {
        // Purchasers get no banner and no empty space where it would be.
        if (BillingManager.getInstance().isPurchased(activity)) {
            loadingView.visibility = View.GONE
            container.visibility = View.GONE
            return
        }

        // Each call creates a new AdView; removeAllViews below drops any banner the container held
        // before.
        val adView = AdView(activity)
        adView.setAdUnitId(id)
        adView.setAdSize(AdSize.BANNER)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                loadingView.visibility = View.GONE
                callback?.onBannerLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e(TAG, "Banner onAdFailedToLoad: ${loadAdError.message}")
                loadingView.visibility = View.GONE
                container.visibility = View.GONE
                callback?.onAdLoadFail(loadAdError)
            }

            override fun onAdClicked() {
                callback?.onAdClicked()
            }

            override fun onAdImpression() {
                callback?.onAdImpression()
            }
        }

        // The container and loading view are made visible again here, because an earlier failed
        // load may have set them to GONE.
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
        loadingView.visibility = View.VISIBLE
        // The listener is attached before loadAd, so no event of this load is missed.
        adView.loadAd(AdsManager.adRequest)
    }
}
