/*
 * Shows a Google Map where the user picks a point by tapping or panning, and feeds that point to
 * MockLocationProvider.setMock as the device's mock location. The lat/lng text fields are the
 * shared state here: map callbacks write them through drawMarker, and the go button, the start
 * button and the history entry read them back. Each successful mock adds an entry at the front of
 * getConfig().locationHistory, which onMapReady later reads to place the camera. isRunLocationFake
 * records whether a mock is running, and checkStatusLocation turns it into the stop button's
 * visibility. History and search results come back through two activity result launchers, which
 * are registered as fields so they exist before the activity starts.
 */
package com.dramevan.fakegps.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import com.audiorecorder.commons.extensions.beGone
import com.audiorecorder.commons.extensions.beVisible
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dramevan.fakegps.AdsUtils
import com.dramevan.fakegps.BuildConfig
import com.dramevan.fakegps.MockLocationProvider
import com.dramevan.fakegps.R
import com.dramevan.fakegps.data.Location
import com.dramevan.fakegps.databinding.ActivityMapsBinding
import com.dramevan.fakegps.dialog.DialogTutorial
import com.dramevan.fakegps.event.FirebaseAnalyticsUtil
import com.dramevan.fakegps.extensions.getConfig
import com.dramevan.fakegps.tutorial.TutorialActivity
import com.dramevan.fakegps.ui.base.BaseActivity
import com.dramevan.fakegps.ui.compass.CompassActivity
import com.dramevan.fakegps.ui.history.HistoryActivity
import com.dramevan.fakegps.ui.search.SearchActivity
import com.dramevan.fakegps.utils.Utils
import com.sdk.ads.adformat.AdsBanner

class MapsActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapClickListener,
    GoogleMap.OnCameraMoveListener {

    lateinit var binding: ActivityMapsBinding
    /**
     * Kept only in memory. It becomes true after setMock returns true, and false when stop is
     * pressed. A newly created activity starts at false even if a mock was left running.
     */
    var isRunLocationFake = false
    /**
     * Assigned in onCreate before any listener can fire, which is why getDeviceLocation
     * dereferences it with !!.
     */
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    var mMap: GoogleMap? = null
    private var marker: Marker? = null
    var mockLocationProvider: MockLocationProvider? = null
    /**
     * Shared by the history and compass drawer items and flipped on each click of either, so an
     * interstitial is shown on every second click.
     */
    private var showAdInterWhenClick = false
    /**
     * Used both as the zoom level for newLatLngZoom and as the accuracy passed to setMock.
     * Changing it changes both the camera zoom and the reported mock accuracy.
     */
    var accuracy = 14f
    private val TAG: String = "MapsActivity"
    /**
     * Handles results from the history, favorite and compass screens. On RESULT_OK it reads the
     * "lat" and "lng" extras, which fall back to 0.0 when absent. All later steps run inside the
     * showInterMockLocation callback, so the mock starts only once that call invokes it.
     */
    val historyResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        runOnUiThread {
            if (it.resultCode == RESULT_OK) {
                AdsUtils.getInstance().showInterMockLocation(this) {
                    val lat = it.data!!.getDoubleExtra("lat", 0.0)
                    val lng = it.data!!.getDoubleExtra("lng", 0.0)
                    binding.viewInfo.edtLat.setText(lat.toString())
                    binding.viewInfo.edtLng.setText(lng.toString())
                    val point = LatLng(lat, lng)
                    mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(point, accuracy))
                    // As on the start-button path, SecurityException means this app is not the
                    // selected mock location app, and it leads to the tutorial dialog.
                    val isSuccess = try {
                        mockLocationProvider?.setMock(lat, lng, accuracy)
                    } catch (e: SecurityException) {
                        FirebaseAnalyticsUtil.logEvent(this, "mock_location_show_tutorial")
                        DialogTutorial.showTutorial(this)
                        false
                    }
                    if (isSuccess!!) {
                        isRunLocationFake = true
                        val list = getConfig().locationHistory
                        // The entry is read back from the text fields just written above, so it
                        // matches lat/lng. As on the start-button path, it carries the time.
                        list.add(
                            0,
                            Location(
                                binding.viewInfo.edtLat.text.toString().toDouble(),
                                binding.viewInfo.edtLng.text.toString().toDouble(),
                                getConfig().getTimeCurrent()
                            )
                        )
                        // The list is assigned back to the property so its setter runs. Adding to
                        // the returned list alone would not call that setter.
                        getConfig().locationHistory = list
                        FirebaseAnalyticsUtil.logEvent(this, "mock_location_success")
                    }
                    // Runs whether or not the mock succeeded, so the stop button always reflects
                    // isRunLocationFake after a pick.
                    checkStatusLocation()
                }
            }
        }
    }

    /**
     * Only moves the camera, at a fixed zoom of 10 rather than accuracy. It does not start a mock
     * or add a history entry.
     */
    private val searchResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            runOnUiThread {
                if (it.resultCode == RESULT_OK) {
                    val lat = it.data!!.getDoubleExtra("lat", 0.0)
                    val lng = it.data!!.getDoubleExtra("lng", 0.0)
                    val point = LatLng(lat, lng)
                    mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 10f))
                }
            }
        }


    /**
     * The binding must be set before initView and addEventNav, because both read its views.
     * getMapAsync delivers the map later through onMapReady, so mMap stays null until then and
     * most callers use mMap?.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        mockLocationProvider = MockLocationProvider(this)
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        initView()
        addEventNav()
    }

    /**
     * Called from onResume, so the banner is loaded again on every resume.
     */
    private fun setupBanner() {
        AdsBanner.loadBannerAds(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            binding.layoutBanner.bannerContainer,
            binding.layoutBanner.flLoading,
            null
        )
    }


    private fun initView() {
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawer,
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawer?.apply {
            binding.drawer.addDrawerListener(toggle)
            setViewScale(GravityCompat.START, 0.9f) //scale for main view (0f to 1f)
            setRadius(
                GravityCompat.START,
                35f
            )
            setViewElevation(
                GravityCompat.START,
                20f
            )
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu)
        // Moves to the device position only when requestLocationPermission() returns true.
        binding.imgFindMyLocation.setOnClickListener {
            if (requestLocationPermission()) {
                getDeviceLocation()
            }
        }
        binding.txtHistory.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent(this, "click_history")
            val intent = Intent(this, HistoryActivity::class.java)
            intent.putExtra("isHistory", true)
            // History and favorites open the same screen and share historyResult. They differ only
            // in the "isHistory" extra (true here, false for favorites).
            historyResult.launch(intent)
        }
        binding.viewInfo.ctlViewSearch.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent(this, "click_search_location")
            searchResult.launch(Intent(this, SearchActivity::class.java))
        }
        binding.txtPremium.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent(this, "click_premium")
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        binding.txtFavorite.setOnClickListener {
            val intent = Intent(this, HistoryActivity::class.java)
            intent.putExtra("isHistory", false)
            historyResult.launch(intent)
        }
        // Opens the tutorial at step 0 while developer options are off, at step 1 when only mock
        // locations are off, and does nothing when both are on.
        binding.txtEnableSetting.setOnClickListener {
            if (!Utils.isDevMode(this)) {
                FirebaseAnalyticsUtil.logEvent(this, "tutorial_click_1")
                TutorialActivity.start(this, 0)
            } else if (!Utils.isEnableMockLocation(this)) {
                FirebaseAnalyticsUtil.logEvent(this, "tutorial_click_2")
                TutorialActivity.start(this, 1)
            }
        }
        binding.viewInfo.txtGoLocation.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent(this, "move_to_location")
            // A field left empty or not a number leaves the camera where it is.
            val location = LatLng(
                binding.viewInfo.edtLat.text.toString().toDoubleOrNull() ?: return@setOnClickListener,
                binding.viewInfo.edtLng.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            )
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, accuracy))
        }
        binding.viewInfo.txtStartFakeLocation.setOnClickListener {
            if (requestLocationPermission()) {
                runOnUiThread {
                    try {
                        val isSuccess = mockLocationProvider?.setMock(
                            binding.viewInfo.edtLat.text.toString().toDouble(),
                            binding.viewInfo.edtLng.text.toString().toDouble(),
                            accuracy
                        )
                        if (isSuccess!!) {
                            isRunLocationFake = true
                            val list = getConfig().locationHistory
                            list.add(
                                0,
                                Location(
                                    binding.viewInfo.edtLat.text.toString().toDouble(),
                                    binding.viewInfo.edtLng.text.toString().toDouble(),
                                    getConfig().getTimeCurrent()
                                )
                            )
                            getConfig().locationHistory = list
                            FirebaseAnalyticsUtil.logEvent(this, "mock_location_success")
                            // After a successful mock, the user gets either the rating popup,
                            // whose callback opens PremiumActivity, or is sent to the home screen.
                            if (getConfig().isShowPopupRate()) {
                                rateApp {
                                    val intent = Intent(this, PremiumActivity::class.java)
                                    startActivity(intent)
                                }
                            } else {
                                launchHomeScreen()
                            }
                        }
                        checkStatusLocation()
                    } catch (e: SecurityException) {
                        Log.e(TAG, "showInterMockLocation error:SecurityException ")
                        e.printStackTrace()
                        FirebaseAnalyticsUtil.logEvent(this, "mock_location_show_tutorial")
                        DialogTutorial.showTutorial(this)
                    } catch (e: Exception) {
                        Log.e(TAG, "showInterMockLocation error:Exception ")
                        FirebaseAnalyticsUtil.logEvent(this, "mock_location_fail")
                        e.printStackTrace()
                    }
                }
            }
        }
        // Stopping does not check whether a mock was running. It shuts down the provider, clears
        // the flag and hides the stop button.
        binding.viewInfo.txtStopFakeLocation.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent(this, "stop_mock_location")
            mockLocationProvider?.shutdown()
            isRunLocationFake = false
            checkStatusLocation()
        }
    }

    /**
     * ACTION_MAIN with CATEGORY_HOME and FLAG_ACTIVITY_NEW_TASK brings the launcher to the front
     * and leaves this activity in the background.
     */
    private fun launchHomeScreen() {
        val i = Intent(Intent.ACTION_MAIN)
        i.addCategory(Intent.CATEGORY_HOME)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
    }

    /**
     * Chooses one of three states. With developer options off, it shows the settings panel with
     * the developer-options message. With them on but mock locations off, it shows the panel with
     * the mock-locations message. With both on, it shows the info view instead. The success event
     * is logged only while isRequestLocationSuccess is still false, and the flag is set right
     * after, so it is logged once.
     */
    private fun checkStatusPermissionSetting() {
        val isMenuDeveloper = Utils.isDevMode(this)
        if (!isMenuDeveloper) {
            binding.txtMessageSetting.text =
                getString(R.string.to_use_this_app_you_need_to_enable_developer_options)
            binding.ctlSettingPermission.beVisible()
            binding.llInfo.beGone()
        } else {
            if (!Utils.isEnableMockLocation(this)) {
                binding.txtMessageSetting.text =
                    getString(R.string.mock_locations_are_disabled)
                binding.ctlSettingPermission.beVisible()
                binding.llInfo.beGone()
            } else {
                binding.ctlSettingPermission.beGone()
                binding.llInfo.beVisible()
                if (!getConfig().isRequestLocationSuccess) {
                    FirebaseAnalyticsUtil.logEvent(this, "enable_mock_location_success")
                }
                getConfig().isRequestLocationSuccess = true
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getDeviceLocation() {
        try {
            val locationResult = mFusedLocationProviderClient!!.lastLocation
            locationResult.addOnCompleteListener {
                if (it.isSuccessful) {
                    try {
                        val lastKnownLocation = it.result
                        // Set the map's camera position to the current location of the device.
                        val point = LatLng(
                            lastKnownLocation.latitude,
                            lastKnownLocation.longitude
                        )
                        mMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                point,
                                accuracy
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message!!)
        }
    }

    /**
     * Sets the version label and wires the drawer items. Each item closes the drawer before
     * acting.
     */
    private fun addEventNav() {
        findViewById<TextView>(R.id.tvVersion).text =
            getString(R.string.version_app, BuildConfig.VERSION_NAME)
        binding.includeSetting.lnHistory.setOnClickListener {
            binding.drawer.closeDrawers()
            FirebaseAnalyticsUtil.logEvent(this, "click_history")
            val intent = Intent(this, HistoryActivity::class.java)
            intent.putExtra("isHistory", true)
            // Example: showAdInterWhenClick starts false, so the first click launches directly and
            // sets it to true. The second click goes through showInterMenu and sets it back to
            // false.
            if (showAdInterWhenClick) {
                AdsUtils.getInstance().showInterMenu(this) {
                    historyResult.launch(intent)
                }
            } else {
                historyResult.launch(intent)
            }
            showAdInterWhenClick = !showAdInterWhenClick
        }
        // The compass screen is launched through historyResult too. If it returns RESULT_OK with
        // lat/lng extras, that result is handled like a history pick.
        binding.includeSetting.lnCompass.setOnClickListener {
            binding.drawer.closeDrawers()
            FirebaseAnalyticsUtil.logEvent(this, "click_history")
            val intent = Intent(this, CompassActivity::class.java)
            intent.putExtra("isHistory", true)
            if (showAdInterWhenClick) {
                AdsUtils.getInstance().showInterMenu(this) {
                    historyResult.launch(intent)
                }
            } else {
                historyResult.launch(intent)
            }
            showAdInterWhenClick = !showAdInterWhenClick
        }
        binding.includeSetting.lnPremirum.setOnClickListener {
            binding.drawer.closeDrawers()
            FirebaseAnalyticsUtil.logEvent(this, "click_premium")
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        // Only shows a "coming soon" toast.
        binding.includeSetting.lnSetting.setOnClickListener {
            binding.drawer.closeDrawers()
            Toast.makeText(this, getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
        }
    }

    fun getTAG(): String {
        return TAG
    }

    /**
     * Rechecks settings on every resume, so returning from system settings or the tutorial updates
     * the panel. The mock-location interstitial is preloaded only when mock locations are enabled;
     * the menu interstitial is always loaded.
     */
    override fun onResume() {
        super.onResume()
        if (Utils.isEnableMockLocation(this)) {
            AdsUtils.getInstance().loadInterMockLocation(this)
        }
        AdsUtils.getInstance().loadInterMenu(this)
        setupBanner()

        checkStatusPermissionSetting()
        checkStatusLocation()

        val isDevelopment_Setting_Enabled = Settings.Secure.getInt(
            applicationContext.contentResolver,
            Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0
        )
        if (isDevelopment_Setting_Enabled != 0) {
            applicationContext
        }
    }

    /**
     * Public because the result callbacks in this class call it after trying a mock.
     */
    fun checkStatusLocation() {
        if (isRunLocationFake) {
            binding.viewInfo.txtStopFakeLocation.beVisible()
        } else {
            binding.viewInfo.txtStopFakeLocation.beGone()
        }
    }

    /**
     * Registers both map listeners, then centres on the newest history entry at zoom accuracy, or
     * on the fixed point (41.0, -99.0) when the history is empty.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.setOnMapClickListener(this)
        mMap?.setOnCameraMoveListener(this);

        if (getConfig().locationHistory.isNotEmpty()) {
            // New entries are always inserted at index 0, so first() is the most recent one.
            val lastLocation = getConfig().locationHistory.first()
            val point = LatLng(lastLocation.lat, lastLocation.lng)
            mMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    point,
                    accuracy
                )
            )
        } else {
            mMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(41.0, -99.0),
                    accuracy
                )
            )
        }
    }

    /**
     * A tap moves the marker and the camera to the tapped point.
     */
    override fun onMapClick(latLng: LatLng) {
        drawMarker(latLng, true)
    }

    /**
     * The marker follows the camera centre while the map is panned. It passes false because the
     * camera is already at that point.
     */
    override fun onCameraMove() {
        val latLng: LatLng = mMap!!.cameraPosition.target
        drawMarker(latLng, false)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Keeps at most one marker on the map and copies its position into the text fields. That is
     * how taps and pans set the values the start and go buttons later parse.
     */
    private fun drawMarker(latLng: LatLng, moveCameraTo: Boolean) {

        // Remove old marker
        if (marker != null) {
            marker!!.remove()
        }

        // Add new marker & move camera
        marker = mMap!!.addMarker(
            MarkerOptions()
                .position(latLng)
                .title("Your Location")
                .draggable(true)
        )
        onUpdateLocation(latLng)

        if (moveCameraTo) {
            mMap!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        }
    }

    private fun onUpdateLocation(latLng: LatLng) {
        binding.viewInfo.edtLat.setText(latLng.latitude.toString())
        binding.viewInfo.edtLng.setText(latLng.longitude.toString())
    }

    private fun handlePermissionMockLocation() {
    }
}
