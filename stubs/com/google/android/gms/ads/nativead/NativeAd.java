// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A native ad's assets. Only a successful load makes one, which never happens here. */
public abstract class NativeAd {
  @Nullable
  public abstract String getHeadline();

  @Nullable
  public abstract String getBody();

  @Nullable
  public abstract String getCallToAction();

  @Nullable
  public abstract Image getIcon();

  /** An image asset of a native ad. */
  public abstract static class Image {
    @Nullable
    public abstract Drawable getDrawable();
  }

  /** Receives each native ad an AdLoader loads. */
  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(@NonNull NativeAd nativeAd);
  }
}
