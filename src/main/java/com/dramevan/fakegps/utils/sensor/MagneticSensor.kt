/*
 * Reports the strength of the magnetic field, as the length of the magnetometer vector, to
 * onListener. A new value is reported only when it differs from the last reported one by more than
 * VARIANCE. start registers at the normal rate when the sensor exists, and stop unregisters.
 * onError runs if the lookup throws.
 */
package com.dramevan.fakegps.utils.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs
import kotlin.math.sqrt

class MagneticSensor(context: Context, val onListener: ((Double) -> Unit), onError : () -> Unit) : SensorEventListener {
    companion object {
        const val VARIANCE = 3
    }
    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private var magneticSensor: Sensor? = null
    private var magneticValue: Double = 0.0
    private val mContext = context
    init {
        try {
            this.magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        }catch (e: Exception) {
            onError.invoke()
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        synchronized(this) {
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                // The length of the field vector, e.g. (30, 40, 0) gives 50.
                val value = sqrt((event.values[0] * event.values[0]).toDouble() +
                        event.values[1] * event.values[1] +
                        event.values[2] * event.values[2])
                // The first reading is always reported. After 50, a 53 is skipped because the
                // check is strict, and a 54 is reported.
                if(magneticValue == 0.0 || abs(magneticValue - value) > VARIANCE) {
                    magneticValue = value
                    onListener(magneticValue)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    fun start() {
        magneticSensor?.let {
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }

    }

    fun stop() {
        if(magneticSensor != null) {
            // Removes this listener from every sensor it was registered for.
            sensorManager.unregisterListener(this)
        }
    }


}
