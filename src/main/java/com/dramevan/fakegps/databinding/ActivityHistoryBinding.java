package com.dramevan.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.ads.view.MyBannerAdView;
import com.dramevan.fakegps.R;

/**
 * Holds the views of the activity_history layout. bind fills every field or throws, so no field is
 * ever null.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts the root once when it builds the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyBannerAdView bannerView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which checks every view first.
   */
  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull MyBannerAdView bannerView,
      @NonNull RecyclerView rvHistory, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.rvHistory = rvHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so that bind gets the layout root itself.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // The root keeps the layout params that inflate made for this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout root must be a LinearLayout for the final cast to succeed. Only the first missing
   * ID in lookup order is reported.
   */
  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerView;
      // MyBannerAdView comes from the ads SDK, yet the layout must still put the bannerView ID on
      // a descendant of the root.
      MyBannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      // findChildViewById matches only descendants of rootView, never rootView itself.
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three lookups succeeded. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityHistoryBinding((LinearLayout) rootView, bannerView, rvHistory, toolbar);
    }
    // Reached only after a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, in the form package:id/toolbar, rather than the raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
