/*
 * Holds one point as latitude, longitude and an optional time string that defaults to empty.
 */
package com.dramevan.fakegps.data

data class Location(
    val lat: Double,
    val lng: Double,
    val time: String? = ""
)
