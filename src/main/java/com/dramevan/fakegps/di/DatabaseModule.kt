package com.dramevan.fakegps.di

import android.content.Context
import androidx.room.Room
import com.dramevan.fakegps.data.local.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DatabaseModule {
    /**
     * The city database ships prebuilt in the assets; Room copies it on the first open.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // DATABASE_NAME names both the database file and the asset, e.g. databases/cities.db. Room
        // copies the asset only when no database file of that name exists yet.
        return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .createFromAsset("databases/$DATABASE_NAME")
            .build()
    }

    companion object {
        const val DATABASE_NAME = "cities.db"
    }
}
