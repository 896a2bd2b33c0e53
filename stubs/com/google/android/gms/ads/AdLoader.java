// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads native ads for one ad unit. An ad would go to the native-ad listener; here every load ends
 * in the ad listener's onAdFailedToLoad with "No fill.".
 */
public class AdLoader {
  @NonNull private final String adUnitId;
  @Nullable private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
  @NonNull private final AdListener adListener;

  private AdLoader(Builder builder) {
    this.adUnitId = builder.adUnitId;
    this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
    this.adListener = builder.adListener;
  }

  public void loadAd(@NonNull AdRequest adRequest) {
    // Ignores the request, unlike the SDK, and the failure is posted, so callers see it only after
    // the main looper runs.
    new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(
        new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN)));
  }

  public static class Builder {
    @NonNull private final String adUnitId;
    @Nullable private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    @NonNull private AdListener adListener = new AdListener() {};

    public Builder(@NonNull Context context, @NonNull String adUnitId) {
      this.adUnitId = adUnitId;
    }

    @NonNull
    public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
      this.nativeAdLoadedListener = listener;
      return this;
    }

    @NonNull
    public Builder withAdListener(@NonNull AdListener listener) {
      this.adListener = listener;
      return this;
    }

    @NonNull
    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
