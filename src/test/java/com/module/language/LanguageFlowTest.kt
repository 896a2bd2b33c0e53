/*
 * Tests the language picker. The first test follows first open: SplashActivity starts
 * LanguageActivity, which starts a second screen, and the results are passed back until the app
 * stores the chosen code and starts MapsActivity. The second test checks the confirm dialog behind
 * the back button. Both tests set static LanguageSetup values before building the screens.
 */
package com.module.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.language.R
import com.audiorecorder.commons.extensions.getBaseConfig
import com.dramevan.fakegps.TestSupport
import com.dramevan.fakegps.helpers.getListLanguage
import com.dramevan.fakegps.ui.MapsActivity
import com.dramevan.fakegps.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class LanguageFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Rows are compared with the resource string, not a literal.
     */
    private val spanish = context.getString(R.string.language_spanish)

    private fun rows(screen: Activity): List<View> {
        TestSupport.idle()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Idles first so the list is bound. The !! fails if any position has no view holder.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.name() = findViewById<TextView>(R.id.txtNameLanguage).text.toString()
    private fun View.chosen() = findViewById<View>(R.id.imgChooseLanguage).visibility == View.VISIBLE
    /**
     * single fails if Spanish is missing or listed twice.
     */
    private fun pickSpanish(screen: Activity) = rows(screen).single { it.name() == spanish }.performClick()

    @Test
    fun firstOpenLanguageChoiceIsSavedAndMapScreenStarts() {
        LanguageSetup.isShowButtonDone = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.answerPermissions(splash, true)
        lateinit var toFirst: Intent
        // Polls until the splash starts an activity for result and keeps its intent.
        TestSupport.waitUntil { shadowOf(splash).nextStartedActivityForResult?.also { toFirst = it.intent } != null }
        val first = Robolectric.buildActivity(LanguageActivity::class.java, toFirst).setup().get()
        assertEquals(getListLanguage(context).map { it.name }, rows(first).map { it.name() })
        // On first open only the first of the ten rows is marked chosen.
        assertEquals(listOf(true) + List(9) { false }, rows(first).map { it.chosen() })

        pickSpanish(first)
        val toSecond = shadowOf(first).nextStartedActivityForResult.intent
        // The second screen's class is taken from the intent at run time.
        val second = Robolectric.buildActivity(
            Class.forName(toSecond.component!!.className).asSubclass(Activity::class.java), toSecond
        ).setup().get()
        // The second screen opens with the first screen's pick, Spanish, already chosen.
        assertEquals(spanish, rows(second).single { it.chosen() }.name())
        pickSpanish(second)
        second.findViewById<View>(R.id.imgDone).performClick()
        // Results are handed back by hand in order: from the second screen to the first, then from
        // the first to the splash. The first screen finishes once it receives the second screen's
        // result.
        shadowOf(first).receiveResult(toSecond, shadowOf(second).resultCode, shadowOf(second).resultIntent)
        assertTrue(first.isFinishing)
        shadowOf(splash).receiveResult(toFirst, shadowOf(first).resultCode, shadowOf(first).resultIntent)

        // The chain ends with "es" saved, the first-open flag cleared, and MapsActivity started.
        assertEquals("es", getBaseConfig(context).language)
        assertFalse(getBaseConfig(context).isFirstOpenApp)
        assertEquals(MapsActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun backConfirmDialogFinishesWithCurrentCode() {
        // These static settings are set before the activity is built, with "fr" preselected.
        LanguageSetup.setLanguagesLimitItem(getListLanguage(context))
        LanguageSetup.setCountLimit(10)
        LanguageSetup.setCodeSelected("fr")
        LanguageSetup.setShowLFOSelect(false)
        LanguageSetup.isShowButtonBack = true
        LanguageSetup.layoutDialogConfirmChangeLanguage = R.layout.dialog_confirm_change_language
        // Both dialog buttons finish with RESULT_OK and "es". Only isUserSelect differs: true for
        // confirm, false for cancel.
        for ((button, userSelect) in listOf(R.id.txtConfirm to true, R.id.txtCancel to false)) {
            val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
            pickSpanish(screen)
            screen.findViewById<View>(R.id.imgBack).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            assertTrue(screen.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            val result = shadowOf(screen).resultIntent
            assertEquals("es", result.getStringExtra("language"))
            // The default is the opposite of the expected value, so a missing extra fails.
            assertEquals(userSelect, result.getBooleanExtra("isUserSelect", !userSelect))
        }
    }
}
