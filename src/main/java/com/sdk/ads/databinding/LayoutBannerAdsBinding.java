package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.ads.R;

/**
 * Holds the views of the layout_banner_ads layout: the container a banner goes into and the
 * loading view shown until the banner load ends.
 */
public final class LayoutBannerAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * Private so that instances come only from bind, which checks every view first.
   */
  private LayoutBannerAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout flLoading) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.flLoading = flLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so that bind gets the layout root itself.
    View root = inflater.inflate(R.layout.layout_banner_ads, parent, false);
    // Adding after inflating gives the same result as attachToRoot, but bind still receives the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout root must be a FrameLayout for the final cast to succeed. When the layout is
   * included, rootView is the include's root.
   */
  @NonNull
  public static LayoutBannerAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      // A null here means the layout has no view with this ID, and lookup ends at the first
      // missing one.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      return new LayoutBannerAdsBinding((FrameLayout) rootView, bannerContainer, flLoading);
    }
    // The resource name carries the package, type and entry, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than leaving a null in a field declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
