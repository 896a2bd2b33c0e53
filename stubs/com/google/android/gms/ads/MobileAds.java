// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads;

import android.content.Context;
import androidx.annotation.NonNull;
import java.util.Collections;

/** Process-wide entry of the ads SDK and its request configuration. */
public class MobileAds {
  public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

  @NonNull
  private static volatile RequestConfiguration requestConfiguration =
      new RequestConfiguration.Builder().setTestDeviceIds(Collections.emptyList()).build();

  private MobileAds() {}

  /** Starts the SDK; with no ad server there is nothing to set up. */
  public static void initialize(@NonNull Context context) {}

  public static void setRequestConfiguration(@NonNull RequestConfiguration configuration) {
    requestConfiguration = configuration;
  }

  @NonNull
  public static RequestConfiguration getRequestConfiguration() {
    return requestConfiguration;
  }
}
