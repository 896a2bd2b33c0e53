/*
 * Checks two MainActivity behaviours with the test-provider LocationManager shadow installed: the
 * start button opens the map screen, and one call to mockGps, with mock location allowed, leaves
 * the given point as the GPS provider's last known location. Each test builds its own activity
 * through create, start and resume.
 */
package com.dramevan.fakegps

import android.location.LocationManager
import com.dramevan.fakegps.ui.MapsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTestProviderLocationManager::class])
class MainActivityTest {
    @Test
    fun startOpensTheMap() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btnStart.performClick()
        // nextStartedActivity removes the recorded intent as it returns it, so this reads the one
        // screen the click started.
        assertEquals(MapsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun mockGpsSetsPointOnFirstCall() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This is needed before mockGps because the shadow's addTestProvider throws
        // SecurityException unless the mock-location app op is MODE_ALLOWED for this package.
        TestSupport.enableMockLocation(main)
        main.mockGps(35.6586, 139.7454, 14f)
        val gps = main.locMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER)!!
        assertEquals(35.6586 to 139.7454, gps.latitude to gps.longitude)
    }
}
