/*
 * Holds typed references to the three TextViews of the change-language confirmation layout, whose
 * root is a LinearLayout. inflate creates the layout and calls bind, which resolves textView2,
 * txtCancel and txtConfirm in that order and throws, naming the first one that is missing.
 */
package com.app.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.language.R;

public final class DialogConfirmChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  private DialogConfirmChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView2, @NonNull TextView txtCancel, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.textView2 = textView2;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_confirm_change_language, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmChangeLanguageBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // A failed lookup breaks to the throw after this block, skipping the return.
    missingId: {
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // Cast without a check; a root that is not a LinearLayout throws ClassCastException.
      return new DialogConfirmChangeLanguageBinding((LinearLayout) rootView, textView2, txtCancel,
          txtConfirm);
    }
    // If both txtCancel and txtConfirm are absent, the message names txtCancel, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
