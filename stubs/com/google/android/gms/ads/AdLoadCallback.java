// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** The outcome of loading one full-screen ad of type AdT. */
public abstract class AdLoadCallback<AdT> {
  public void onAdLoaded(@NonNull AdT ad) {}

  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {}
}
