/*
 * Checks what MapsActivity does after a fake location starts when a rating is due, and where its
 * drawer rows lead. openMap enables mock location, grants fine location and opens the map. next
 * pops the class name of the next started screen, or gives null.
 */
package com.dramevan.fakegps.ui

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dramevan.fakegps.ShadowTestProviderLocationManager
import com.dramevan.fakegps.TestSupport
import com.dramevan.fakegps.extensions.config
import com.dramevan.fakegps.ui.compass.CompassActivity
import com.dramevan.fakegps.ui.history.HistoryActivity
import com.sdk.review.ReviewInAppDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTestProviderLocationManager::class])
class MapsMenuTest {
    private fun openMap(): MapsActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        TestSupport.enableMockLocation(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildActivity(MapsActivity::class.java).setup().get()
    }

    private fun MapsActivity.next() = shadowOf(this).nextStartedActivity?.component?.className

    private fun rateAfterStart(stars: Float): String? {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.config.isUserRated = false
        // The setter adds to the stored count, so writing 3 minus the current value brings it to
        // exactly 3, a session at which ConfigTest shows the popup. For example, a stored 1 gets 2
        // added and reads 3. The test calls this twice, so the second call resets the count to 3
        // again.
        app.config.countSessionStart = 3 - app.config.countSessionStart
        val maps = openMap()
        maps.binding.viewInfo.txtStartFakeLocation.performClick()
        TestSupport.idle()
        val dialog = ShadowDialog.getLatestDialog() as ReviewInAppDialog
        dialog.binding.rating.rating = stars
        dialog.binding.txtSubmit.performClick()
        // The rating outcome may arrive after background work, so the main looper runs until some
        // activity has been started.
        TestSupport.waitUntil { shadowOf(maps).peekNextStartedActivity() != null }
        assertEquals(PremiumActivity::class.java.name, maps.next())
        assertTrue(app.config.isUserRated)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun ratingAfterStartLeadsToPremium() {
        // Four stars leaves "Fake location started" as the latest toast, and three stars shows
        // "Thank you for review". Both open PremiumActivity and mark the user as rated.
        assertEquals("Fake location started", rateAfterStart(4f))
        assertEquals("Thank you for review", rateAfterStart(3f))
    }

    @Test
    fun drawerEntriesOpenTheirScreens() {
        val maps = openMap()
        assertEquals("Version 1.5.2", maps.binding.includeSetting.tvVersion.text.toString())
        val menu = maps.binding.includeSetting
        // The history and compass rows are listed twice so a second click is checked to open the
        // screen again. The null check after each click confirms exactly one screen per click.
        for ((row, screen) in listOf(menu.lnHistory to HistoryActivity::class, menu.lnHistory to HistoryActivity::class,
            menu.lnCompass to CompassActivity::class, menu.lnCompass to CompassActivity::class,
            menu.lnPremirum to PremiumActivity::class)) {
            row.performClick()
            TestSupport.idle()
            assertEquals(screen.java.name, maps.next())
            assertEquals(null, maps.next())
        }
        // The settings row opens no screen and only shows a toast.
        menu.lnSetting.performClick()
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast())
    }
}
