/*
 * Drives a GoogleMap that serves as the compass backdrop. It turns off every gesture except zoom
 * and turns the camera to match the heading. The map arrives through onMapReady, and until then
 * mMap is null, so every camera and theme call does nothing. initMap can come before or after
 * onMapReady. onMapReady runs setupMap, which sets the normal map type, then moves the camera to
 * the stored location at zoom 12, and then applies the stored map type.
 */
package com.dramevan.fakegps.utils.sensor

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dramevan.fakegps.data.Location

class CompassWithMapManager(
    private val context: Context,
    private val fragmentManager: FragmentManager
) : OnMapReadyCallback, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {

    companion object {
        const val DEFAULT_ZOOM_LEVEL : Float = 12F
    }

    private var  mMap: GoogleMap? = null
    private var mCurrentLocationMarker: Marker? = null
    private var latestKnowLocation: Location ? = null
    private var initMapType: Int = GoogleMap.MAP_TYPE_NORMAL

    /**
     * If the map is already ready, only setupMap runs here. The camera is not moved, and the type
     * is set back to normal.
     */
    fun initMap(latestKnowLocation: Location?, initMapType: Int){
        this.latestKnowLocation = latestKnowLocation
        this.initMapType = initMapType
        if (mMap != null) {
            setupMap()
        }
    }

    /**
     * Lint flags isMyLocationEnabled as needing location permission, and here it is only switched
     * off.
     */
    @SuppressLint("MissingPermission")
    private fun setupMap() {
        mMap?.run {
            isBuildingsEnabled = true
            isMyLocationEnabled = false
            with(uiSettings) {
                // All gestures are turned off first, and zoom is turned back on last. Moving this
                // line below the others would leave zoom disabled.
                setAllGesturesEnabled(false)
                isCompassEnabled = false
                isMyLocationButtonEnabled = false
                isRotateGesturesEnabled = false
                isTiltGesturesEnabled = false
                isMapToolbarEnabled = false
                isScrollGesturesEnabled = false
                isZoomControlsEnabled = false
                isZoomGesturesEnabled = true
            }
            setOnCameraMoveListener(this@CompassWithMapManager)
            setOnCameraIdleListener(this@CompassWithMapManager)
            changeTheme(GoogleMap.MAP_TYPE_NORMAL)
        }
    }

    fun changeTheme(mapType: Int) {
        mMap?.apply {
            // This return leaves changeTheme, not just apply, so an unchanged type is not written
            // again.
            if (this.mapType == mapType) return
            this@CompassWithMapManager.mMap?.mapType = mapType
        }
    }

    /**
     * Target, zoom and tilt come from the current position, and only the bearing is replaced. The
     * camera jumps there without animation.
     */
    fun updateCamera(bearing: Float) {
        mMap?.apply {
            val oldPos: CameraPosition = cameraPosition
            val pos: CameraPosition = CameraPosition.builder(oldPos).bearing(bearing).build()
            moveCamera(CameraUpdateFactory.newCameraPosition(pos))
        }
    }

    /**
     * With no stored location, the camera moves to 0,0 and keeps its zoom.
     */
    fun moveToCurrentLocation() {
        mMap?.apply {
            mMap?.moveCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        latestKnowLocation?.lat ?: 0.0,
                        latestKnowLocation?.lng ?: 0.0
                    )
                )
            )
        }
    }

    fun moveToLocation(location: Location) {
        mMap?.apply {
            moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.lat, location.lng), DEFAULT_ZOOM_LEVEL))
        }
    }

    override fun onCameraMove() {

    }

    override fun onCameraIdle() {

    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        setupMap()
        latestKnowLocation?.let { moveToLocation(it) }
        changeTheme(initMapType)
    }
}
