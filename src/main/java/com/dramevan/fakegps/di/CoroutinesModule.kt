/*
 * Supplies the Default, IO and Main dispatchers under their qualifiers, plus one coroutine scope
 * per dispatcher. Each scope is @Singleton, so all injectees of one qualifier share it. It runs on
 * a SupervisorJob, so a failing child coroutine cancels neither its siblings nor the scope, and
 * nothing here ever cancels the scopes.
 */
package com.dramevan.fakegps.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class CoroutinesModule {
    @DispatcherDefault
    @Provides
    fun provideCoroutinesDispatcherDefault(): CoroutineDispatcher = Dispatchers.Default

    @DispatcherIO
    @Provides
    fun provideCoroutinesDispatcherIO(): CoroutineDispatcher = Dispatchers.IO

    @DispatcherMain
    @Provides
    fun provideCoroutinesDispatcherMain(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Each scope takes its dispatcher from the provider above with the matching qualifier, so
     * changing that provider changes the scope as well.
     */
    @DispatcherDefault
    @Provides
    @Singleton
    fun provideCoroutinesScopeDefault(@DispatcherDefault dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    @DispatcherIO
    @Provides
    @Singleton
    fun provideCoroutinesScopeIO(@DispatcherIO dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    @DispatcherMain
    @Provides
    @Singleton
    fun provideCoroutinesScopeMain(@DispatcherMain dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)
}
