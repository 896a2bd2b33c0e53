/*
 * Checks that DataUtils turns a list of Location entries into text and back without change, and
 * that null or empty text gives an empty list rather than failing.
 */
package com.dramevan.fakegps.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataUtilsTest {
    @Test
    fun listSurvivesRoundTrip() {
        // The second entry is built without a time, so the round trip also covers an entry that
        // keeps its default time.
        val list = arrayListOf(Location(48.8584, 2.2945, "2024-05-01T08:30:00Z"), Location(-33.8568, 151.2153))
        assertEquals(list, DataUtils.parseStringToList(DataUtils.parseListToString(list)))
    }

    @Test
    fun emptyOrMissingTextGivesEmptyList() {
        assertTrue(DataUtils.parseStringToList(null).isEmpty())
        assertTrue(DataUtils.parseStringToList("").isEmpty())
    }
}
