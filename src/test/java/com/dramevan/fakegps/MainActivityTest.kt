package com.dramevan.fakegps

import com.dramevan.fakegps.ui.MapsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startOpensTheMap() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btnStart.performClick()
        assertEquals(MapsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
