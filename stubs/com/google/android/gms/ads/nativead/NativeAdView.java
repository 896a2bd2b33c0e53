// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): its API is not served here
// and there is no ad server, so only the members the app calls exist, and every ad load ends in
// its failure callback ("No fill.").
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The root of a native ad layout: it knows which child shows which asset, and the ad shown. */
public class NativeAdView extends FrameLayout {
  @Nullable private View headlineView;
  @Nullable private View bodyView;
  @Nullable private View iconView;
  @Nullable private View callToActionView;
  @Nullable private MediaView mediaView;
  @Nullable private NativeAd nativeAd;

  public NativeAdView(@NonNull Context context) {
    super(context);
  }

  public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setHeadlineView(@Nullable View view) {
    headlineView = view;
  }

  public void setBodyView(@Nullable View view) {
    bodyView = view;
  }

  public void setIconView(@Nullable View view) {
    iconView = view;
  }

  public void setCallToActionView(@Nullable View view) {
    callToActionView = view;
  }

  public void setMediaView(@Nullable MediaView view) {
    mediaView = view;
  }

  /** Ties the ad to this view; its asset views must be registered first. */
  public void setNativeAd(@NonNull NativeAd ad) {
    // This stub only stores the ad. The real view also registers the asset views for click and
    // impression tracking.
    nativeAd = ad;
  }
}
