/*
 * Gives typed access to the five required child views of the activity_compass layout. inflate
 * builds the view tree, optionally attaches it, and passes the root to bind. bind finds each child
 * by ID and only then calls the private constructor. The instance holds nothing but these final
 * view references, and the root comes back through getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevan.fakegps.R;

/**
 * Holds the views of the activity_compass layout. bind fills every field or throws, so no field is
 * ever null.
 */
public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRadian;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtLatLon;

  /**
   * Private, so every instance comes from bind after all five views were found.
   */
  private ActivityCompassBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCompass,
      @NonNull Toolbar toolbar, @NonNull TextView tvRadian, @NonNull TextView txtAddress,
      @NonNull TextView txtLatLon) {
    this.rootView = rootView;
    this.imgCompass = imgCompass;
    this.toolbar = toolbar;
    this.tvRadian = tvRadian;
    this.txtAddress = txtAddress;
    this.txtLatLon = txtLatLon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout root must be a LinearLayout for the final cast to succeed. Only the first missing
   * ID in lookup order is reported.
   */
  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order; for example, with tvRadian and txtLatLon both absent, the
      // third lookup breaks out and only tvRadian is named.
      id = R.id.imgCompass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRadian;
      TextView tvRadian = ViewBindings.findChildViewById(rootView, id);
      if (tvRadian == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtLatLon;
      TextView txtLatLon = ViewBindings.findChildViewById(rootView, id);
      if (txtLatLon == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a wrong root type throws ClassCastException
      // instead of the missing-view message.
      return new ActivityCompassBinding((LinearLayout) rootView, imgCompass, toolbar, tvRadian,
          txtAddress, txtLatLon);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
