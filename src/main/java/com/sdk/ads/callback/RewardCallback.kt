/*
 * AdsReward drives this listener for both reward formats. Every hook is an open no-op, so callers
 * override only the events they need. Load results, earned rewards, show failures and closes
 * arrive here.
 */
package com.sdk.ads.callback

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

open class RewardCallback : AdsCallback() {
    open fun onRewardInterstitialLoaded(reward: RewardedInterstitialAd?) {}

    open fun onUserEarnedReward(rewardItem: RewardItem) {}

    open fun onAdShowedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdClose() {}

    open fun onRewardLoaded(reward: RewardedAd) {}
}
