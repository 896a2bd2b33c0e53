/*
 * Turns coordinates into text, either by reverse geocoding through Android's Geocoder (an address
 * line, or "locality, country") or by formatting them as degrees, minutes and seconds with a
 * hemisphere letter. The Geocoder lookups are synchronous. Both catch any exception and invoke
 * onError. The callback overload of getAddressWithLatLng runs the returning overload with an empty
 * error handler and passes its string on.
 */
package com.dramevan.fakegps.utils

import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.dramevan.fakegps.R
import java.util.Locale
import kotlin.math.abs

class LocationUtils {
    companion object {
        /**
         * The class keeps no state, so every caller can share this one instance.
         */
        val INSTANCE = LocationUtils()
    }

    fun getAddressWithLatLng(context: Context, lat: Double, lng: Double, onResult: (String) -> Unit) {
        onResult.invoke(getAddressWithLatLng(context, lat, lng) { -> })
    }

    fun getAddressWithLatLng(context: Context, lat: Double, lng: Double, onError: () -> Unit): String {
        return try {
            val addresses = Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1)
            // An empty result list makes get(0) throw, so that case ends in the catch branch.
            val address = addresses?.get(0)
            address?.getAddressLine(0) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            onError.invoke()
            // On failure the caller gets this localized message instead of an empty string.
            context.getString(R.string.unable_determine_location)
        }
    }

    fun getCountryAndCityWithLatLng(context: Context?, lat: Double, lng: Double, onError: () -> Unit): String {
        return try {
            // A null context leaves addresses null, so the !! below throws and the method returns
            // an empty string after onError.
            val addresses = context?.let { Geocoder(it, Locale.getDefault()).getFromLocation(lat, lng, 1) }
            val address = addresses?.get(0)
            val addressLine: String = address?.getAddressLine(0) ?: ""
            "${addresses?.get(0)!!.locality}, ${addresses!![0].countryName}"
        } catch (e: Exception) {
            onError.invoke()
            ""
        }
    }

    fun convertLatLngToString(lat: Double, lng: Double): String {
        // The latitude and longitude parts are separated by four spaces.
        return "${convertLatToString(lat)}    ${convertLngToString(lng)}"
    }

    fun convertLatToString(lat: Double): String {
        val stringBuilder = StringBuilder()
        // FORMAT_SECONDS yields "degrees:minutes:seconds". The absolute value is formatted because
        // the sign is shown as a hemisphere letter instead. For example, -33.5 splits into 33, 30
        // and 0 and ends with " S".
        val convertedLat = Location.convert(abs(lat), Location.FORMAT_SECONDS)
        val arrConvertedLat = convertedLat.split(":")

        stringBuilder.append(arrConvertedLat[0])
        stringBuilder.append("°")
        stringBuilder.append(arrConvertedLat[1])
        stringBuilder.append("\'")
        stringBuilder.append(arrConvertedLat[2])
        stringBuilder.append("\"")
        // Zero counts as north.
        if (lat < 0) {
            stringBuilder.append(" S")
        } else {
            stringBuilder.append(" N")
        }

        return stringBuilder.toString()
    }

    fun convertLngToString(lng: Double): String {
        val stringBuilder = StringBuilder()
        val convertedLong = Location.convert(abs(lng), Location.FORMAT_SECONDS)
        val arrConvertedLong = convertedLong.split(":")

        stringBuilder.append(arrConvertedLong[0])
        stringBuilder.append("°")
        stringBuilder.append(arrConvertedLong[1])
        stringBuilder.append("\'")
        stringBuilder.append(arrConvertedLong[2])
        stringBuilder.append("\"")
        // Zero counts as east.
        if (lng < 0) {
            stringBuilder.append(" W")
        } else {
            stringBuilder.append(" E")
        }

        return stringBuilder.toString()
    }
}
