/*
 * Exercises MapsActivity with the test-provider LocationManager shadow: map taps, the Go button,
 * starting and stopping a fake location, the settings prompt, and the camera's starting point.
 * open waits until mMap is set. openAllowed first grants location permissions and sets developer
 * options and the mock-app op, because starting a fake location adds a test provider and the
 * shadow refuses that otherwise. Results are read from the GPS provider's last known location,
 * from the shadow's listeners and test providers, and from config.locationHistory.
 */
package com.dramevan.fakegps.ui

import android.Manifest
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dramevan.fakegps.R
import com.dramevan.fakegps.ShadowTestProviderLocationManager
import com.dramevan.fakegps.TestSupport
import com.dramevan.fakegps.data.Location
import com.dramevan.fakegps.dialog.DialogTutorial
import com.dramevan.fakegps.extensions.config
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTestProviderLocationManager::class])
class MapsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager get() = app.getSystemService(LocationManager::class.java)!!

    /**
     * mMap is filled later than setup. waitUntil loops the main looper, sleeping between passes,
     * for up to its 10 s default. The extra idle runs whatever the map-ready work posted.
     */
    private fun open(): ActivityController<MapsActivity> {
        val controller = Robolectric.buildActivity(MapsActivity::class.java).setup()
        TestSupport.waitUntil { controller.get().mMap != null }
        TestSupport.idle()
        return controller
    }

    private fun openAllowed(mockApp: Boolean = true): MapsActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        TestSupport.enableMockLocation(app, developerOptions = true, mockApp = mockApp)
        return open().get()
    }

    /**
     * Types the coordinates, presses start and idles, so posted work has finished before the
     * caller asserts.
     */
    private fun MapsActivity.start(lat: String, lng: String) {
        binding.viewInfo.edtLat.setText(lat)
        binding.viewInfo.edtLng.setText(lng)
        binding.viewInfo.txtStartFakeLocation.performClick()
        TestSupport.idle()
    }

    private val MapsActivity.target get() = mMap!!.cameraPosition.target
    private val MapsActivity.stopShown get() = binding.viewInfo.txtStopFakeLocation.visibility == View.VISIBLE

    /**
     * Calls a declared method named markers by reflection, after making it accessible, and keeps
     * each marker's position.
     */
    @Suppress("UNCHECKED_CAST")
    private fun GoogleMap.markerPositions() =
        (GoogleMap::class.java.getDeclaredMethod("markers").apply { isAccessible = true }.invoke(this) as List<Marker>)
            .map { it.position }

    @Test
    fun tapOnMapWritesPointAndMovesMarker() {
        val maps = open().get()
        val view = (maps.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).requireView()
        val before = maps.target
        val time = SystemClock.uptimeMillis()
        // The tap point is at three quarters of the width and a quarter of the height, which is
        // right of and above the centre. On a north-up map that point has both a greater latitude
        // and a greater longitude than the camera target, which the assertion below checks.
        val x = view.width * 0.75f
        val y = view.height * 0.25f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same point 50 ms apart form a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        TestSupport.idle()
        val point = maps.mMap!!.markerPositions().single()
        assertTrue(point.latitude > before.latitude && point.longitude > before.longitude)
        // After the tap there is exactly one marker. The camera is centred on it, and the edit
        // fields hold the coordinates as Double.toString text.
        assertEquals(point, maps.target)
        assertEquals(point.latitude.toString(), maps.binding.viewInfo.edtLat.text.toString())
        assertEquals(point.longitude.toString(), maps.binding.viewInfo.edtLng.text.toString())
    }

    @Test
    fun goMovesCameraToTypedPoint() {
        val maps = open().get()
        maps.binding.viewInfo.edtLat.setText("48.8584")
        maps.binding.viewInfo.edtLng.setText("2.2945")
        maps.binding.viewInfo.txtGoLocation.performClick()
        assertEquals(LatLng(48.8584, 2.2945), maps.target)
        // With latitude cleared, Go leaves the camera where it was instead of moving or failing.
        maps.binding.viewInfo.edtLat.setText("")
        maps.binding.viewInfo.txtGoLocation.performClick()
        assertEquals(LatLng(48.8584, 2.2945), maps.target)
    }

    @Test
    fun startMocksTypedPointAndStoresHistory() {
        val maps = openAllowed()
        maps.start("35.6586", "139.7454")
        val gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)!!
        // A delta of 0.0 demands exact equality with the typed text parsed as a double.
        assertEquals(35.6586, gps.latitude, 0.0)
        assertEquals(139.7454, gps.longitude, 0.0)
        // single() fails unless exactly one history entry was stored, and that entry must carry a
        // non-empty time.
        val entry = app.config.locationHistory.single()
        assertEquals(LatLng(35.6586, 139.7454), LatLng(entry.lat, entry.lng))
        assertFalse(entry.time.isNullOrEmpty())
        assertTrue(maps.stopShown)
    }

    @Test
    fun stopRemovesTestProviderAndHidesButton() {
        val maps = openAllowed()
        val shadow = Shadow.extract<ShadowTestProviderLocationManager>(locationManager)
        maps.start("35.6586", "139.7454")
        // Starting twice still leaves exactly one GPS update listener, so a repeated start does
        // not register a second one.
        maps.start("35.6586", "139.7454")
        assertEquals(1, shadow.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
        maps.binding.viewInfo.txtStopFakeLocation.performClick()
        // Stop must both remove the GPS test provider from the shadow and unregister the listener.
        assertFalse(shadow.isTestProvider(LocationManager.GPS_PROVIDER))
        assertTrue(shadow.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
        assertFalse(maps.stopShown)
    }

    @Test
    fun startWithoutMockAppShowsTutorial() {
        // Without the mock-app op, the shadow's addTestProvider throws SecurityException. The
        // screen is expected to show DialogTutorial, store no history and keep the stop button
        // hidden.
        val maps = openAllowed(mockApp = false)
        maps.start("35.6586", "139.7454")
        assertTrue(ShadowDialog.getLatestDialog() is DialogTutorial)
        assertTrue(app.config.locationHistory.isEmpty())
        assertFalse(maps.stopShown)
    }

    @Test
    fun settingsPromptFollowsDeveloperSettings() {
        // Settings are checked again on each resume, so pause().resume() re-runs the check after
        // each change. Developer options off gives the developer-options message. Options on but
        // mock app not chosen gives the mock-disabled message. Both on hides the prompt.
        TestSupport.enableMockLocation(app, developerOptions = false, mockApp = false)
        val controller = open()
        val b = controller.get().binding
        // The prompt is visible exactly when a message is expected, and the info panel is visible
        // exactly when it is not.
        fun assertPrompt(message: Int?) {
            assertEquals(message != null, b.ctlSettingPermission.visibility == View.VISIBLE)
            assertEquals(message == null, b.llInfo.visibility == View.VISIBLE)
            if (message != null) assertEquals(app.getString(message), b.txtMessageSetting.text.toString())
        }
        assertPrompt(R.string.to_use_this_app_you_need_to_enable_developer_options)
        TestSupport.enableMockLocation(app, developerOptions = true, mockApp = false)
        controller.pause().resume()
        assertPrompt(R.string.mock_locations_are_disabled)
        TestSupport.enableMockLocation(app, developerOptions = true, mockApp = true)
        controller.pause().resume()
        assertPrompt(null)
    }

    @Test
    fun mapOpensAtMostRecentStoredPoint() {
        // The first entry is also the one with the later time, and the camera must open on it.
        app.config.locationHistory = arrayListOf(
            Location(-33.8568, 151.2153, "2024-01-02T10:00:00Z"), Location(48.8584, 2.2945, "2024-01-01T10:00:00Z")
        )
        val maps = open().get()
        assertEquals(LatLng(-33.8568, 151.2153), maps.target)
    }
}
