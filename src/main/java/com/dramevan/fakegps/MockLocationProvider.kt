/*
 * Starts and stops a fake GPS position for the given context using both the LocationManager test
 * provider and the fused location client. setMock adds the GPS test provider, pushes one GPS fix
 * to it and a network-tagged copy to the fused client, then starts logging updates, shows a toast
 * and logs an analytics event. shutdown reverses this: it removes the updates and the test
 * provider and turns off the fused mock mode. Both methods share the listener field, which lets
 * shutdown unregister what setMock registered. setMock passes exceptions to its caller, while
 * shutdown catches and prints them.
 */
package com.dramevan.fakegps

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.location.provider.ProviderProperties
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.dramevan.fakegps.event.FirebaseAnalyticsUtil

class MockLocationProvider(val ctx: Context) {
    val TAG = "MockLocationProvider"
    private var fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(ctx)
    private var locMgr: LocationManager =
        ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // One listener for the provider's lifetime: a repeated setMock re-registers it instead of
    // adding another, and shutdown removes it.
    private val listener = LocationListener { location: Location ->
        Log.e(
            TAG,
            "LocationListener: " + location.latitude + "/" + location.longitude
        )
    }

    /**
     * The only return value is true; failures show up as exceptions from the location calls.
     */
    fun setMock(latitude: Double, longitude: Double, accuracy: Float): Boolean{
        val providerName = LocationManager.GPS_PROVIDER

        locMgr.addTestProvider(
            providerName, false, false, false, false, true,
            true, true, ProviderProperties.POWER_USAGE_LOW, ProviderProperties.ACCURACY_FINE
        )

        val gpsLocation = Location(providerName)
        gpsLocation.latitude = latitude
        gpsLocation.longitude = longitude
        gpsLocation.accuracy = accuracy
        gpsLocation.altitude = gpsLocation.altitude
        gpsLocation.time = System.currentTimeMillis()
        // setTestProviderLocation rejects a fix without a time and an elapsed-realtime stamp,
        // which is why both copies carry both.
        gpsLocation.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()

        val networkLocation = Location(LocationManager.NETWORK_PROVIDER)
        networkLocation.latitude = latitude
        networkLocation.longitude = longitude
        networkLocation.accuracy = accuracy
        networkLocation.altitude = gpsLocation.altitude
        networkLocation.time = System.currentTimeMillis()
        networkLocation.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()

        locMgr.setTestProviderEnabled(providerName, true)
        locMgr.setTestProviderStatus(
            providerName,
            LocationProvider.AVAILABLE,
            null,
            System.currentTimeMillis()
        )
        // Mock mode must be on before setMockLocation, or the fused client will not take the
        // network copy.
        fusedLocationProviderClient.setMockMode(true)
        locMgr.setTestProviderLocation(providerName, gpsLocation)
        fusedLocationProviderClient.setMockLocation(networkLocation)

        locMgr.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            1000,
            1f,
            listener
        )
        Toast.makeText(ctx, ctx.getString(R.string.start_fake_location), Toast.LENGTH_SHORT)
            .show()
        Log.i(TAG, "start mock location ")
        // The event is logged only after every injection call has returned without throwing.
        FirebaseAnalyticsUtil.logEvent(ctx, FirebaseAnalyticsUtil.START_MOCK_LOCATION)
        return true
    }

    fun shutdown() {
        try {
            // One catch covers every step, so if an earlier call throws, the later ones, including
            // turning off fused mock mode, do not run.
            locMgr.removeUpdates(listener)
            locMgr.removeTestProvider(LocationManager.GPS_PROVIDER)
            fusedLocationProviderClient.setMockMode(false)
            Toast.makeText(ctx, ctx.getString(R.string.stop_fake_location), Toast.LENGTH_SHORT)
                .show()
            Log.i(TAG, "shutdown ")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
