/*
 * Binds the tutorial layout, exposing an image and three text views as typed fields. inflate
 * builds the view tree and passes it to bind, or a caller can pass an existing root to bind
 * directly. bind looks up all four children by id and returns an instance only when each is
 * present. Otherwise it throws with the missing id's resource name.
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

public final class ViewTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtOpenSettings;

  @NonNull
  public final TextView txtTitle;

  private ViewTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTutorial,
      @NonNull TextView txtDes, @NonNull TextView txtOpenSettings, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgTutorial = imgTutorial;
    this.txtDes = txtDes;
    this.txtOpenSettings = txtOpenSettings;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching
    // happens explicitly afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so breaking out reports the first absent view. For example, if
    // imgTutorial is present but txtDes is missing, the message names txtDes.
    missingId: {
      id = R.id.imgTutorial;
      ImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtOpenSettings;
      TextView txtOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenSettings == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new ViewTutorialBinding((ConstraintLayout) rootView, imgTutorial, txtDes,
          txtOpenSettings, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
