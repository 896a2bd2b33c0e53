package com.dramevan.fakegps

import android.app.AppOpsManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Process
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocationManager

/**
 * Robolectric's LocationManager has no test providers; this adds them as a device has them: only
 * the app chosen as mock location app may add one (else SecurityException), a location set on it
 * becomes the provider's last known location, and removing an unknown one is refused.
 */
@Implements(LocationManager::class)
class ShadowTestProviderLocationManager : ShadowLocationManager() {
    /**
     * Names added through addTestProvider; kept per shadow, so per LocationManager instance.
     */
    private val testProviders = mutableSetOf<String>()

    @Implementation
    protected fun addTestProvider(provider: String, properties: android.location.provider.ProviderProperties) {
        val context = RuntimeEnvironment.getApplication()
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Checked for the app's own uid and package, the pair TestSupport.enableMockLocation sets;
        // any mode but MODE_ALLOWED is refused.
        if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), context.packageName)
            != AppOpsManager.MODE_ALLOWED
        ) throw SecurityException("$provider: this app is not the selected mock location app")
        testProviders.add(provider)
        // Enabled on add, so callers need not call setTestProviderEnabled before setting a
        // location.
        setProviderEnabled(provider, true)
    }

    @Implementation
    protected fun setTestProviderEnabled(provider: String, enabled: Boolean) {
        // Only names added here count: a provider name such as GPS used before addTestProvider
        // throws IllegalArgumentException.
        require(provider in testProviders) { "Provider \"$provider\" unknown" }
        setProviderEnabled(provider, enabled)
    }

    @Implementation
    protected fun setTestProviderLocation(provider: String, location: Location) {
        require(provider in testProviders) { "Provider \"$provider\" unknown" }
        simulateLocation(provider, location)
    }

    @Implementation
    protected fun removeTestProvider(provider: String) {
        // remove() gives false for an unknown or already removed name, so removing twice throws.
        require(testProviders.remove(provider)) { "Provider \"$provider\" unknown" }
        removeProvider(provider)
    }

    /**
     * Lets tests check that stopping the mock took the provider away.
     */
    fun isTestProvider(provider: String) = provider in testProviders
}
