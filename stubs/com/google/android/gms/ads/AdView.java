// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A banner view. Loading asks for an ad, which never comes here: the listener hears "No fill.". */
public final class AdView extends FrameLayout {
  @Nullable private String adUnitId;
  @Nullable private AdSize adSize;
  @NonNull private AdListener adListener = new AdListener() {};

  public AdView(@NonNull Context context) {
    super(context);
  }

  public AdView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdUnitId(@NonNull String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(@NonNull AdSize adSize) {
    this.adSize = adSize;
  }

  @NonNull
  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(@NonNull AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(@NonNull AdRequest adRequest) {
    if (adSize == null || adUnitId == null) {
      throw new IllegalStateException(
          "The ad size and ad unit ID must be set before loadAd is called.");
    }
    new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(
        new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN)));
  }
}
