package com.app.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.language.R;

/**
 * Binding for layout_loading_ads_native; the root is a FrameLayout holding the required
 * shimmerContainerNative placeholder shown while a native ad loads.
 */
public final class LayoutLoadingAdsNativeBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout, so getRoot needs no cast; bind casts the root once when it
   * builds the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shimmerContainerNative;

  private LayoutLoadingAdsNativeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_loading_ads_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Every break skips the return and lands on the throw below, so this block ends only by
    // returning or by breaking.
    missingId: {
      id = R.id.shimmerContainerNative;
      FrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the included root is not a FrameLayout.
      return new LayoutLoadingAdsNativeBinding((FrameLayout) rootView, shimmerContainerNative);
    }
    // The message uses the resource name, in the form package:id/entry, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
