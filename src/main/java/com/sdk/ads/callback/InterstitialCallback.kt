/*
 * Interstitial listener with overridable no-op hooks for the loaded MyInterstitial, showing,
 * failing to show and closing, added to the base events.
 */
package com.sdk.ads.callback

import com.google.android.gms.ads.AdError
import com.sdk.ads.model.MyInterstitial

open class InterstitialCallback : AdsCallback() {
    open fun onInterstitialLoad(interstitialAd: MyInterstitial) {}
    open fun onAdShowedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdClose() {}
}
