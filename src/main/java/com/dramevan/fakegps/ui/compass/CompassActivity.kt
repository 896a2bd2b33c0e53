/*
 * Compass screen that turns a dial image to follow heading readings and shows the device's last
 * known position with its address. CompassManager is built in onCreate, started in onResume and
 * stopped in onPause. It reports each heading through onNewAzimuth, which feeds rotateImage. The
 * position is read once in onCreate from the fused location provider, and only when location
 * permission is already held. A grant that arrives later recreates the activity so that read runs
 * again.
 */
package com.dramevan.fakegps.ui.compass

import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.text.HtmlCompat

import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.dramevan.fakegps.R
import com.dramevan.fakegps.databinding.ActivityCompassBinding
import com.dramevan.fakegps.ui.base.BaseActivity
import com.dramevan.fakegps.utils.LocationUtils
import com.dramevan.fakegps.utils.format.SOTWFormatter
import com.dramevan.fakegps.utils.sensor.CompassManager

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.abs

@AndroidEntryPoint
class CompassActivity : BaseActivity(), CompassManager.CompassListener {
    private lateinit var binding : ActivityCompassBinding
    private lateinit var mCompassManager : CompassManager
    /**
     * Heading the image was last turned to, in degrees. It is set inside the posted block, not
     * when a reading arrives.
     */
    private var currentAzimuth = 0f
    private lateinit var sotwFormatter : SOTWFormatter
    var currentRadian = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sotwFormatter = SOTWFormatter(this)
        initView()
        initCompass()
        // A false result means permission was just requested, so the location read waits for the
        // recreate triggered by a grant.
        if(requestLocationPermission()) {
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

            try {
                // lastLocation returns a cached fix without asking for a new one, so the listener
                // can run with a null result.
                val task : Task<Location> = fusedLocationProviderClient.lastLocation
                task.addOnCompleteListener {
                    if(it.isSuccessful) {
                        // No cached location yet
                        val location : Location = it.result ?: return@addOnCompleteListener
                        Log.d("TAG", "onCreate: ${location.latitude}/ ${location.longitude}")
                        showInfoLocation(LatLng(location.latitude, location.longitude))
                    }
                }
            }catch (e : SecurityException) {
                Log.e("Exception: %s", e.message!!)
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // onCreate reads the last location only with permission, so a grant starts the screen
        // again to read it.
        if (requestCode == 0 && PackageManager.PERMISSION_GRANTED in grantResults) recreate()
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

    }


    private fun initCompass() {
        // This activity is both the context and the listener that receives heading updates.
        mCompassManager = CompassManager(this, this) {
            Log.e("CompassManager", "invoke: ")
        }
    }

    override fun onResume() {
        super.onResume()
        // Sensor listening is tied to the visible period. initCompass in onCreate must run first
        // because the manager is lateinit.
        mCompassManager.start()
    }

    override fun onPause() {
        super.onPause()
        mCompassManager.stop()
    }

    override fun onNewAzimuth(azimuth: Float) {
        rotateImage(azimuth)
    }

    private fun rotateImage(azimuth: Float) {
        // Changes under one degree are dropped, so sensor noise does not restart the animation.
        // With the image at 90, a reading of 90.6 is ignored, while 91.2 turns the image.
        if(abs(currentAzimuth - azimuth) < 1) return
        currentRadian = sotwFormatter.format(azimuth)
        binding.tvRadian.text = currentRadian
        binding.imgCompass.post {
            // Angles are negated so the image turns opposite to the heading. Pivots of 0.5
            // relative to self turn it around its centre. The start angle is the previous end, so
            // each animation continues from where the last one stopped.
            val rotateAnimation : Animation = RotateAnimation(-currentAzimuth, -azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            currentAzimuth = azimuth

            rotateAnimation.duration = 500
            rotateAnimation.repeatCount = 0
            // fillAfter holds the final angle once the animation ends; without it the image would
            // snap back to its unrotated layout.
            rotateAnimation.fillAfter = true

            binding.imgCompass.startAnimation(rotateAnimation)
            binding.imgCompass.resetPivot()

        }


    }

    private fun showInfoLocation(location: LatLng) {
        val lat = location.latitude
        val lon = location.longitude
        // Coordinates are shown as text first. The address lookup follows with an empty callback,
        // and its return value is used directly.
        binding.txtLatLon.text = LocationUtils.INSTANCE.convertLatLngToString(lat, lon)
        val address = LocationUtils.INSTANCE.getAddressWithLatLng(this, lat, lon) { ->

        }
        Log.d("TAG", "showInformationLocation: $address")
        // The address is inserted into the underlineText string resource and parsed as HTML, so
        // markup in that resource styles it.
        val styledAddress = HtmlCompat.fromHtml(
            getString(R.string.underlineText, address),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.txtAddress.text = styledAddress

    }

    override fun onMoveCameraGoogleMap(azimuth: Float) {

    }
}
