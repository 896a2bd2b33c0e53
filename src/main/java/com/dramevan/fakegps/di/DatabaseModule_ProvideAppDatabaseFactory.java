/*
 * Builds the AppDatabase for Dagger. get pulls a Context from contextProvider on every call and
 * passes it, with the module instance, to the static provideAppDatabase. That method calls the
 * module's own provider and rejects a null result.
 */
package com.dramevan.fakegps.di;

import android.content.Context;

import com.dramevan.fakegps.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the AppDatabase from the application Context binding; the singleton
 * scope is applied by the component, not here.
 */
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // because the binding is not declared @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
