/*
 * Holds one state record; every field except id is nullable and every property is mutable, so
 * partially filled rows fit.
 */
package com.dramevan.fakegps.data.local.entity

data class StateEntity(
    var id: Int,
    var name: String?,
    var countryId: Int?,
    var countryCode: String?,
    var fipsCode: String?,
    var iso2: String?,
    var type: String?,
    var latitude: Double?,
    var longitude: Double?,
    var createAt: String?,
    var updateAt: String?,
    var flag: Int?,
    var wikiDataId: String?
)
