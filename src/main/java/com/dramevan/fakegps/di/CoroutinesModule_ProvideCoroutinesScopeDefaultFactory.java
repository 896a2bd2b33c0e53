/*
 * Builds a CoroutineScope from CoroutinesModule.provideCoroutinesScopeDefault, feeding it a
 * dispatcher taken from a separate Provider. Each get() first pulls a dispatcher and then asks the
 * module for a scope. Nothing is cached here, so repeated calls reach both the provider and the
 * module again. The static provide method lets callers that already hold a dispatcher skip the
 * provider.
 */
package com.dramevan.fakegps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvideCoroutinesScopeDefaultFactory implements Factory<CoroutineScope> {
  private final CoroutinesModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutinesModule_ProvideCoroutinesScopeDefaultFactory(CoroutinesModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is fetched on every call before the module runs, so the scope uses whatever
    // that provider yields at this moment.
    return provideCoroutinesScopeDefault(module, dispatcherProvider.get());
  }

  public static CoroutinesModule_ProvideCoroutinesScopeDefaultFactory create(
      CoroutinesModule module, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesModule_ProvideCoroutinesScopeDefaultFactory(module, dispatcherProvider);
  }

  public static CoroutineScope provideCoroutinesScopeDefault(CoroutinesModule instance,
      CoroutineDispatcher dispatcher) {
    // A null scope from the module throws inside checkNotNullFromProvides instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutinesScopeDefault(dispatcher));
  }
}
