/*
 * Runs the launch screen, which starts three independent async flows and moves on to the language
 * picker or the map screen once two of them meet. The three flows are the notification-permission
 * step, a chain from billing init to consent to interstitial load, and a remote-config fetch. The
 * flags requestPermissionSuccess and isInterLoaded form a rendezvous: whichever of the permission
 * step and the ad load finishes second shows the ad or calls startCheckOpenApp. On first open,
 * startCheckOpenApp launches LanguageActivity, and its result either opens the tutorial or calls
 * startMain.
 */
package com.dramevan.fakegps.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.audiorecorder.commons.extensions.getBaseConfig
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dramevan.fakegps.R
import com.dramevan.fakegps.extensions.getConfig
import com.dramevan.fakegps.helpers.getListLanguage
import com.dramevan.fakegps.tutorial.TutorialActivity
import com.dramevan.fakegps.ui.base.BaseActivity
import com.module.language.LanguageActivity
import com.module.language.LanguageSetup
import com.sdk.ads.adformat.AdsInterstitial
import com.sdk.ads.adformat.AdsNative
import com.sdk.ads.callback.InterstitialCallback
import com.sdk.ads.callback.NativeCallback
import com.sdk.ads.model.MyInterstitial
import com.sdk.billing.BillingManager
import com.sdk.billing.callback.BillingInitListener
import com.sdk.consent.ConsentManager

class SplashActivity : BaseActivity() {
    val TAG: String = "SplashActivity"

