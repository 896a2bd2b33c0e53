/*
 * Binds the item_location layout: a ConstraintLayout root with an icon, two text views and a plain
 * View. The inflate overloads create the root and pass it to bind, which checks the four children
 * in order and either returns a full binding or throws with the first missing ID.
 */
package com.dramevan.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevan.fakegps.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as plain View, so its lookup can only fail by being absent, never by type.
   */
  @NonNull
  public final View view2;

  /**
   * Stores the already validated views; there is no other way to create an instance.
   */
  private ItemLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtDes, @NonNull TextView txtTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached even when parent is given, so bind receives the layout root;
    // attaching, if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order imgIcon, txtDes, txtTitle, view2 decides which ID is reported when more than one
    // is missing.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes rootView is this layout's root; another root class
      // throws ClassCastException.
      return new ItemLocationBinding((ConstraintLayout) rootView, imgIcon, txtDes, txtTitle,
          view2);
    }
    // Turns the ID into its resource name for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
