/*
 * Supplies a CoroutineDispatcher by delegating to CoroutinesModule.provideCoroutinesDispatcherMain
 * through a Factory. The only state is the module, and get() forwards to the static provide
 * method, which callers can also use directly.
 */
package com.dramevan.fakegps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvideCoroutinesDispatcherMainFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvideCoroutinesDispatcherMainFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideCoroutinesDispatcherMain(module);
  }

  public static CoroutinesModule_ProvideCoroutinesDispatcherMainFactory create(
      CoroutinesModule module) {
    return new CoroutinesModule_ProvideCoroutinesDispatcherMainFactory(module);
  }

  public static CoroutineDispatcher provideCoroutinesDispatcherMain(CoroutinesModule instance) {
    // checkNotNullFromProvides throws when the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutinesDispatcherMain());
  }
}
