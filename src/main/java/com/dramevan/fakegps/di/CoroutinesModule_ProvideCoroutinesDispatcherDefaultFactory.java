/*
 * Supplies a CoroutineDispatcher by delegating to
 * CoroutinesModule.provideCoroutinesDispatcherDefault, wrapped as a Factory that a dependency
 * graph can call. The only state is the module, and get() forwards to the static provide method.
 */
package com.dramevan.fakegps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvideCoroutinesDispatcherDefaultFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvideCoroutinesDispatcherDefaultFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideCoroutinesDispatcherDefault(module);
  }

  public static CoroutinesModule_ProvideCoroutinesDispatcherDefaultFactory create(
      CoroutinesModule module) {
    return new CoroutinesModule_ProvideCoroutinesDispatcherDefaultFactory(module);
  }

  public static CoroutineDispatcher provideCoroutinesDispatcherDefault(CoroutinesModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutinesDispatcherDefault());
  }
}
