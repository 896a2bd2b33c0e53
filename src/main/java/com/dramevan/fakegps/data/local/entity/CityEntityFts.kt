/*
 * Pairs an integer rowid with a name that may be null.
 */
package com.dramevan.fakegps.data.local.entity

data class CityEntityFts(
    val rowid: Int,
    val name: String?
)
