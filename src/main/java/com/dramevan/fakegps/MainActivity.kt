/*
 * Starts the map screen from a button and holds three routines that inject a fake position through
 * Android's test provider API. setMock adds the GPS test provider, pushes a GPS fix to it and a
 * network-tagged copy to the fused client, then logs updates. mock2 adds and enables the provider
 * and pushes one fix without the fused client. mockGps catches provider-existence errors and
 * retries by re-adding the provider. All three use locMgr and fusedLocationProviderClient, so they
 * need onCreate to have run first, and adding a test provider throws SecurityException unless the
 * app is the device's selected mock location app.
 */
package com.dramevan.fakegps

import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.dramevan.fakegps.databinding.ActivityMainBinding
import com.dramevan.fakegps.ui.MapsActivity

class MainActivity : AppCompatActivity() {
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    lateinit var binding: ActivityMainBinding
    var mock: MockLocationProvider? = null
    lateinit var locMgr: LocationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnStart.setOnClickListener {
            startActivity(Intent(this, MapsActivity::class.java))
        }

        // The fused client and the location manager are created here, and every mock routine uses
        // them.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(applicationContext)
        locMgr = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private fun setMock(latitude: Double, longitude: Double, accuracy: Float) {
        val providerName = LocationManager.GPS_PROVIDER
        // The arguments follow addTestProvider's order: the network, satellite, cell and cost
        // flags are off, altitude, speed and bearing support are on, and power and accuracy come
        // last.
        locMgr.addTestProvider(
            providerName,
            false,
            false,
            false,
            false,
            true,
            true,
            true,
            1,
            1
        )
        val gpsLocation = Location(providerName)
        gpsLocation.latitude = latitude
        gpsLocation.longitude = longitude
        gpsLocation.accuracy = accuracy
        gpsLocation.altitude = gpsLocation.altitude
        gpsLocation.time = System.currentTimeMillis()
        // The GPS copy goes to the test provider and this network-tagged copy goes to the fused
        // client; both have the same coordinates and accuracy.
        val networkLocation = Location(LocationManager.NETWORK_PROVIDER)
        networkLocation.latitude = latitude
        networkLocation.longitude = longitude
        networkLocation.accuracy = accuracy
        networkLocation.altitude = gpsLocation.altitude
        networkLocation.time = System.currentTimeMillis()
        // setTestProviderLocation rejects a Location that lacks a time or an elapsed-realtime
        // stamp, so both must be set before the fix is pushed.
        gpsLocation.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        locMgr.setTestProviderEnabled(providerName, true)
        locMgr.setTestProviderStatus(
            providerName,
            LocationProvider.AVAILABLE,
            null,
            System.currentTimeMillis()
        )
        // The fused client accepts setMockLocation only while mock mode is on, so mock mode has to
        // be enabled first.
        fusedLocationProviderClient.setMockMode(true)
        locMgr.setTestProviderLocation(providerName, gpsLocation)
        fusedLocationProviderClient.setMockLocation(networkLocation)

        val listener: LocationListener = LocationListener { location: Location ->
            Log.e("TAG", "LocationListener: " + location.latitude + "/" + location.longitude)
        }
        // The listener logs fixes reported at most every 1000 ms or 1 m of movement, which shows
        // whether the injected fix is being delivered.
        locMgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1f, listener)
    }

    private fun stop() {
        // Only the test provider is removed; location update listeners stay registered.
        locMgr.removeTestProvider(LocationManager.GPS_PROVIDER)
    }

    /**
     * There is no try/catch, so an exception from any provider call, such as a SecurityException
     * or an IllegalArgumentException, reaches the caller.
     */
    fun mock2(latitude: Double, longitude: Double, accuracy: Float) {
        locMgr.addTestProvider(
            LocationManager.GPS_PROVIDER,
            false, false, false, false,
            true, true, true, 1, Criteria.ACCURACY_FINE
        )
        locMgr.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val mockLocation = Location(LocationManager.GPS_PROVIDER)
        val newLocation = Location(LocationManager.GPS_PROVIDER)
        newLocation.latitude = latitude
        newLocation.longitude = longitude

        // mockLocation is a new Location, so its altitude is 0.0, and that is the altitude
        // newLocation takes.
        newLocation.altitude = mockLocation.altitude
        newLocation.time = System.currentTimeMillis()
        newLocation.accuracy = accuracy


        newLocation.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        locMgr.setTestProviderLocation(LocationManager.GPS_PROVIDER, newLocation)
        Toast.makeText(applicationContext, "Working", Toast.LENGTH_SHORT).show()
    }

    @Throws(SecurityException::class)
    fun mockGps(latitude: Double, longitude: Double, accuracy: Float) {
        // The fix is built in full first, so the same object can be pushed again on the retry path
        // below.
        val newLocation = Location(LocationManager.GPS_PROVIDER)
        newLocation.latitude = latitude
        newLocation.longitude = longitude
        newLocation.accuracy = accuracy
        newLocation.altitude = newLocation.altitude
        newLocation.time = System.currentTimeMillis()
        newLocation.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()

        // Removing first gives addTestProvider a clean slate; on a first call there is none to
        // remove. The later catches re-add the provider when a step reports it missing.
        try {
            locMgr.removeTestProvider(LocationManager.GPS_PROVIDER)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        try {
            locMgr.addTestProvider(
                LocationManager.GPS_PROVIDER, false, false, false, false,
                false, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        // If enabling fails because the provider is missing, the provider is added again. Enabling
        // is not retried here, so the push below may fail and go through its own fallback.
        try {
            locMgr.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            locMgr.addTestProvider(
                LocationManager.GPS_PROVIDER, false, false, false, false,
                false, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE
            )
        }

        // The fallback adds, enables and pushes again outside any try, so an error at this point
        // is passed to the caller.
        try {
            locMgr.setTestProviderLocation(LocationManager.GPS_PROVIDER, newLocation)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            locMgr.addTestProvider(
                LocationManager.GPS_PROVIDER, false, false, false, false,
                false, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE
            )
            locMgr.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
            locMgr.setTestProviderLocation(LocationManager.GPS_PROVIDER, newLocation)
        }

        val listener = LocationListener { loc ->
            Log.e("TAG", "LocationListener: " + loc.latitude + "/" + loc.longitude)
        }
        // Each call registers a new listener object, and nothing in this class removes one.
        locMgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1f, listener)
    }
}
