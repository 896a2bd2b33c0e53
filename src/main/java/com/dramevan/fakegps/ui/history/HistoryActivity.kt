/*
 * Shows the saved locations from config.locationHistory in a list and sends a picked entry back as
 * this screen's result. Callers open it through start, which puts the isHistory flag into the
 * intent, and onCreate reads that flag back and passes it to the adapter. When an item's start
 * button is tapped, the adapter calls startMockLocation. That method sets RESULT_OK with lat and
 * lng extras and closes the screen.
 */
package com.dramevan.fakegps.ui.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dramevan.fakegps.data.Location
import com.dramevan.fakegps.databinding.ActivityHistoryBinding
import com.dramevan.fakegps.extensions.config
import com.dramevan.fakegps.ui.base.BaseActivity
import com.sdk.ads.view.MyBannerAdView

class HistoryActivity : BaseActivity() {
    private lateinit var binding: ActivityHistoryBinding
    private lateinit var historyAdapter: HistoryAdapter

    private var isHistory = true

    companion object {
        fun start(context: Context, isHistory: Boolean) {
            val intent = Intent(context, HistoryActivity::class.java).apply {
                putExtra("isHistory", isHistory)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, the flag reads as true, so launching without start still opens
        // in history mode.
        isHistory = intent.getBooleanExtra("isHistory", true)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // These two calls show the toolbar's up arrow, and tapping it is routed to
        // onSupportNavigateUp.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.setDisplayShowHomeEnabled(true);
        if (isHistory) {
            historyAdapter =
                HistoryAdapter(config.locationHistory, isHistory) { startMockLocation(it) }
        } else {
            historyAdapter =
                HistoryAdapter(config.locationHistory, isHistory) { startMockLocation(it) }
        }
        binding.rvHistory.adapter = historyAdapter
        setupBanner()
    }

    // Returns the chosen coordinates to the calling activity and closes this screen
    private fun startMockLocation(location: Location) {
        val resultIntent = Intent()
        resultIntent.putExtra("lat", location.lat)
        resultIntent.putExtra("lng", location.lng)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Treats the up arrow as back, so the screen closes without setting RESULT_OK.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Loads a banner ad into bannerView and passes "bottom" as its placement.
     */
    private fun setupBanner() {
        binding.bannerView.loadBanner(
            this, "YOUR_BANNER_AD_UNIT_ID",
            "bottom"
        )
    }
}
