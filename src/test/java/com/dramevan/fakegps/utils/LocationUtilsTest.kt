/*
 * Checks LocationUtils' degrees-minutes-seconds text with hemisphere letters, and its address
 * fallback when no address is found.
 */
package com.dramevan.fakegps.utils

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationUtilsTest {
    private val utils = LocationUtils.INSTANCE

    @Test
    fun hemisphereLetterCarriesTheSign() {
        // 10.25 becomes 10°15' (0.25 × 60) and 20.5 becomes 20°30'. Negative values switch to S or
        // W and drop the sign from the numbers. -0.0125 becomes 45" W (0.0125 × 3600), while 0.0
        // counts as N.
        assertEquals("10°15'0\" N    20°30'0\" E", utils.convertLatLngToString(10.25, 20.5))
        assertEquals("33°30'0\" S    151°15'0\" W", utils.convertLatLngToString(-33.5, -151.25))
        assertEquals("0°0'0\" N    0°0'45\" W", utils.convertLatLngToString(0.0, -0.0125))
    }

    @Test
    fun addressFallsBackToUnableTextWhenGeocoderHasNone() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        var errors = 0
        val onError: () -> Unit = { errors++ }
        // No address is found for (1.0, 2.0) in this environment, so the fallback text is returned
        // and onError runs exactly once.
        assertEquals("Unable to determine the location", utils.getAddressWithLatLng(context, 1.0, 2.0, onError))
        assertEquals(1, errors)
    }
}
