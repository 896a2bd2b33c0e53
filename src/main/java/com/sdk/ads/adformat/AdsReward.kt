/*
 * Loads and shows two kinds of full-screen reward ads, rewarded interstitials and rewarded ads,
 * and skips both when BillingManager reports a purchase. Each format has a load method that hands
 * the loaded ad to a RewardCallback, a show method that takes that ad back and reports closing,
 * show failure and earned reward, and a load-and-show method that chains the two through an inner
 * callback. Both show methods attach the same content callback from rewardContentCallback, which
 * turns dismissal into onAdClose. Only rewarded ads report paid events to EventManager.
 */
package com.sdk.ads.adformat

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.sdk.ads.AdsManager
import com.sdk.ads.callback.RewardCallback
import com.sdk.billing.BillingManager
import com.sdk.event.EventManager

object AdsReward {
    /**
     * Log tag for the load-failure and paid-event messages that both formats write.
     */
    const val TAG = "AdsInterstitial"

    fun loadRewardInterstitial(
        context: Context,
        id: String,
        rewardCallback: RewardCallback?
    ) {
        // With a purchase recorded, the load ends here and rewardCallback hears nothing, neither a
        // loaded ad nor a failure.
        if (BillingManager.getInstance().isPurchased(context)) {
            return
        }

        RewardedInterstitialAd.load(
            context,
            id,
            AdsManager.adRequest,
            object : RewardedInterstitialAdLoadCallback() {

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardCallback?.onRewardInterstitialLoaded(ad)

                    // Revenue is not tracked for rewarded interstitial ads
                    ad.onPaidEventListener = OnPaidEventListener {
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    rewardCallback?.onAdLoadFail(loadAdError)

                    Log.e(TAG, "RewardInterstitial onAdFailedToLoad: ${loadAdError.message}")
                }
            })
    }

    fun showRewardInterstitial(
        activity: AppCompatActivity,
        reward: RewardedInterstitialAd?,
        callback: RewardCallback,
        isReloadAd: Boolean = false
    ) {
        // A purchase or a null ad is reported as an immediate onAdClose, so the caller goes on as
        // if the ad had been dismissed, with no reward.
        if (BillingManager.getInstance().isPurchased(activity)) {
            callback.onAdClose()
            return
        }

        if (reward == null) {
            callback.onAdClose()
            return
        }

        // Closing and a failure to show reach the callback; the lambda runs only when the user
        // earns the reward.
        reward.setFullScreenContentCallback(rewardContentCallback(callback))
        reward.show(activity) { rewardItem ->
            callback.onUserEarnedReward(rewardItem)
        }
    }

    fun loadAndShowRewardInterstitial(
        activity: AppCompatActivity,
        id: String,
        callback: RewardCallback
    ) {
        // The ad is shown as soon as it arrives; a failed load is passed on to the caller.
        loadRewardInterstitial(activity, id, object : RewardCallback() {
            // Shows with isReloadAd left at false, so the caller's callback then gets the close,
            // show-failure and reward events from showRewardInterstitial.
            override fun onRewardInterstitialLoaded(reward: RewardedInterstitialAd?) {
                super.onRewardInterstitialLoaded(reward)
                showRewardInterstitial(activity, reward, callback)
            }

            override fun onAdLoadFail(error: LoadAdError) {
                callback.onAdLoadFail(error)
            }
        })
    }

    fun loadReward(
        context: Context,
        id: String,
        rewardCallback: RewardCallback?
    ) {
        // Same purchase check as the interstitial load: returning here means no callback fires.
        if (BillingManager.getInstance().isPurchased(context)) {
            return
        }

        RewardedAd.load(
            context,
            id,
            AdsManager.adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    rewardCallback?.onAdLoadFail(loadAdError)
                    Log.e(TAG, "RewardedAd onAdFailedToLoad: ${loadAdError.message}")
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    rewardCallback?.onRewardLoaded(rewardedAd)

                    // Each paid event is logged in micros and passed to EventManager with this
                    // ad's unit id for revenue tracking.
                    rewardedAd.onPaidEventListener = OnPaidEventListener {
                        Log.d(TAG, "OnPaidEvent Reward:" + it.valueMicros)

                        EventManager.onTrackRevenueAdImpression(context, it, rewardedAd.adUnitId)
                    }
                }
            })
    }

    fun showReward(
        activity: AppCompatActivity,
        reward: RewardedAd?,
        callback: RewardCallback
    ) {
        if (BillingManager.getInstance().isPurchased(activity)) {
            callback.onAdClose()
            return
        }

        // As with the interstitial, a missing ad becomes onAdClose rather than an error.
        if (reward == null) {
            callback.onAdClose()
            return
        }

        reward.setFullScreenContentCallback(rewardContentCallback(callback))
        reward.show(activity) { rewardItem ->
            callback.onUserEarnedReward(rewardItem)
        }
    }

    fun loadAndShowReward(
        activity: AppCompatActivity,
        id: String,
        callback: RewardCallback,

        ) {
        // Chains load to show, but if a purchase is recorded the load returns early, so callback
        // receives nothing at all.
        loadReward(activity, id, object : RewardCallback() {
            override fun onRewardLoaded(reward: RewardedAd) {
                super.onRewardLoaded(reward)
                showReward(activity, reward, callback)
            }

            override fun onAdLoadFail(error: LoadAdError) {
                callback.onAdLoadFail(error)
            }
        })
    }

    /**
     * Both show methods use this. It forwards only dismissal and show failure, so
     * onAdShowedFullScreenContent on the callback is never triggered from here.
     */
    private fun rewardContentCallback(callback: RewardCallback) = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            callback.onAdClose()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            callback.onAdFailedToShowFullScreenContent(adError)
        }
    }
}
