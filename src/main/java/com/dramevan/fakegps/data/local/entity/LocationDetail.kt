/*
 * Bundles a city with its state and country, both of which may be null.
 */
package com.dramevan.fakegps.data.local.entity

data class LocationDetail(
    val city: CityEntity,
    val state: StateEntity?,
    val country: CountryEntity?
)
