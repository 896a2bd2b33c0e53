package com.dramevan.fakegps

import android.app.Activity
import com.dramevan.fakegps.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app under Robolectric, its host here: Android creates App, then the launcher activity
 * SplashActivity. The notification permission prompt is answered (granted) and the app is followed
 * from screen to screen until it shows the first screen a user works with, printing each one.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("screen: ${activity.javaClass.name}")
        // Holds the request already answered, compared by identity, so each new permission request
        // is granted once and a request still reported as the last one is not answered again.
        var answered: Any? = null
        TestSupport.waitUntil(30_000) {
            val asked = shadowOf(activity).lastRequestedPermission
            if (asked != null && asked !== answered) {
                answered = asked
                TestSupport.answerPermissions(activity, granted = true)
                println("permission granted: ${asked.requestedPermissions.joinToString()}")
            }
            // nextStartedActivity pops the intent, so each started screen is built once; its class
            // is loaded from the intent's component name.
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, next).setup().get()
                println("screen: ${cls.name}")
            }
            // Stops at the first screen that is not the splash; past 30 s waitUntil fails instead.
            activity !is SplashActivity
        }
    }
}
