package com.dramevan.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevan.fakegps.R;

/**
 * Holds the views of the activity_search layout. bind fills every field or throws, so no field is
 * ever null.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * rootView and main are filled from the same view by bind, so both fields point to one
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearchLocation;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvResultLocation;

  /**
   * Private so that instances come only from bind, which checks every view first.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearchLocation, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout main, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvResultLocation) {
    this.rootView = rootView;
    this.edtSearchLocation = edtSearchLocation;
    this.imgBack = imgBack;
    this.main = main;
    this.pbLoading = pbLoading;
    this.rvResultLocation = rvResultLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one until a parent adds it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so that bind gets the layout root itself.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Passing parent above still gives the root LayoutParams from it, even though it is attached
    // only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout root must be a ConstraintLayout for the casts to succeed. Only the first missing ID
   * in lookup order is reported.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break reports the view that was just looked up.
      id = R.id.edtSearchLocation;
      EditText edtSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchLocation == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The layout root itself carries the main ID, so it is taken by a cast instead of a lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvResultLocation;
      RecyclerView rvResultLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvResultLocation == null) {
        break missingId;
      }

      // The root is cast once for rootView and once for main; both casts succeed or fail together.
      return new ActivitySearchBinding((ConstraintLayout) rootView, edtSearchLocation, imgBack,
          main, pbLoading, rvResultLocation);
    }
    // Reached only after a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
