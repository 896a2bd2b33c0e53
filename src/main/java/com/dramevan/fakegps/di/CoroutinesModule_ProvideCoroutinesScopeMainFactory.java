/*
 * Builds a CoroutineScope from CoroutinesModule.provideCoroutinesScopeMain, using a dispatcher
 * drawn from its Provider. Each get() pulls a dispatcher first and then calls the module. This
 * factory keeps no scope of its own, so every call reaches the module anew. The static provide
 * method serves callers that already hold a dispatcher.
 */
package com.dramevan.fakegps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvideCoroutinesScopeMainFactory implements Factory<CoroutineScope> {
  private final CoroutinesModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutinesModule_ProvideCoroutinesScopeMainFactory(CoroutinesModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher provider is queried on each get(), not once at construction.
    return provideCoroutinesScopeMain(module, dispatcherProvider.get());
  }

  public static CoroutinesModule_ProvideCoroutinesScopeMainFactory create(CoroutinesModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesModule_ProvideCoroutinesScopeMainFactory(module, dispatcherProvider);
  }

  public static CoroutineScope provideCoroutinesScopeMain(CoroutinesModule instance,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides turns a null scope from the module into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutinesScopeMain(dispatcher));
  }
}
