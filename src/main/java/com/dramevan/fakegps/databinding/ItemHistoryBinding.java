/*
 * Binds the item_history layout, a CardView root holding two images and two text views. Callers
 * inflate it, optionally against a parent, or bind an existing root. bind validates all four
 * children before any instance exists, so each field is non-null.
 */
package com.dramevan.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevan.fakegps.R;

public final class ItemHistoryBinding implements ViewBinding {
  /**
   * The CardView root, returned by getRoot with its concrete type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemHistoryBinding(@NonNull CardView rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgStart, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgStart = imgStart;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root receives that parent's layout params without being added;
    // attachToParent true adds it by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With four required children, a root missing both imgStart and txtTitle reports only
    // imgStart, the earlier lookup.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgStart;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be the CardView root itself, not a view inside it.
      return new ItemHistoryBinding((CardView) rootView, imgIcon, imgStart, txtDescription,
          txtTitle);
    }
    // Resolves the integer ID to its resource name so the exception message can be matched to the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
