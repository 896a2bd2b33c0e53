/*
 * Gives typed access to the twelve required child views of the activity_premium layout. inflate
 * creates the tree from the layout resource, optionally attaches it to a parent, and passes its
 * root to bind. bind finds each child by ID in a fixed order and only then builds the instance
 * through the private constructor. The instance keeps nothing but these final references; callers
 * reach children through the public fields and the root through getRoot.
 */
package com.dramevan.fakegps.databinding;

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

import com.dramevan.fakegps.R;

/**
 * Holds the views of the activity_premium layout. bind fills every field or throws, so no field is
 * ever null.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type kept.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ImageView imgCheckedWeek;

  @NonNull
  public final ImageView imgCheckedYear;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llLifetime;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final TextView tvFreeTrail;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceLifetime;

  @NonNull
  public final TextView txtPriceYear;

  /**
   * Several parameters share a type, so a swapped argument would still compile; the argument order
   * must match the field list.
   */
  private ActivityPremiumBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChecked,
      @NonNull ImageView imgCheckedWeek, @NonNull ImageView imgCheckedYear,
      @NonNull ImageView imgClose, @NonNull LinearLayout llLifetime,
      @NonNull LinearLayout llMonthly, @NonNull LinearLayout llYearly,
      @NonNull TextView tvFreeTrail, @NonNull TextView txtContinue, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceLifetime, @NonNull TextView txtPriceYear) {
    // Only assignments here; bind has already done every check.
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.imgCheckedWeek = imgCheckedWeek;
    this.imgCheckedYear = imgCheckedYear;
    this.imgClose = imgClose;
    this.llLifetime = llLifetime;
    this.llMonthly = llMonthly;
    this.llYearly = llYearly;
    this.tvFreeTrail = tvFreeTrail;
    this.txtContinue = txtContinue;
    this.txtPrice = txtPrice;
    this.txtPriceLifetime = txtPriceLifetime;
    this.txtPriceYear = txtPriceYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, with parent used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * The layout root must be a LinearLayout for the final cast to succeed. Only the first missing
   * ID in lookup order is reported.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Twelve lookups run in field order; for example, with llMonthly and txtPrice both absent,
      // the sixth lookup breaks out and only llMonthly is named.
      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.imgCheckedWeek;
      ImageView imgCheckedWeek = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckedWeek == null) {
        break missingId;
      }

      id = R.id.imgCheckedYear;
      ImageView imgCheckedYear = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckedYear == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llLifetime;
      LinearLayout llLifetime = ViewBindings.findChildViewById(rootView, id);
      if (llLifetime == null) {
        break missingId;
      }

      id = R.id.llMonthly;
      LinearLayout llMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llMonthly == null) {
        break missingId;
      }

      id = R.id.llYearly;
      LinearLayout llYearly = ViewBindings.findChildViewById(rootView, id);
      if (llYearly == null) {
        break missingId;
      }

      id = R.id.tvFreeTrail;
      TextView tvFreeTrail = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrail == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceLifetime;
      TextView txtPriceLifetime = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLifetime == null) {
        break missingId;
      }

      // Passing this last check means all twelve children exist.
      id = R.id.txtPriceYear;
      TextView txtPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceYear == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityPremiumBinding((LinearLayout) rootView, imgChecked, imgCheckedWeek,
          imgCheckedYear, imgClose, llLifetime, llMonthly, llYearly, tvFreeTrail, txtContinue,
          txtPrice, txtPriceLifetime, txtPriceYear);
    }
    // Each step sets id before its lookup, so id names the failed one; getResourceName gives its
    // full name, for example one ending in id/imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