    /**
     * Set true only in the permission callback, and read by interstitialCallback to choose between
     * showing a freshly loaded ad now and keeping it for later.
     */
    private var requestPermissionSuccess: Boolean = false
    private var languageFirstOpen: LanguageSetup? = null
    /**
     * Holds an ad that loaded before the permission step ended; it stays null when the load failed
     * or when the ad was shown straight away.
     */
    private var interstitialAd: MyInterstitial? = null
    /**
     * True once loading has ended, whether it succeeded or failed, so the permission callback
     * knows the ad step is no longer pending.
     */
    private var isInterLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        FirebaseApp.initializeApp(this)
        // Writes 1 on every creation of this screen rather than adding to the stored count.
        getConfig(this).countSessionStart = 1
        setupLanguageFirstOpen()
        setupRemoteConfig()
        // If the ad step has not ended yet, this lambda does nothing more, and
        // interstitialCallback moves on later because the permission flag is now set.
        handleNotificationPermission {
            requestPermissionSuccess = true
            if (isInterLoaded) {
                if (interstitialAd != null) {
                    AdsInterstitial.showAdInterstitial(
                        this,
                        interstitialAd,
                        object : InterstitialCallback() {
                            // Both closing and failing to show lead onward, so the splash does not
                            // stay open on an ad that cannot be shown.
                            override fun onAdClose() {
                                super.onAdClose()
                                startCheckOpenApp()
                            }

                            override fun onAdLoadFail(error: LoadAdError) {
                                super.onAdLoadFail(error)
                                startCheckOpenApp()
                            }
                        })
                } else startCheckOpenApp()
            }
        }
        setupAds()
    }


    private fun setupAds() {
        // The consent form waits for billing init, and the ad loads wait for consent; the
        // UI-thread hops keep those calls on the main thread whatever thread the listeners use.
        BillingManager.getInstance().setBillingListener(object : BillingInitListener {
            // resultCode is not checked, so consent and ad loading go ahead whatever the billing
            // outcome.
            override fun onInitBillingFinished(resultCode: Int) {
                val act = this@SplashActivity
                act.runOnUiThread {
                    ConsentManager(act).startRequestConsentForm(
                        false,
                        "E1DB6A20BFDD5232CC0C55E65BD3F06B"
                    ) {
                        act.runOnUiThread {
                            AdsInterstitial.getAdInterstitial(
                                act,
                                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                                interstitialCallback
                            )
                            // The native ad is preloaded only when startCheckOpenApp will open the
                            // language picker, since both test the same isFirstOpenApp flag.
                            if (getBaseConfig(act).isFirstOpenApp) {
                                loadNativeLanguage()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val languageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data?.getStringExtra("language")
                val isDone = result.data?.getBooleanExtra("isUserSelect", false)
                isDone!!
                Log.e("TAG", "onLanguageSelected:${data}")
                // Clearing the flag sends later launches through startCheckOpenApp straight to
                // startMain.
                getBaseConfig(this).isFirstOpenApp = false
                getBaseConfig(this).language = data
                // This holds the remote value only if the fetch finished successfully before the
                // picker returned; otherwise the previously stored value is used.
                if (getConfig(this).enableTutorialFirstOpen) {
                    TutorialActivity.start(this, 0, true)
                    finish()
                } else {
                    startMain()
                }
            }
        }

    private fun setupLanguageFirstOpen() {
        // Setup language
        languageFirstOpen = LanguageSetup(this)
        LanguageSetup.setColorDone(R.color.white)
        LanguageSetup.setLanguagesLimitItem(getListLanguage(this))
        LanguageSetup.setCountLimit(10)
        LanguageSetup.setSizeLayoutLoadingAdNative(300.0f)
        LanguageSetup.setShowLFOSelect(true)
        LanguageSetup.setCodeSelected("fr")
        LanguageSetup.setIdNativeSelect("YOUR_NATIVE_AD_UNIT_ID")
    }

    private fun loadNativeLanguage() {
        AdsNative.loadNative(
            this,
            "YOUR_NATIVE_AD_UNIT_ID",
            nativeCallback
        )
    }

    /**
     * Reached from the permission callback or the ad callbacks, whichever side of the rendezvous
     * completes last.
     */
    fun startCheckOpenApp() {
        Log.e("TAG", "startCheckOpenApp: ")
        if (getBaseConfig(this).isFirstOpenApp) languageResult.launch(Intent(this, LanguageActivity::class.java))
        else startMain()
    }

    private fun startMain() {
        val intent = Intent(this, MapsActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from the map does not return
        // here.
        finish()
    }

    private fun setupRemoteConfig() {
        val firebaseInstance = FirebaseRemoteConfig.getInstance()
        // A fetch waits at most 30 seconds, and fetches closer than 3600 seconds apart are served
        // from cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(30)
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseInstance.setConfigSettingsAsync(configSettings)
        // Binding the listener to this activity removes it when the activity stops, so a late
        // result after startMain is not delivered.
        firebaseInstance.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Values are copied only on success, so after a failure the flags keep
                    // whatever getConfig last stored.
                    getConfig(this).isEnableUMP = firebaseInstance.getBoolean("enable_ump")
                    getConfig(this).enableTutorialFirstOpen =
                        firebaseInstance.getBoolean("enable_tutorial_first_open")
                }
                Log.i(
                    "FirebaseRemoteConfig", "onComplete - ump:${getConfig(this).isEnableUMP} "
                )
            }
            .addOnFailureListener { e: Exception ->
                Log.i(
                    "FirebaseRemoteConfig",
                    "onFailure: remote config ${e.message}"
                )
            }
    }

    /**
     * Created when the activity is constructed, so it already exists when setupAds passes it in.
     */
    private val interstitialCallback: InterstitialCallback = object : InterstitialCallback() {
        override fun onAdLoadFail(error: LoadAdError) {
            super.onAdLoadFail(error)
            // A failed load still counts as finished, so the permission callback can go on without
            // waiting for an ad. If the permission step is already done, the app goes on now.
            isInterLoaded = true
            if (requestPermissionSuccess) startCheckOpenApp()
        }

        override fun onInterstitialLoad(interstitialAd: MyInterstitial) {
            super.onInterstitialLoad(interstitialAd)
            // A load that arrives after the permission step is shown at once; an earlier one is
            // stashed in interstitialAd for the permission callback.
            if (requestPermissionSuccess) {
                AdsInterstitial.showAdInterstitial(
                    this@SplashActivity,
                    interstitialAd,
                    object : InterstitialCallback() {
                        override fun onAdClose() {
                            super.onAdClose()
                            startCheckOpenApp()
                        }

                        override fun onAdLoadFail(error: LoadAdError) {
                            super.onAdLoadFail(error)
                            startCheckOpenApp()
                        }
                    })
            } else {
                this@SplashActivity.interstitialAd = interstitialAd
            }
            // Set after both branches so the permission callback sees the ad step as done and
            // either shows the stashed ad or, when none is stashed, moves on.
            isInterLoaded = true
        }
    }

    private val nativeCallback: NativeCallback = object : NativeCallback() {
        override fun onNativeLoaded(nativeAd: NativeAd) {
            super.onNativeLoaded(nativeAd)
            Log.d("loadNativeLanguage", "onNativeAdLoaded: ")
            // postValue can be called from any thread and hands the ad to the observers of the
            // language module's LiveData on the main thread.
            LanguageSetup.nativeAdsLanguage.postValue(nativeAd)
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }
    }
}
