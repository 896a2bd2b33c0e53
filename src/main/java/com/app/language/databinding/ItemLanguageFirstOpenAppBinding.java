/*
 * Holds the views of one language row: two ImageViews and two TextViews inside a ConstraintLayout
 * root. inflate builds a row and hands it to bind, which finds the four children by ID in order
 * and throws on the first missing one. The root is exposed twice, through getRoot and through the
 * public rootView field, and both refer to the same object.
 */
package com.app.language.databinding;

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

import com.app.language.R;

public final class ItemLanguageFirstOpenAppBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this field and for rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgChooseLanguage;

  @NonNull
  public final ImageView imgIconLanguage;

  /**
   * Not a separate child: bind fills this with the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtNameLanguage;

  @NonNull
  public final TextView txtNameOriginal;

  private ItemLanguageFirstOpenAppBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imgChooseLanguage, @NonNull ImageView imgIconLanguage,
      @NonNull ConstraintLayout rootView, @NonNull TextView txtNameLanguage,
      @NonNull TextView txtNameOriginal) {
    this.root = root;
    this.imgChooseLanguage = imgChooseLanguage;
    this.imgIconLanguage = imgIconLanguage;
    this.rootView = rootView;
    this.txtNameLanguage = txtNameLanguage;
    this.txtNameOriginal = txtNameOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageFirstOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_language_first_open_app, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageFirstOpenAppBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.imgChooseLanguage;
      ImageView imgChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseLanguage == null) {
        break missingId;
      }

      id = R.id.imgIconLanguage;
      ImageView imgIconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLanguage == null) {
        break missingId;
      }

      // Named rootView1 because the parameter already uses the name rootView; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.txtNameLanguage;
      TextView txtNameLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtNameLanguage == null) {
        break missingId;
      }

      id = R.id.txtNameOriginal;
      TextView txtNameOriginal = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOriginal == null) {
        break missingId;
      }

      return new ItemLanguageFirstOpenAppBinding((ConstraintLayout) rootView, imgChooseLanguage,
          imgIconLanguage, rootView1, txtNameLanguage, txtNameOriginal);
    }
    // Reports only the first missing ID in lookup order; for example, with both icons absent, the
    // message names imgChooseLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
