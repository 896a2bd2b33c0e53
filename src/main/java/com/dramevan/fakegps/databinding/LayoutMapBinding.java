/*
 * Binds the layout_map layout: a ConstraintLayout root with a LinearLayout, a Toolbar and an
 * included view that gets its own ViewLocationInfoBinding. bind checks the two direct views, then
 * finds the included view's root and delegates its binding to ViewLocationInfoBinding.bind,
 * keeping the result as a field.
 */
package com.dramevan.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevan.fakegps.R;

public final class LayoutMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Typed as the androidx.appcompat Toolbar, so a view of another Toolbar class at this ID fails
   * the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a nested binding rather than a view; its own fields expose the included layout's
   * children.
   */
  @NonNull
  public final ViewLocationInfoBinding viewInfo;

  private LayoutMapBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llInfo,
      @NonNull Toolbar toolbar, @NonNull ViewLocationInfoBinding viewInfo) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.toolbar = toolbar;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_info;
      // Looked up as a plain View first, because the ID marks the included layout's root; a null
      // here is reported like any other missing view.
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }
      // Any exception the nested bind throws for its own children propagates straight out of this
      // method instead of reaching the error path below.
      ViewLocationInfoBinding binding_viewInfo = ViewLocationInfoBinding.bind(viewInfo);

      // The cast requires rootView to be a ConstraintLayout, or ClassCastException is thrown after
      // all lookups have succeeded.
      return new LayoutMapBinding((ConstraintLayout) rootView, llInfo, toolbar, binding_viewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
