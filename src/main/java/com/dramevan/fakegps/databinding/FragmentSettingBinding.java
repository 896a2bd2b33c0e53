/*
 * Gives typed, non-null references to the views of the fragment_setting layout, so callers never
 * look those views up by ID themselves. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which finds
 * every required child, fails fast if any is absent, and hands the results to the private
 * constructor. The binding then holds the same view objects for as long as it is kept, and getRoot
 * returns the NestedScrollView at the top of the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevan.fakegps.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract expects.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and set once from the lookups in bind, so it can be read without
   * null checks for the life of the binding.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout lnCompass;

  @NonNull
  public final LinearLayout lnFeedback;

  @NonNull
  public final LinearLayout lnHistory;

  @NonNull
  public final LinearLayout lnPolicy;

  @NonNull
  public final LinearLayout lnPremirum;

  @NonNull
  public final LinearLayout lnRate;

  @NonNull
  public final LinearLayout lnSetting;

  @NonNull
  public final LinearLayout lnShare;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ConstraintLayout viewTopMenu;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor just stores them.
   */
  private FragmentSettingBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imgHistory, @NonNull ImageView ivFeedback, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivPolicy, @NonNull ImageView ivPro, @NonNull ImageView ivRate,
      @NonNull ImageView ivShare, @NonNull LinearLayout lnCompass,
      @NonNull LinearLayout lnFeedback, @NonNull LinearLayout lnHistory,
      @NonNull LinearLayout lnPolicy, @NonNull LinearLayout lnPremirum,
      @NonNull LinearLayout lnRate, @NonNull LinearLayout lnSetting,
      @NonNull LinearLayout lnShare, @NonNull TextView textView11, @NonNull TextView tvVersion,
      @NonNull ConstraintLayout viewTopMenu) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imgHistory = imgHistory;
    this.ivFeedback = ivFeedback;
    this.ivLanguage = ivLanguage;
    this.ivPolicy = ivPolicy;
    this.ivPro = ivPro;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.lnCompass = lnCompass;
    this.lnFeedback = lnFeedback;
    this.lnHistory = lnHistory;
    this.lnPolicy = lnPolicy;
    this.lnPremirum = lnPremirum;
    this.lnRate = lnRate;
    this.lnSetting = lnSetting;
    this.lnShare = lnShare;
    this.textView11 = textView11;
    this.tvVersion = tvVersion;
    this.viewTopMenu = viewTopMenu;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere, so placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns this layout's own root rather
    // than parent, which is what bind needs; a non-null parent still supplies matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attaching is done by hand afterwards, so passing true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is overwritten before each search, and the lookups run in field order, so only the first
    // gap is reported: if both imageView3 and tvVersion were absent, the error would name
    // imageView3.
    missingId: {
      id = R.id.imageView3;
      // findChildViewById searches below rootView, not rootView itself; its generic result takes
      // the declared type, so a view with this ID but of another class fails with
      // ClassCastException.
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lnCompass;
      LinearLayout lnCompass = ViewBindings.findChildViewById(rootView, id);
      if (lnCompass == null) {
        break missingId;
      }

      id = R.id.ln_feedback;
      LinearLayout lnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lnFeedback == null) {
        break missingId;
      }

      id = R.id.lnHistory;
      LinearLayout lnHistory = ViewBindings.findChildViewById(rootView, id);
      if (lnHistory == null) {
        break missingId;
      }

      id = R.id.ln_policy;
      LinearLayout lnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnPolicy == null) {
        break missingId;
      }

      id = R.id.lnPremirum;
      LinearLayout lnPremirum = ViewBindings.findChildViewById(rootView, id);
      if (lnPremirum == null) {
        break missingId;
      }

      id = R.id.ln_rate;
      LinearLayout lnRate = ViewBindings.findChildViewById(rootView, id);
      if (lnRate == null) {
        break missingId;
      }

      id = R.id.ln_setting;
      LinearLayout lnSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnSetting == null) {
        break missingId;
      }

      id = R.id.ln_share;
      LinearLayout lnShare = ViewBindings.findChildViewById(rootView, id);
      if (lnShare == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_top_menu;
      ConstraintLayout viewTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMenu == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast assumes the passed view is the
      // layout's NestedScrollView root and throws ClassCastException for any other root type.
      return new FragmentSettingBinding((NestedScrollView) rootView, imageView3, imgHistory,
          ivFeedback, ivLanguage, ivPolicy, ivPro, ivRate, ivShare, lnCompass, lnFeedback,
          lnHistory, lnPolicy, lnPremirum, lnRate, lnSetting, lnShare, textView11, tvVersion,
          viewTopMenu);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:type/entry, so the message shows the ID as written in the layout rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is never built with a missing view, which is what lets every field promise
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
