/*
 * Binds the location-info layout and exposes its ten named children as typed fields: containers,
 * two coordinate inputs, several text views and two floating action buttons. A view reaches bind
 * either through inflate or directly from a caller holding an already inflated root. bind looks up
 * each child by id in a fixed order and constructs the binding only when all ten are found. The
 * first missing id ends the lookup with an exception, so no instance ever holds a null field.
 * getRoot returns the same ConstraintLayout that was passed in or inflated.
 */
package com.dramevan.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dramevan.fakegps.R;

public final class ViewLocationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout ctlViewSearch;

  @NonNull
  public final EditText edtLat;

  @NonNull
  public final EditText edtLng;

  /**
   * Bound as a plain TextView, not an EditText, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView edtSearchLocation;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtGoLocation;

  /**
   * Both start and stop controls are FloatingActionButton instances, so the layout must declare
   * that type under these ids or the assignment in bind fails.
   */
  @NonNull
  public final FloatingActionButton txtStartFakeLocation;

  @NonNull
  public final FloatingActionButton txtStopFakeLocation;

  private ViewLocationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout ctlViewSearch,
      @NonNull EditText edtLat, @NonNull EditText edtLng, @NonNull TextView edtSearchLocation,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView txtGoLocation,
      @NonNull FloatingActionButton txtStartFakeLocation,
      @NonNull FloatingActionButton txtStopFakeLocation) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ctlViewSearch = ctlViewSearch;
    this.edtLat = edtLat;
    this.edtLng = edtLng;
    this.edtSearchLocation = edtSearchLocation;
    this.textView = textView;
    this.textView3 = textView3;
    this.txtGoLocation = txtGoLocation;
    this.txtStartFakeLocation = txtStartFakeLocation;
    this.txtStopFakeLocation = txtStopFakeLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root itself instead of the
    // parent. The parent, when given, only supplies layout params, and the explicit addView below
    // attaches the root. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_location_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is updated before each one so the error path
    // reports exactly the view that was not found. For example, if edtLng is absent,
    // constraintLayout, ctlViewSearch and edtLat are found, the loop breaks with id equal to
    // R.id.edtLng, and the six later views are never searched.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ctlViewSearch;
      ConstraintLayout ctlViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (ctlViewSearch == null) {
        break missingId;
      }

      id = R.id.edtLat;
      EditText edtLat = ViewBindings.findChildViewById(rootView, id);
      if (edtLat == null) {
        break missingId;
      }

      id = R.id.edtLng;
      EditText edtLng = ViewBindings.findChildViewById(rootView, id);
      if (edtLng == null) {
        break missingId;
      }

      id = R.id.edtSearchLocation;
      TextView edtSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchLocation == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtGoLocation;
      TextView txtGoLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtGoLocation == null) {
        break missingId;
      }

      id = R.id.txtStartFakeLocation;
      FloatingActionButton txtStartFakeLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtStartFakeLocation == null) {
        break missingId;
      }

      id = R.id.txtStopFakeLocation;
      FloatingActionButton txtStopFakeLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtStopFakeLocation == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root of another type
      // surfaces as ClassCastException here, not as the missing-view error.
      return new ViewLocationInfoBinding((ConstraintLayout) rootView, constraintLayout,
          ctlViewSearch, edtLat, edtLng, edtSearchLocation, textView, textView3, txtGoLocation,
          txtStartFakeLocation, txtStopFakeLocation);
    }
    // Converts the failing numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
