package com.dramevan.fakegps.data.local.entity

/**
 * One row of the cities table; only id is non-null. stateId and countryId point at the states and
 * countries rows, and a usable position needs both latitude and longitude.
 */
data class CityEntity(
    var id: Int,
    var name: String?,
    var stateId: Int?,
    var stateCode: String?,
    var countryId: Int?,
    var countryCode: String?,
    var latitude: Double?,
    var longitude: Double?,
    var createdAt: String?,
    var updatedAt: String?,
    var flag: Int?,
    var wikiDataId: String?
)
