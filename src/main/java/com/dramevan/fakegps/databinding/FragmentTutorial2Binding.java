/*
 * Binds the fragment_tutorial2 layout, whose ConstraintLayout root holds five required children:
 * an image, three text views and a plain View. inflate produces the root and passes it to bind,
 * which looks up each child and either builds the binding or throws naming the first absent one.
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

public final class FragmentTutorial2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final TextView openSettings;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtDes;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted; it is the one lookup here
   * that cannot fail on type.
   */
  @NonNull
  public final View view;

  private FragmentTutorial2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTutorial, @NonNull TextView openSettings,
      @NonNull TextView textView6, @NonNull TextView txtDes, @NonNull View view) {
    this.rootView = rootView;
    this.imgTutorial = imgTutorial;
    this.openSettings = openSettings;
    this.textView6 = textView6;
    this.txtDes = txtDes;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-specific layout params while
    // keeping the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_tutorial2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups follow field order (imgTutorial, open_settings, textView6, txtDes, view), and the
    // first one that returns null decides the reported ID.
    missingId: {
      id = R.id.imgTutorial;
      ImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.open_settings;
      TextView openSettings = ViewBindings.findChildViewById(rootView, id);
      if (openSettings == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout, so calling bind on a view of another class
      // throws ClassCastException here.
      return new FragmentTutorial2Binding((ConstraintLayout) rootView, imgTutorial, openSettings,
          textView6, txtDes, view);
    }
    // Only a lookup that came back null reaches this line; a successful bind returns from inside
    // the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
