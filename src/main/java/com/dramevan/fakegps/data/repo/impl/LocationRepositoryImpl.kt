/*
 * Answers location lookups by handing the key straight to the database's location DAO, with no
 * caching or filtering in between.
 */
package com.dramevan.fakegps.data.repo.impl

import com.dramevan.fakegps.data.local.AppDatabase
import com.dramevan.fakegps.data.local.entity.LocationDetail
import com.dramevan.fakegps.data.repo.LocationRepository
import javax.inject.Inject

class LocationRepositoryImpl @Inject constructor(private val appDatabase: AppDatabase) :
    LocationRepository {
    /**
     * The query runs on the calling thread, since this function does not suspend.
     */
    override fun getLocation(key: String): List<LocationDetail> {
        return appDatabase.locationDao().getLocationFromKey(key)
    }
}
