/*
 * Table-driven check that SOTWFormatter turns an azimuth into whole degrees plus a compass
 * direction.
 */
package com.dramevan.fakegps.utils.format

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SOTWFormatterTest {
    @Test
    fun directionChangesHalfwayBetweenNeighbours() {
        val f = SOTWFormatter(ApplicationProvider.getApplicationContext())
        // Sectors change every 45° at the half-way points. An exact boundary goes to the upper
        // sector: 22.4 gives N, 22.5 gives NE, and 337.5 gives N. Degrees are truncated, so 359.9
        // shows 359. 360 wraps to 0, and -90 wraps to 270 W.
        val expected = mapOf(
            0f to "0° N", 22.4f to "22° N", 22.5f to "22° NE", 67.5f to "67° E", 90f to "90° E",
            157.5f to "157° S", 202.5f to "202° SW", 247.5f to "247° W", 292.5f to "292° NW",
            337.4f to "337° NW", 337.5f to "337° N", 359.9f to "359° N", 360f to "0° N", -90f to "270° W"
        )
        // The azimuth is the assertion message, so a failure names its entry.
        expected.forEach { (azimuth, text) -> assertEquals("$azimuth", text, f.format(azimuth)) }
    }
}
