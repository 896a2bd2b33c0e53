// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

/** The reward a rewarded ad grants: an amount of some type. */
public interface RewardItem {
  int getAmount();

  @NonNull
  String getType();
}
