package com.dramevan.fakegps.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Exposes member injection for SearchActivity to the activity component, which implements this
 * interface.
 */
@OriginatingElement(
    topLevelClass = SearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given SearchActivity from the activity component.
   */
  void injectSearchActivity(SearchActivity searchActivity);
}
