// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Events of a banner or native ad load and of the ad afterwards; every one defaults to nothing. */
public abstract class AdListener {
  public void onAdClicked() {}

  public void onAdClosed() {}

  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {}

  public void onAdImpression() {}

  public void onAdLoaded() {}

  public void onAdOpened() {}
}
