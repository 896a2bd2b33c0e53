/*
 * Supplies a CoroutineDispatcher by delegating to CoroutinesModule.provideCoroutinesDispatcherIO
 * through a Factory. The only state is the module, and get() forwards to the static provide
 * method, which callers can also use directly.
 */
package com.dramevan.fakegps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvideCoroutinesDispatcherIOFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvideCoroutinesDispatcherIOFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideCoroutinesDispatcherIO(module);
  }

  public static CoroutinesModule_ProvideCoroutinesDispatcherIOFactory create(
      CoroutinesModule module) {
    return new CoroutinesModule_ProvideCoroutinesDispatcherIOFactory(module);
  }

  public static CoroutineDispatcher provideCoroutinesDispatcherIO(CoroutinesModule instance) {
    // checkNotNullFromProvides throws when the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutinesDispatcherIO());
  }
}
