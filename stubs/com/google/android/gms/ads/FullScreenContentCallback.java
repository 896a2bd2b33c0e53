// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Events of a full-screen ad while it is shown; every one defaults to nothing. */
public abstract class FullScreenContentCallback {
  public void onAdClicked() {}

  public void onAdImpression() {}

  public void onAdShowedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {}

  public void onAdDismissedFullScreenContent() {}
}
