/*
 * Both modules key their entry by SearchLocationViewModel's class through LazyClassKey, which
 * records the class by name and loads it only when the map is read. The key-set entry and the
 * ViewModel map entry must share that key, or the factory will not find the instance.
 */
package com.dramevan.fakegps.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers SearchLocationViewModel with Hilt's ViewModel factory: KeyModule marks the class as a
 * Hilt ViewModel, BindsModule supplies its instance in the ViewModel component.
 */
@OriginatingElement(
    topLevelClass = SearchLocationViewModel.class
)
public final class SearchLocationViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being created; it only groups the two modules.
   */
  private SearchLocationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchLocationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
