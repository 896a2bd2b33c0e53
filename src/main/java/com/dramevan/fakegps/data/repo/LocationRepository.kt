/*
 * Declares the lookup that returns location details matching a key.
 */
package com.dramevan.fakegps.data.repo

import com.dramevan.fakegps.data.local.entity.LocationDetail

interface LocationRepository {

    fun getLocation(key: String): List<LocationDetail>

}
