package com.dramevan.fakegps.ui.compass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Exposes member injection for CompassActivity to the activity component, which implements this
 * interface.
 */
@OriginatingElement(
    topLevelClass = CompassActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompassActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given CompassActivity from the activity component.
   */
  void injectCompassActivity(CompassActivity compassActivity);
}
