/*
 * Converts Location lists to and from JSON text with Gson; null or empty text reads back as an
 * empty list.
 */
package com.dramevan.fakegps.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object DataUtils {
    fun parseStringToList(data: String?): ArrayList<Location> {
        if (data.isNullOrEmpty())
            return arrayListOf()
        // The TypeToken keeps the element type, so Gson builds Location objects rather than maps.
        val type = object : TypeToken<ArrayList<Location>>() {}.type
        return Gson().fromJson(data, type)
    }

    fun parseListToString(data: ArrayList<Location>): String {
        return Gson().toJson(data)
    }
}
