package com.sdk.ads.model

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * A loaded interstitial, handed to callers by AdsInterstitial and given back to it for showing.
 */
class MyInterstitial(val interstitialAd: InterstitialAd)
