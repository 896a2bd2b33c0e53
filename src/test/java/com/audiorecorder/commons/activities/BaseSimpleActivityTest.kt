/*
 * Runs Robolectric checks of the shared screen behaviour, using HistoryActivity as the screen
 * under test. One test checks that notification-permission answers reach the caller's callback and
 * that no request is made once permission is granted. The other checks that a saved language code
 * sets the locale of a new screen.
 */
package com.audiorecorder.commons.activities

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.audiorecorder.commons.extensions.getBaseConfig
import com.dramevan.fakegps.TestSupport
import com.dramevan.fakegps.ui.SplashActivity
import com.dramevan.fakegps.ui.history.HistoryActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseSimpleActivityTest {
    @Test
    fun notificationPermissionAnswerReachesCallback() {
        // The splash screen is first run through its permission prompt, denied, until it starts
        // another activity; only then are screens under test built.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.answerPermissions(splash, false)
        TestSupport.waitUntil { shadowOf(splash).nextStartedActivity != null }

        val answers = mutableListOf<Boolean>()
        // Each round uses a fresh screen and answers its request, first denied and then granted.
        for (granted in listOf(false, true)) {
            val screen = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
            screen.handleNotificationPermission { answers += it }
            TestSupport.answerPermissions(screen, granted)
        }
        // After a grant, a new screen's callback is answered with true without any permission
        // being requested, which lastRequestedPermission being null confirms.
        val screen = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        screen.handleNotificationPermission { answers += it }
        assertNull(shadowOf(screen).lastRequestedPermission)
        assertEquals(listOf(false, true, true), answers)
    }

    @Test
    fun savedLanguageIsAppliedToAppScreens() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Covers a plain language code and a region form: "in-rID" must yield language "in" with
        // region "ID".
        for ((code, locale) in listOf("es" to Locale("es"), "in-rID" to Locale("in", "ID"))) {
            getBaseConfig(context).language = code
            val screen = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
            assertEquals(locale, screen.resources.configuration.locales[0])
        }
    }
}
