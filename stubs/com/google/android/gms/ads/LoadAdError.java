// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** The error a failed ad load reports. */
public final class LoadAdError extends AdError {
  public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
    super(code, message, domain);
  }
}
