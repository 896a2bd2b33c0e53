/*
 * Searches cities by name through the full-text table and returns each match with its state name,
 * the country's native name and emoji, and the city's coordinates.
 */
package com.dramevan.fakegps.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.dramevan.fakegps.data.local.entity.LocationDetail

@Dao
interface LocationDao {
    /**
     * Inner joins drop cities lacking a matching state or country, and countries whose native name
     * or emoji is empty or null.
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query(
        "SELECT cities.id,cities.name, states.name AS state_name," +
                " countries.native AS country_name, countries.emoji AS country_emoji," +
                " cities.latitude AS lat, cities.longitude AS lng  FROM cities_fts" +
                " JOIN cities ON cities.id = cities_fts.rowid" +
                " JOIN states ON states.id = cities.state_id" +
                " JOIN countries ON countries.id = cities.country_id AND countries.native != '' AND countries.emoji != ''" +
                " WHERE cities_fts MATCH :query"
    )
    /**
     * The query is passed straight to FTS4 MATCH, and with no ORDER BY the result order is not
     * fixed.
     */
    fun getLocationFromKey(query: String): List<LocationDetail>
}
