/*
 * Binds the repository interface, so any code that injects LocationRepository receives a
 * LocationRepositoryImpl built over the injected AppDatabase.
 */
package com.dramevan.fakegps.di

import com.dramevan.fakegps.data.local.AppDatabase
import com.dramevan.fakegps.data.repo.LocationRepository
import com.dramevan.fakegps.data.repo.impl.LocationRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {
    /**
     * Singleton scope shares one repository instance per component that installs this module.
     */
    @Provides
    @Singleton
    fun provideLocationRepository(appDatabase: AppDatabase) : LocationRepository {
        return LocationRepositoryImpl(appDatabase)
    }
}
