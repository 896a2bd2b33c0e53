/*
 * Lets the user type a place name, waits a second, asks the view model to search, and shows the
 * finished results in a list. Tapping a result hands its coordinates back to the calling screen
 * and closes this one. Each accepted keystroke replaces a job that owns the delayed search, so
 * only the latest key of three or more characters reaches the view model. Results come from the
 * view model's UI state through LocationListFlow, which turns each state into its location list,
 * and go on to the adapter.
 */
package com.dramevan.fakegps.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.audiorecorder.commons.extensions.beGone
import com.audiorecorder.commons.extensions.beVisible
import com.audiorecorder.commons.extensions.onTextChangeListener
import com.dramevan.fakegps.R
import com.dramevan.fakegps.databinding.ActivitySearchBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    lateinit var binding: ActivitySearchBinding
    private lateinit var locationAdapter: LocationAdapter
    private val searchViewModel: SearchLocationViewModel by viewModels()
    /**
     * Parent of the pending delayed search; cancelling it stops that search before it runs.
     */
    private var job: Job? = null
    private var coroutineScope: CoroutineScope? = null

    private val TAG = "SearchActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupAds()
        binding.imgBack.setOnClickListener {
            finish()
        }
        locationAdapter = LocationAdapter(this) {
            // The tapped item's latitude and longitude are sent back to the caller through the
            // result intent.
            startMockLocation(it.city.latitude!!, it.city.longitude!!)
        }

        binding.rvResultLocation.apply {
            adapter = locationAdapter
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Only finished searches reach the list, and each one hides the loading indicator, even
        // when its list equals the previous one.
        LocationListFlow(searchViewModel.uiState.filter { !it.isLoading })
            .onEach {
                Log.d(TAG, "searchLocation: ${it.size}")
                locationAdapter.update(it)
                binding.pbLoading.beGone()
            }.launchIn(lifecycleScope)

        binding.edtSearchLocation.onTextChangeListener { key ->
            Log.d(TAG, "onTextChangeListener: $key")
            // Short keys return before the pending job is cancelled. Typing "Par" and then
            // deleting back to "Pa" still lets the "Par" search run.
            if (key.length < 3) {
                return@onTextChangeListener
            }
            // Replacing the job debounces typing. If "Lon" and then "Lond" are typed within a
            // second, the "Lon" search is cancelled during its delay and only "Lond" reaches
            // startSearch.
            job?.cancel()
            job = Job()
            coroutineScope = CoroutineScope(Dispatchers.Main + job!!)
            coroutineScope?.launch {
                try {
                    binding.pbLoading.beVisible()
                    delay(1000)
                    startSearch(key)
                } catch (e: CancellationException) {
                    println("Coroutine was canceled!")
                }
            }
        }
    }

    override fun onDestroy() {
        // A search still waiting out its delay is dropped with the screen.
        job?.cancel()
        super.onDestroy()
    }

    fun startSearch(key: String) {
        Log.d(TAG, "startSearch: $key")
        searchViewModel.searchLocation(key)
    }

    private fun startMockLocation(
        lat: Double,
        lng: Double
    ) {
        // The caller reads the "lat" and "lng" double extras. The result is set before finish so
        // that it is delivered.
        Intent().apply {
            putExtra("lat", lat)
            putExtra("lng", lng)
        }.run {
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    private fun setupAds() {

    }
}
