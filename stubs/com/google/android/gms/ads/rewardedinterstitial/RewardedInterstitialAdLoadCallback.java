// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** The outcome of RewardedInterstitialAd.load. */
public abstract class RewardedInterstitialAdLoadCallback
    extends AdLoadCallback<RewardedInterstitialAd> {}
