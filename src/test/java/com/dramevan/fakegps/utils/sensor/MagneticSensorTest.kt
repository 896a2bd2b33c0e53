/*
 * Sends six magnetic-field readings through a shadowed SensorManager and checks which field
 * strengths MagneticSensor passes to its callback.
 */
package com.dramevan.fakegps.utils.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class MagneticSensorTest {
    @Test
    fun firstReadingPassesThenOnlyChangesAboveThree() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        // Gives the SensorManager a magnetic-field sensor that start() can listen to.
        manager.addSensor(sensor)
        val reported = mutableListOf<Double>()
        MagneticSensor(context, { reported.add(it) }, {}).start()
        // Magnitudes are sqrt(x² + y² + z²). (30, 40, 0) gives 50 and passes as the first reading.
        // 53 and 47 each differ from 50 by exactly 3 and are dropped. 53.5 differs by 3.5 and
        // passes. 50.5 is 3 from 53.5 and is dropped. 50 is 3.5 away and passes. So each reading
        // is compared with the last reported value, and the change must be strictly greater than
        // 3.
        listOf(floatArrayOf(30f, 40f, 0f), floatArrayOf(0f, 0f, 53f), floatArrayOf(0f, 0f, 47f),
            floatArrayOf(0f, 0f, 53.5f), floatArrayOf(0f, 50.5f, 0f), floatArrayOf(0f, 50f, 0f)
        ).forEach {
            manager.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(it).build())
        }
        assertEquals(listOf(50.0, 53.5, 50.0), reported)
    }
}
