/*
 * Declares the Room database at schema version 1, with tables for countries, states and cities
 * plus a full-text table over city names, and exposes the DAO that queries them.
 */
package com.dramevan.fakegps.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dramevan.fakegps.data.local.entity.CityEntity
import com.dramevan.fakegps.data.local.entity.CityEntityFts
import com.dramevan.fakegps.data.local.entity.CountryEntity
import com.dramevan.fakegps.data.local.entity.StateEntity

@Database(
    entities = [CountryEntity::class, CityEntity::class, StateEntity::class, CityEntityFts::class],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun locationDao(): LocationDao
}
