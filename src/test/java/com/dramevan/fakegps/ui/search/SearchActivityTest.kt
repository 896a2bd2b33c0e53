/*
 * Tests SearchActivity's city lookup. Text typed into the search box is searched only after a 1000
 * ms debounce on the main looper. Results fill both SearchLocationViewModel's uiState and the
 * result list. Tapping a row finishes the activity with that city's lat and lng. The fields build
 * a new activity for each test, because JUnit creates a new instance of the test class for every
 * test method.
 */
package com.dramevan.fakegps.ui.search

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dramevan.fakegps.R
import com.dramevan.fakegps.TestSupport
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    /**
     * Keyed on the activity, so this is the same ViewModel the screen uses.
     */
    private val state = ViewModelProvider(screen)[SearchLocationViewModel::class.java].uiState
    private val list = screen.binding.rvResultLocation

    private fun type(text: String) {
        screen.binding.edtSearchLocation.setText(text)
        TestSupport.idle()
    }

    /**
     * Moves the paused main looper's clock forward by ms, which runs delayed posts such as the
     * debounce.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
    private fun View.name() = findViewById<TextView>(R.id.txtTitle).text.toString()

    @Test
    fun typedCityIsListedAfterDebounceAndTapReturnsItsPosition() {
        type("Paris")
        // At 999 ms nothing has been searched yet. One more millisecond reaches 1000 and starts
        // the search. Results can arrive later, so the next check polls for rows.
        advance(999)
        assertEquals(0, list.adapter!!.itemCount)
        advance(1)
        TestSupport.waitUntil { rows().isNotEmpty() }
        val shown = rows().map { it.name() }
        assertTrue("Paris" in shown)

        // A shorter query followed by 2000 ms of waiting must leave the same rows and a hidden
        // spinner.
        type("Pa")
        advance(2000)
        TestSupport.idle()
        assertEquals(shown, rows().map { it.name() })
        assertEquals(View.GONE, screen.binding.pbLoading.visibility)

        val row = rows().first { it.name() == "Paris" }
        // The expected coordinates are read from uiState at the row's adapter position, not
        // written into the test.
        val city = state.value.listLocation[list.getChildAdapterPosition(row)].city
        row.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals(city.latitude!!, result.getDoubleExtra("lat", 0.0), 0.0)
        assertEquals(city.longitude!!, result.getDoubleExtra("lng", 0.0), 0.0)
    }

    @Test
    fun queryMatchingNothingListsNothing() {
        type("Qzxwvq")
        // The spinner shows right after typing, before the debounce has elapsed.
        assertEquals(View.VISIBLE, screen.binding.pbLoading.visibility)
        advance(1000)
        TestSupport.waitUntil { screen.binding.pbLoading.visibility == View.GONE }
        assertFalse(state.value.isLoading)
        assertEquals(0, state.value.listLocation.size)
        assertEquals(0, list.adapter!!.itemCount)
    }
}
