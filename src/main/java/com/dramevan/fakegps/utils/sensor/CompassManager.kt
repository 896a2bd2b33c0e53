/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees and pushes it to
 * a CompassListener. The constructor looks up the sensors. start registers this listener for each
 * sensor that was found, and stop unregisters them, so no headings arrive before start. Each event
 * low-pass filters its vector into mGravity or mGeomagnetic, then rebuilds the rotation matrix
 * from both and reports the azimuth shifted by azimuthFix. Rotation vector events do not change
 * either array; they only trigger the extra camera callback.
 */
package com.dramevan.fakegps.utils.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * callBackError can run twice, once for each of the first two lookups that throws.
 */
class CompassManager(private val mContext: Context, private val compassListener: CompassListener,callBackError : () -> Unit): SensorEventListener {
    interface CompassListener {
        fun onNewAzimuth(azimuth: Float)
        fun onMoveCameraGoogleMap(azimuth: Float)
    }

    private val sensorManager = (mContext.getSystemService(Context.SENSOR_SERVICE)) as SensorManager
    private var gSensor: Sensor? = null
    private var mSensor: Sensor? = null
    private var mapSensor: Sensor? = null
    /**
     * Both filtered vectors start at zero, so getRotationMatrix fails and nothing is reported
     * until both have built up from several events.
     */
    private val mGravity = FloatArray(3)
    private val mGeomagnetic = FloatArray(3)
    private var azimuth = 0f
    private var azimuthFix = 0f
    private var temp = 0f
    private var tempAzimuthi = 0f
    private val R = FloatArray(9)
    private val I = FloatArray(9)
    init {
        try {
            this.gSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }catch (e: Exception) {
            callBackError.invoke()
        }
        try {
            this.mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }catch (e: Exception) {
            callBackError.invoke()
        }
        try {
            this.mapSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        }catch (_: Exception) {}
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Locks on this instance, so the shared arrays and the azimuth are updated one event at a
        // time.
        synchronized(this) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {

                // Each sample adds 3% to the running value. Starting from 0, a steady 9.8 reading
                // gives 0.294 after one event.
                mGravity[0] = 0.97f * mGravity[0] + (1 - 0.97f) * event.values[0]
                mGravity[1] = 0.97f * mGravity[1] + (1 - 0.97f) * event.values[1]
                mGravity[2] = 0.97f * mGravity[2] + (1 - 0.97f) * event.values[2]
            }
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {

                mGeomagnetic[0] = 0.97f * mGeomagnetic[0] + (1 - 0.97f) * event.values[0]
                mGeomagnetic[1] = 0.97f * mGeomagnetic[1] + (1 - 0.97f) * event.values[1]
                mGeomagnetic[2] = 0.97f * mGeomagnetic[2] + (1 - 0.97f) * event.values[2]
            }
            val success = SensorManager.getRotationMatrix(R, I, mGravity, mGeomagnetic)
            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(R, orientation)
                azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
                // Moves the heading, which starts between -180 and 180 plus the fix, into the 0 to
                // 360 range. For example, -90 with a fix of 10 gives (−90+10+360)%360 = 280.
                azimuth = (azimuth + azimuthFix + 360) % 360
                compassListener.onNewAzimuth(azimuth)
                // Only rotation vector events move the map camera, which limits it to that
                // sensor's slower UI rate.
                if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
                    compassListener.onMoveCameraGoogleMap(azimuth)
                }
            }
        }

    }

    fun start() {
        if(gSensor != null) sensorManager.registerListener(this, gSensor,SensorManager.SENSOR_DELAY_GAME)
        if(mSensor != null) sensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME)
        if(mapSensor != null) sensorManager.registerListener(this, mapSensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun stop() {
        if(gSensor != null) sensorManager.unregisterListener(this,gSensor)
        if(mSensor != null) sensorManager.unregisterListener(this,mSensor)
        if(mapSensor != null) sensorManager.unregisterListener(this,mapSensor)
    }

    /**
     * The offset is in degrees and takes effect from the next sensor event.
     */
    fun setAzimuthFix(fix: Float) {
        azimuthFix = fix
    }

    fun resetAzimuthFix() {
        setAzimuthFix(0f)
    }

}
