/*
 * Supplies a LocationRepository by calling RepositoryModule.provideLocationRepository with an
 * AppDatabase drawn from its Provider. get() pulls the database on each call and passes it through
 * the static provide method. Other code can also call that method directly with a database it
 * already has. No repository instance is kept here, so each get() asks the module again.
 */
package com.dramevan.fakegps.di;

import com.dramevan.fakegps.data.local.AppDatabase;
import com.dramevan.fakegps.data.repo.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RepositoryModule_ProvideLocationRepositoryFactory(RepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LocationRepository get() {
    // The database is resolved lazily here, at call time, rather than when the factory is
    // constructed.
    return provideLocationRepository(module, appDatabaseProvider.get());
  }

  public static RepositoryModule_ProvideLocationRepositoryFactory create(RepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RepositoryModule_ProvideLocationRepositoryFactory(module, appDatabaseProvider);
  }

  public static LocationRepository provideLocationRepository(RepositoryModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides rejects a null repository from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository(appDatabase));
  }
}
