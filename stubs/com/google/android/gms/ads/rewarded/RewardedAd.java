// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** A full-screen rewarded ad. Only a successful load makes one, which never happens here. */
public abstract class RewardedAd {
  public static void load(@NonNull Context context, @NonNull String adUnitId,
      @NonNull AdRequest adRequest, @NonNull RewardedAdLoadCallback loadCallback) {
    // The context, ad unit id and request are ignored here, while the real SDK uses them to fetch
    // an ad.
    new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(
        new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN)));
  }

  @NonNull
  public abstract String getAdUnitId();

  @Nullable
  public abstract OnPaidEventListener getOnPaidEventListener();

  public abstract void setOnPaidEventListener(@Nullable OnPaidEventListener listener);

  public abstract void setFullScreenContentCallback(
      @Nullable FullScreenContentCallback fullScreenContentCallback);

  public abstract void show(@NonNull Activity activity,
      @NonNull OnUserEarnedRewardListener onUserEarnedRewardListener);
}
