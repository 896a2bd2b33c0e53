package com.dramevan.fakegps

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Google Play services, which serves the fused location client, is not on this host: here the
 * client's lastLocation answers with the last known GPS location of Android's LocationManager, as
 * the fused provider does on a device; its other calls succeed with no result.
 */
@Implements(LocationServices::class)
class ShadowFusedLocation {
    companion object {
        /**
         * Both overloads build the same client, so activity and context callers behave alike.
         */
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

        /**
         * Each call builds a new proxy bound to that context's LocationManager; nothing is cached
         * between calls.
         */
        private fun client(context: Context): FusedLocationProviderClient {
            val locationManager = context.getSystemService(LocationManager::class.java)
            return Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java)
            ) { _, method, _ ->
                when {
                    // The Task is already complete; its result is null while no GPS location has
                    // been simulated.
                    method.name == "getLastLocation" ->
                        Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                    // Any other call returning a Task completes at once with a null result, so
                    // listeners the app attaches still run.
                    Task::class.java.isAssignableFrom(method.returnType) -> Tasks.forResult(null)
                    else -> null
                }
            } as FusedLocationProviderClient
        }
    }
}
