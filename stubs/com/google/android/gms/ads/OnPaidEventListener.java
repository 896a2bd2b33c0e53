// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Told when an ad is estimated to have earned money. */
public interface OnPaidEventListener {
  void onPaidEvent(@NonNull AdValue adValue);
}
