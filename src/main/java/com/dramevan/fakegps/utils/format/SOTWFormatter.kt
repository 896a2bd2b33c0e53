package com.dramevan.fakegps.utils.format

import android.content.Context
import com.dramevan.fakegps.R

/**
 * Formats an azimuth as its degrees and the nearest of the eight compass directions ("side of the
 * world"), e.g. 90 gives "90° E". Each direction covers 45 degrees centred on it.
 */
class SOTWFormatter(context: Context) {
    private val names = intArrayOf(
        R.string.sotw_north,
        R.string.sotw_northeast,
        R.string.sotw_east,
        R.string.sotw_southeast,
        R.string.sotw_south,
        R.string.sotw_southwest,
        R.string.sotw_west,
        R.string.sotw_northwest
    ).map { context.getString(it) }

    fun format(azimuth: Float): String {
        // Brings any angle into [0, 360). For example, -90 gives (-90 + 360) % 360 = 270.
        val degrees = (azimuth % 360 + 360) % 360
        // The 22.5 offset centres each sector on its direction. For example, 350 gives 372.5 / 45
        // = 8, and 8 % 8 = 0, north.
        val index = ((degrees + 22.5f) / 45f).toInt() % names.size
        return "${degrees.toInt()}° ${names[index]}"
    }
}
