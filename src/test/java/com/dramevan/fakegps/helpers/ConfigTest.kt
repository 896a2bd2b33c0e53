/*
 * Checks Config's rule for when to show the rating popup and how its session counter stores
 * values, using a Config built on the Robolectric application.
 */
package com.dramevan.fakegps.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    private val config = Config.newInstance(RuntimeEnvironment.getApplication())

    @Test
    fun popupRateOnlyAtListedSessionsUntilRated() {
        config.isUserRated = true
        assertFalse(config.isShowPopupRate())
        config.isUserRated = false
        for (count in 0..8) {
            assertEquals("session $count", count in listOf(0, 1, 3, 5, 7), config.isShowPopupRate())
            // The setter adds to the stored count, so each pass raises the count by one. The loop
            // therefore expects the popup at counts 0, 1, 3, 5 and 7 and not at 2, 4, 6 or 8.
            config.countSessionStart = 1
        }
    }

    @Test
    fun countSessionStartAddsToStoredCount() {
        // Setting 3 and then 1 reads back 4, not 1.
        config.countSessionStart = 3
        config.countSessionStart = 1
        assertEquals(4, config.countSessionStart)
    }
}
