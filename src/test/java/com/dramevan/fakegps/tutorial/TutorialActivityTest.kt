/*
 * Drives TutorialActivity through its public start call. A plain Activity calls
 * TutorialActivity.start, and the intent it records builds the tutorial. Tests then click the
 * open_settings view on the pager's current page. Step 0 sends the user to the system settings and
 * advances the pager. The last step sends them to developer settings and finishes, and when
 * isFirstOpen is set it also opens MapsActivity.
 */
package com.dramevan.fakegps.tutorial

import android.app.Activity
import android.provider.Settings
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dramevan.fakegps.R
import com.dramevan.fakegps.TestSupport
import com.dramevan.fakegps.ui.MapsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {
    /**
     * A throwaway caller is used so the tutorial is built from exactly the intent, with its step
     * and isFirstOpen extras, that start produces. The final idle runs posted work so the pager
     * reaches the asked page before assertions.
     */
    private fun open(step: Int, isFirstOpen: Boolean = false): TutorialActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).create().get()
        TutorialActivity.start(caller, step, isFirstOpen)
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get().also { TestSupport.idle() }
    }

    private fun TutorialActivity.pager() = findViewById<ViewPager2>(R.id.vpTutorial)

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
     * default is the position, so this finds the page on screen.
     */
    private fun TutorialActivity.clickOpenSettings() =
        supportFragmentManager.findFragmentByTag("f${pager().currentItem}")!!.requireView()
            .findViewById<View>(R.id.open_settings).performClick()

    @Test
    fun opensAtTheAskedStep() {
        assertEquals(0, open(0).pager().currentItem)
        assertEquals(1, open(1).pager().currentItem)
    }

    @Test
    fun firstStepOpensSettingsAndMovesToSecond() {
        val tutorial = open(0)
        tutorial.clickOpenSettings()
        // After the click on step 0, the settings intent is recorded, the pager moves to page 1,
        // and the activity stays open.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(tutorial).nextStartedActivity.action)
        assertEquals(1, tutorial.pager().currentItem)
        assertFalse(tutorial.isFinishing)
    }

    @Test
    fun lastStepOpensDeveloperSettingsAndFinishes() {
        val tutorial = open(1)
        tutorial.clickOpenSettings()
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(tutorial).nextStartedActivity.action)
        // Each nextStartedActivity call pops one intent, so null here shows the click started only
        // the developer settings screen.
        assertEquals(null, shadowOf(tutorial).nextStartedActivity)
        assertTrue(tutorial.isFinishing)

        val firstOpen = open(1, isFirstOpen = true)
        firstOpen.clickOpenSettings()
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(firstOpen).nextStartedActivity.action)
        // With isFirstOpen, the map screen is started right after the developer settings intent,
        // and the tutorial still finishes.
        assertEquals(MapsActivity::class.java.name, shadowOf(firstOpen).nextStartedActivity.component!!.className)
        assertTrue(firstOpen.isFinishing)
    }
}
