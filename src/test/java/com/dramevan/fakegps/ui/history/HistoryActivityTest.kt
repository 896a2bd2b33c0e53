/*
 * Robolectric tests of the history flow, sharing the application config. MapsActivity opens
 * HistoryActivity, which lists the stored locationHistory entries. Tapping an entry's start icon
 * finishes the list with that entry's coordinates. When MapsActivity receives that result, it does
 * one of two things. If mock location is not set up for the app, it shows DialogTutorial and
 * stores nothing. Otherwise it sets the GPS test provider to the point and records it as a new
 * history entry. TestSupport.idle is called after each result so queued main-thread work runs
 * before the assertions.
 */
package com.dramevan.fakegps.ui.history

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.dramevan.fakegps.R
import com.dramevan.fakegps.ShadowTestProviderLocationManager
import com.dramevan.fakegps.TestSupport
import com.dramevan.fakegps.data.Location
import com.dramevan.fakegps.dialog.DialogTutorial
import com.dramevan.fakegps.extensions.config
import com.dramevan.fakegps.ui.MapsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog

/**
 * The ShadowTestProviderLocationManager shadow lets the last test ask the LocationManager whether
 * GPS is currently a test provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTestProviderLocationManager::class])
class HistoryActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun historyButtonAndStartOpenHistoryList() {
        val maps = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        maps.binding.txtHistory.performClick()
        HistoryActivity.start(maps, true)
        // Both the history text click and HistoryActivity.start(maps, true) must each queue one
        // start of HistoryActivity with isHistory true. The two are popped in order from the
        // shadow's queue, so if either start is missing, that pass has no intent and fails.
        repeat(2) {
            val request = shadowOf(maps).nextStartedActivity
            assertEquals(HistoryActivity::class.java.name, request.component!!.className)
            // The default of false makes a missing extra fail the check.
            assertTrue(request.getBooleanExtra("isHistory", false))
        }
    }

    @Test
    fun pickWithoutMockAppShowsTutorial() {
        // Called with mockApp = false, so the picked point must not be mocked.
        TestSupport.enableMockLocation(app, mockApp = false)
        val maps = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        maps.binding.txtHistory.performClick()
        val request = shadowOf(maps).nextStartedActivity
        // Delivers a result as if HistoryActivity had returned lat 1.5 and lng 2.5, without
        // running HistoryActivity.
        shadowOf(maps).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("lat", 1.5).putExtra("lng", 2.5))
        TestSupport.idle()
        assertTrue(ShadowDialog.getLatestDialog() is DialogTutorial)
        // Showing the tutorial instead of mocking must also leave the history empty.
        assertTrue(app.config.locationHistory.isEmpty())
    }

    @Test
    fun pickedEntryIsMockedAndStoredAgain() {
        TestSupport.enableMockLocation(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Two entries are seeded before the activity is built, so the list reads them at startup.
        app.config.locationHistory = arrayListOf(Location(10.5, 20.25, "t1"), Location(-33.5, 151.0, "t2"))
        val mapsActivity = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        mapsActivity.binding.txtFavorite.performClick()
        val request = shadowOf(mapsActivity).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, request.component!!.className)

        val history = Robolectric.buildActivity(HistoryActivity::class.java, request).setup().get()
        TestSupport.idle()
        val rows = history.findViewById<RecyclerView>(R.id.rvHistory)
        assertEquals(2, rows.childCount)
        // The title joins lat and lng with " - ", so 10.5 and 20.25 give "10.5 - 20.25". The
        // description shows the entry's time text, "t2" for the second row.
        assertEquals("10.5 - 20.25", rows.getChildAt(0).findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("t2", rows.getChildAt(1).findViewById<TextView>(R.id.txtDescription).text.toString())
        // Picks the second entry, (-33.5, 151.0).
        rows.getChildAt(1).findViewById<android.view.View>(R.id.imgStart).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(history).resultCode)
        assertTrue(history.isFinishing)
        val data = shadowOf(history).resultIntent

        // Hands HistoryActivity's own result intent back to MapsActivity under the original
        // request.
        shadowOf(mapsActivity).receiveResult(request, Activity.RESULT_OK, data)
        TestSupport.idle()
        val locationManager = mapsActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        assertTrue(Shadow.extract<ShadowTestProviderLocationManager>(locationManager).isTestProvider(LocationManager.GPS_PROVIDER))
        val mocked = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)!!
        assertEquals(-33.5, mocked.latitude, 0.0)
        assertEquals(151.0, mocked.longitude, 0.0)
        val stored = mapsActivity.config.locationHistory
        // The history grows from 2 to 3 entries, with the picked point first. It gets a fresh
        // non-empty time rather than reusing the old entry.
        assertEquals(3, stored.size)
        assertEquals(-33.5, stored[0].lat, 0.0)
        assertEquals(151.0, stored[0].lng, 0.0)
        assertFalse(stored[0].time.isNullOrEmpty())
    }
}
