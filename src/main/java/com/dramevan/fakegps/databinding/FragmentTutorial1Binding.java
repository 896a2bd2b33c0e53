/*
 * Binds the fragment_tutorial1 layout by inflating or receiving its root view, locating seven
 * required children by ID and storing them as typed fields under a ConstraintLayout root. Both
 * inflate overloads delegate to bind, the single place that checks the layout and either returns a
 * complete binding or throws.
 */
package com.dramevan.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevan.fakegps.R;

public final class FragmentTutorial1Binding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView developerLayoutAndroidVersionPathTv;

  @NonNull
  public final TextView developerLayoutAndroidVersionTv;

  /**
   * The only child typed as ScrollView, so the view with this ID must really be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView developerLayoutScrollView;

  @NonNull
  public final TextView guideAndroidModelPathTv;

  @NonNull
  public final TextView guideAndroidModelTv;

  @NonNull
  public final TextView openSettings;

  @NonNull
  public final TextView txtWatchYoutube;

  private FragmentTutorial1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView developerLayoutAndroidVersionPathTv,
      @NonNull TextView developerLayoutAndroidVersionTv,
      @NonNull ScrollView developerLayoutScrollView,
      @NonNull TextView guideAndroidModelPathTv, @NonNull TextView guideAndroidModelTv,
      @NonNull TextView openSettings, @NonNull TextView txtWatchYoutube) {
    this.rootView = rootView;
    this.developerLayoutAndroidVersionPathTv = developerLayoutAndroidVersionPathTv;
    this.developerLayoutAndroidVersionTv = developerLayoutAndroidVersionTv;
    this.developerLayoutScrollView = developerLayoutScrollView;
    this.guideAndroidModelPathTv = guideAndroidModelPathTv;
    this.guideAndroidModelTv = guideAndroidModelTv;
    this.openSettings = openSettings;
    this.txtWatchYoutube = txtWatchYoutube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root carries no container-generated layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching happens on
    // the next lines only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tutorial1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checks stop at the first absence, so only one missing view is reported even when several
    // are gone.
    missingId: {
      id = R.id.developer_layout_android_version_path_tv;
      TextView developerLayoutAndroidVersionPathTv = ViewBindings.findChildViewById(rootView, id);
      if (developerLayoutAndroidVersionPathTv == null) {
        break missingId;
      }

      id = R.id.developer_layout_android_version_tv;
      TextView developerLayoutAndroidVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (developerLayoutAndroidVersionTv == null) {
        break missingId;
      }

      id = R.id.developer_layout_scroll_view;
      ScrollView developerLayoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (developerLayoutScrollView == null) {
        break missingId;
      }

      id = R.id.guide_android_model_path_tv;
      TextView guideAndroidModelPathTv = ViewBindings.findChildViewById(rootView, id);
      if (guideAndroidModelPathTv == null) {
        break missingId;
      }

      id = R.id.guide_android_model_tv;
      TextView guideAndroidModelTv = ViewBindings.findChildViewById(rootView, id);
      if (guideAndroidModelTv == null) {
        break missingId;
      }

      // The same open_settings ID is also looked up by the tutorial2 binding; each binding
      // searches only under its own root, so the two do not clash.
      id = R.id.open_settings;
      TextView openSettings = ViewBindings.findChildViewById(rootView, id);
      if (openSettings == null) {
        break missingId;
      }

      id = R.id.txtWatchYoutube;
      TextView txtWatchYoutube = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchYoutube == null) {
        break missingId;
      }

      // Built only after all seven lookups pass; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTutorial1Binding((ConstraintLayout) rootView,
          developerLayoutAndroidVersionPathTv, developerLayoutAndroidVersionTv,
          developerLayoutScrollView, guideAndroidModelPathTv, guideAndroidModelTv, openSettings,
          txtWatchYoutube);
    }
    // Converts the failing ID to its resource name for the message; for example, a missing
    // txtWatchYoutube view gives a message ending in id/txtWatchYoutube.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
