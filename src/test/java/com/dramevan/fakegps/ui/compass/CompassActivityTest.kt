/*
 * Tests CompassActivity in three ways. Sensor readings become a heading text and a rotation
 * animation. The last location is shown as degree-minute-second text, read through
 * ShadowFusedLocation, which returns the LocationManager's last GPS fix. Without location
 * permission the screen asks for it and shows the location once it is granted.
 */
package com.dramevan.fakegps.ui.compass

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.TextView
import android.location.Location
import android.location.LocationManager
import com.dramevan.fakegps.R
import com.dramevan.fakegps.ShadowFusedLocation
import com.dramevan.fakegps.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers.getField

@RunWith(RobolectricTestRunner::class)
class CompassActivityTest {
    @Test
    fun readingsSetDirectionAndRotate() {
        // The sensors are added before setup so they already exist when the activity registers its
        // listeners during its lifecycle.
        val controller = Robolectric.buildActivity(CompassActivity::class.java)
        val sensors = shadowOf(controller.get().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.addSensor(accel)
        sensors.addSensor(magnet)
        val activity = controller.setup().get()
        fun feed(sensor: Sensor, vararg v: Float) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(v).build())
            TestSupport.idle()
        }
        fun shown(text: String, from: Float, to: Float) {
            assertEquals(text, activity.findViewById<TextView>(R.id.tvRadian).text.toString())
            val turn = activity.findViewById<View>(R.id.imgCompass).animation as RotateAnimation
            // RotateAnimation keeps its angles in private fields, so they are read by reflection.
            // The boxed Float pairs compare with equals, which tells -0f from 0f, so the start
            // angle must be exactly -0f.
            assertEquals(from to to, getField<Float>(turn, "mFromDegrees") to getField<Float>(turn, "mToDegrees"))
        }
        // Gravity lies on z only, as for a device lying flat, and it is fed repeatedly before any
        // field reading.
        repeat(10) { feed(accel, 0f, 0f, 9.81f) }
        feed(magnet, -30f, 0f, -40f)
        // A field of x -30 and z -40 is expected to read 90° E, with the image turning from -0 to
        // -90, the negated heading.
        shown("90° E", -0f, -90f)
        repeat(3) { feed(magnet, 30f, 0f, -40f) }
        // Flipping x to 30 is expected to read 270° W, with the turn starting at the previous -90
        // and ending at -270.
        shown("270° W", -90f, -270f)
    }

    @Test
    @Config(shadows = [ShadowFusedLocation::class])
    fun showsLastLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // simulateLocation makes this the GPS last known location, which the fused-client shadow
        // returns as lastLocation.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -33.5; longitude = 151.25 })
        val activity = Robolectric.buildActivity(CompassActivity::class.java).setup().get()
        TestSupport.idle()
        // A latitude of -33.5 becomes 33°30'0" S and a longitude of 151.25 becomes 151°15'0" E,
        // with four spaces between them. The address field shows the unable_determine_location
        // text.
        assertEquals("33°30'0\" S    151°15'0\" E", activity.findViewById<TextView>(R.id.txtLatLon).text.toString())
        assertEquals(app.getString(R.string.unable_determine_location),
            activity.findViewById<TextView>(R.id.txtAddress).text.toString())
    }

    @Test
    @Config(shadows = [ShadowFusedLocation::class])
    fun withoutLocationPermissionItAsksAndShowsLocationOnceGranted() {
        val controller = Robolectric.buildActivity(CompassActivity::class.java).setup()
        val activity = controller.get()
        // Without granted permissions, the screen asks for fine and then coarse location, in that
        // order, and toasts "no permission".
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals("no permission", ShadowToast.getTextOfLatestToast())
        shadowOf(activity.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -33.5; longitude = 151.25 })
        // The location is simulated before the grant, so the lookup that follows the answer finds
        // it.
        TestSupport.answerPermissions(activity, true)
        TestSupport.idle()
        assertEquals("33°30'0\" S    151°15'0\" E", controller.get().findViewById<TextView>(R.id.txtLatLon).text.toString())
    }
}
