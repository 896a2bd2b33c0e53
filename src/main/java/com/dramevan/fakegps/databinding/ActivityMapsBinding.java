package com.dramevan.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.sdk.ads.databinding.LayoutBannerAdsBinding;
import com.dramevan.fakegps.R;

/**
 * Holds the views of the activity_maps layout, whose root is the drawer. includeSetting,
 * layoutBanner and viewInfo are nested bindings for included layouts rather than single views.
 */
public final class ActivityMapsBinding implements ViewBinding {
  /**
   * This is the same AdvanceDrawerLayout object as drawer; both fields point at the layout root.
   */
  @NonNull
  private final AdvanceDrawerLayout rootView;

  @NonNull
  public final ConstraintLayout ctlSettingPermission;

  @NonNull
  public final AdvanceDrawerLayout drawer;

  @NonNull
  public final ImageView imgFindMyLocation;

  /**
   * Nested bindings. Their inner views are checked by their own bind calls during this bind, and
   * an error there names an inner ID.
   */
  @NonNull
  public final FragmentSettingBinding includeSetting;

  @NonNull
  public final LayoutBannerAdsBinding layoutBanner;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEnableSetting;

  @NonNull
  public final TextView txtFavorite;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtMessageSetting;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final ViewLocationInfoBinding viewInfo;

  /**
   * Private so that instances come only from bind, which checks every view first.
   */
  private ActivityMapsBinding(@NonNull AdvanceDrawerLayout rootView,
      @NonNull ConstraintLayout ctlSettingPermission, @NonNull AdvanceDrawerLayout drawer,
      @NonNull ImageView imgFindMyLocation, @NonNull FragmentSettingBinding includeSetting,
      @NonNull LayoutBannerAdsBinding layoutBanner, @NonNull LinearLayout llInfo,
      @NonNull Toolbar toolbar, @NonNull TextView txtEnableSetting, @NonNull TextView txtFavorite,
      @NonNull TextView txtHistory, @NonNull TextView txtMessageSetting,
      @NonNull TextView txtPremium, @NonNull ViewLocationInfoBinding viewInfo) {
    this.rootView = rootView;
    this.ctlSettingPermission = ctlSettingPermission;
    this.drawer = drawer;
    this.imgFindMyLocation = imgFindMyLocation;
    this.includeSetting = includeSetting;
    this.layoutBanner = layoutBanner;
    this.llInfo = llInfo;
    this.toolbar = toolbar;
    this.txtEnableSetting = txtEnableSetting;
    this.txtFavorite = txtFavorite;
    this.txtHistory = txtHistory;
    this.txtMessageSetting = txtMessageSetting;
    this.txtPremium = txtPremium;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public AdvanceDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so that bind gets the layout root itself.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      // The root keeps the layout params that inflate made for this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout root must be an AdvanceDrawerLayout for the casts to succeed. A missing view inside
   * an included layout is reported by that layout's own bind, not by this method.
   */
  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first ID not found ends the block and is named in the
    // error.
    missingId: {
      id = R.id.ctlSettingPermission;
      // The first lookup. A layout without ctlSettingPermission fails here before the root type is
      // ever checked.
      ConstraintLayout ctlSettingPermission = ViewBindings.findChildViewById(rootView, id);
      if (ctlSettingPermission == null) {
        break missingId;
      }

      // The layout root itself carries the drawer ID, so it is taken by a cast instead of a lookup.
      AdvanceDrawerLayout drawer = (AdvanceDrawerLayout) rootView;

      id = R.id.imgFindMyLocation;
      ImageView imgFindMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgFindMyLocation == null) {
        break missingId;
      }

      // The included fragment_setting root carries the includeSetting ID and is bound on its own.
      id = R.id.includeSetting;
      // Only the include root is looked up here; the nested bind below checks what lies inside it.
      View includeSetting = ViewBindings.findChildViewById(rootView, id);
      if (includeSetting == null) {
        break missingId;
      }
      FragmentSettingBinding binding_includeSetting = FragmentSettingBinding.bind(includeSetting);

      // The ads SDK's banner include, bound by that library's own binding class.
      id = R.id.layoutBanner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      LayoutBannerAdsBinding binding_layoutBanner = LayoutBannerAdsBinding.bind(layoutBanner);

      id = R.id.llInfo;
      // llInfo and viewInfo are separate IDs, and both must be present.
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtEnableSetting;
      TextView txtEnableSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableSetting == null) {
        break missingId;
      }

      id = R.id.txtFavorite;
      TextView txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.txtHistory;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txtMessageSetting;
      TextView txtMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageSetting == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      // The included view_location_info root carries the view_info ID and is bound on its own.
      id = R.id.view_info;
      // The field name viewInfo is the camel-case form of the view_info ID, so renaming the ID
      // renames the field.
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }
      ViewLocationInfoBinding binding_viewInfo = ViewLocationInfoBinding.bind(viewInfo);

      // rootView is cast again here; it is the same object as drawer, so the cast cannot fail once
      // the earlier one passed.
      return new ActivityMapsBinding((AdvanceDrawerLayout) rootView, ctlSettingPermission, drawer,
          imgFindMyLocation, binding_includeSetting, binding_layoutBanner, llInfo, toolbar,
          txtEnableSetting, txtFavorite, txtHistory, txtMessageSetting, txtPremium,
          binding_viewInfo);
    }
    // Reached only after a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing ID, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
