/*
 * Wraps an inflated native-ad layout and exposes its six named children as typed fields. Callers
 * either inflate the layout through one of the inflate methods or pass an existing view to bind.
 * Both paths end in bind, which finds every required child by id and only then builds the
 * instance. If any child is absent, bind throws instead of returning a partial binding, so every
 * public field is non-null once an instance exists.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dramevan.fakegps.R;

public final class LayoutNativeLocationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as NativeAdView so callers
   * get the ad container without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final TextView txtAdAttribution;

  private LayoutNativeLocationBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull ConstraintLayout linearLayout3, @NonNull TextView txtAdAttribution) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.linearLayout3 = linearLayout3;
    this.txtAdAttribution = txtAdAttribution;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater then returns
    // the layout's own root rather than the parent. A given parent still supplies layout params,
    // and the addView below does the attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_native_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeLocationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out of this labeled block to the shared error path below. Because
    // id is set before each lookup, it always holds the id that failed. For example, if ad_body is
    // absent, the icon is found, id equals R.id.ad_body, and the remaining four lookups never run.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.txtAdAttribution;
      TextView txtAdAttribution = ViewBindings.findChildViewById(rootView, id);
      if (txtAdAttribution == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root that is not a NativeAdView
      // fails here with ClassCastException rather than the missing-view error.
      return new LayoutNativeLocationBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, linearLayout3, txtAdAttribution);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
