/*
 * Checks that the splash screen opens the map only after both events have happened, the permission
 * answer and the interstitial ad's failure to load, in either order. laterOpen marks the app as
 * already opened and drives the lifecycle to resume. adLoadFailed counts any log under
 * AdsInterstitial's tag as the failure.
 */
package com.dramevan.fakegps.ui

import com.audiorecorder.commons.extensions.getBaseConfig
import com.dramevan.fakegps.TestSupport
import com.sdk.ads.adformat.AdsInterstitial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun laterOpen(): SplashActivity {
        getBaseConfig(RuntimeEnvironment.getApplication()).isFirstOpenApp = false
        return Robolectric.buildActivity(SplashActivity::class.java).create().start().postCreate(null).resume().get()
    }

    private fun adLoadFailed() = ShadowLog.getLogsForTag(AdsInterstitial.TAG).isNotEmpty()

    /**
     * generateSequence stops at the first null, so this drains every recorded intent, and a later
     * call sees only screens started afterwards.
     */
    private fun SplashActivity.startedScreens() =
        generateSequence { shadowOf(this).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun permissionBeforeAdFailureOpensMap() {
        val splash = laterOpen()
        assertFalse(adLoadFailed())
        TestSupport.answerPermissions(splash, granted = true)
        // A granted permission alone starts nothing while the ad is still pending.
        assertEquals(emptyList<String>(), splash.startedScreens())
        TestSupport.waitUntil { adLoadFailed() }
        assertEquals(listOf(MapsActivity::class.java.name), splash.startedScreens())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun permissionAfterAdFailureOpensMap() {
        val splash = laterOpen()
        TestSupport.waitUntil { adLoadFailed() }
        // Likewise, an ad failure alone starts nothing until the permission is answered.
        assertEquals(emptyList<String>(), splash.startedScreens())
        TestSupport.answerPermissions(splash, granted = true)
        assertEquals(listOf(MapsActivity::class.java.name), splash.startedScreens())
        assertTrue(splash.isFinishing)
    }
}
