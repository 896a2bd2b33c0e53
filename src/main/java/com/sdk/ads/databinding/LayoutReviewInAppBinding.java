/*
 * Binds the five required views of the in-app review layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks each view up by ID in a fixed order and builds the binding only when
 * all five are found. Otherwise it throws a NullPointerException naming the first ID it could not
 * find. The instance holds nothing but these references, all taken at bind time.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.ads.R;
import com.sdk.review.StarRatingBar;

/**
 * Holds the views of the layout_review_in_app layout, the content of the in-app review dialog.
 */
public final class LayoutReviewInAppBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoApp;

  /**
   * findChildViewById has a generic return type, so a view at R.id.rating that is not a
   * StarRatingBar fails with a ClassCastException here in bind.
   */
  @NonNull
  public final StarRatingBar rating;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTitle;

  private LayoutReviewInAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoApp,
      @NonNull StarRatingBar rating, @NonNull TextView txtCancel, @NonNull TextView txtSubmit,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.logoApp = logoApp;
    this.rating = rating;
    this.txtCancel = txtCancel;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root get layout params suited to that parent;
    // attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.layout_review_in_app, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument overload passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout root must be a LinearLayout for the final cast to succeed. Lookups stop at the
   * first missing view, whose ID is the one reported.
   */
  @NonNull
  public static LayoutReviewInAppBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.logoApp;
      ImageView logoApp = ViewBindings.findChildViewById(rootView, id);
      if (logoApp == null) {
        break missingId;
      }

      id = R.id.rating;
      StarRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutReviewInAppBinding((LinearLayout) rootView, logoApp, rating, txtCancel,
          txtSubmit, txtTitle);
    }
    // Turns the numeric ID left in id by the break into its resource name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
