/*
 * A language picker screen that styles itself from LanguageSetup settings, shows a list trimmed to
 * countLimit entries with the entry matching codeSelected moved to the top, and returns the chosen
 * code to its caller as an activity result carrying "language" and "isUserSelect" extras. Tapping
 * a row records the code and, when isShowLFOSelect is set, opens LanguageSecondActivity, whose OK
 * result is passed straight back out. The done button, the back key, both buttons of the confirm
 * dialog and that second screen all end in onDone, which sets the result, closes any open dialog
 * and finishes. With native ads on, it renders the ad held in nativeAdsLanguage and loads another
 * into nativeAdsLanguageSelect.
 */
package com.module.language

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.app.language.R
import com.app.language.databinding.ActivityLanguageBinding
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.sdk.ads.adformat.AdsNative
import com.sdk.ads.callback.NativeCallback

/**
 * Passed as the listener to LanguageAdapter in setupAdapter, so row taps arrive in
 * onLanguageSelected.
 */
class LanguageActivity : AppCompatActivity(), LanguageListener {
    private var isCreate = false
    private var languages: MutableList<Language> = arrayListOf()
    /**
     * Holds the first countLimit entries in display order and is the list the adapter draws.
     */
    private val languagesLimitItem = mutableListOf<Language>()
    private lateinit var binding: ActivityLanguageBinding
    /**
     * This is the code returned when no entry matches codeSelected and the user picks nothing.
     */
    private var languageCode = "en"
    /**
     * Kept so onDone can close the confirm dialog before the activity finishes.
     */
    private var backwardDialog: Dialog? = null
    private var languageAdapter: LanguageAdapter? = null
    /**
     * Registered as a field initializer, so it is set up before the activity starts, as the
     * Activity Result API requires.
     */
    private val languageSecondResult = registerForActivityResult(StartActivityForResult()) {
        if (it != null && it.resultCode == Activity.RESULT_OK) {
            languageCode = it.data?.getStringExtra("language").toString()
            onDone(it.data?.getBooleanExtra("isUserSelect", false)!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that inflated views use it; any other
        // screenMode keeps the theme from the manifest.
        if (LanguageSetup.screenMode == ConfigKey.LIGHT_MODE) {
            setTheme(R.style.LightTheme)
        } else if (LanguageSetup.screenMode == ConfigKey.DARK_MODE) {
            setTheme(R.style.DarkTheme)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.ctlParent.setBackgroundColor(ContextCompat.getColor(this, LanguageSetup.backgroundColor))


        if (LanguageSetup.isCenterTitle) {
            // Linking the title's start and end to the toolbar centers it horizontally, and
            // linking top and bottom centers it vertically.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.ctlToolbar)
            constraintSet.connect(R.id.txtTitleLanguage, ConstraintSet.START, R.id.ctlToolbar, ConstraintSet.START)
            constraintSet.connect(R.id.txtTitleLanguage, ConstraintSet.END, R.id.ctlToolbar, ConstraintSet.END)
            constraintSet.connect(R.id.txtTitleLanguage, ConstraintSet.TOP, R.id.ctlToolbar, ConstraintSet.TOP)
            constraintSet.connect(R.id.txtTitleLanguage, ConstraintSet.BOTTOM, R.id.ctlToolbar, ConstraintSet.BOTTOM)
            constraintSet.applyTo(binding.ctlToolbar)
        }

        // When no status bar color is given, the system's own color stays.
        if (LanguageSetup.statusBarColor != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, LanguageSetup.statusBarColor!!)
        }

        binding.ctlToolbar.background = ContextCompat.getDrawable(this, LanguageSetup.bgToolbar)

        binding.txtTitleLanguage.text = LanguageSetup.titleLanguage
        binding.txtTitleLanguage.setTextColor(ResourcesCompat.getColor(resources, LanguageSetup.colorTitle, null))

        if (LanguageSetup.isShowNative) {
            // The second ad is loaded here for the follow-up screen, while the first ad, already
            // held in LanguageSetup, is shown now.
            loadNativeLanguageSecond()
            showAdsNativeLanguage()
        } else {
            binding.layoutAdNative.visibility = View.GONE
        }

        if (LanguageSetup.isShowButtonDone) {
            binding.imgDone.visibility = View.VISIBLE
        } else {
            binding.imgDone.visibility = View.GONE
        }

        if (LanguageSetup.isShowButtonBack) {
            binding.imgBack.visibility = View.VISIBLE
        } else {
            binding.imgBack.visibility = View.GONE
        }

        setupList(LanguageSetup.isFromSplash)
        binding.imgBack.setImageResource(LanguageSetup.iconButtonBack)


        // The done button always reports the choice as made by the user.
        binding.imgDone.setOnClickListener {
            onDone(true)
        }

        // The back icon asks for confirmation instead of finishing at once.
        binding.imgBack.setOnClickListener {
            dialogConfirmChangeLanguage(LanguageSetup.layoutDialogConfirmChangeLanguage)
        }


        // The title size is read as scaled pixels, so it follows the user's font scale.
        binding.txtTitleLanguage.setTextSize(TypedValue.COMPLEX_UNIT_SP, LanguageSetup.sizeTitleLanguage)
    }

    override fun onResume() {
        super.onResume()
        // Hiding is repeated on resume and on focus change because the system can bring the bars
        // back in between.
        hideSystemNavigationBar()
    }

    /**
     * The extras set here are the activity's whole output, and finish hands them to the caller.
     */
    private fun onDone(isUserSelect: Boolean) {
        val result = Intent()
        result.putExtra("language", languageCode)
        result.putExtra("isUserSelect", isUserSelect)
        setResult(Activity.RESULT_OK, result)
        backwardDialog?.dismiss()
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // finish hands the result that is set at that moment to the caller, so onDone sets it
        // before super.onBackPressed finishes the activity.
        onDone(false)
        super.onBackPressed()
    }

    private fun setupList(isFromSplash: Boolean) {
        languages = LanguageSetup.languagesLimitItem
        // An empty list is filled with ten defaults, French first and already flagged as chosen,
        // and then stored back into LanguageSetup.
        if (languages.size == 0) {
            languages.add(Language("fr", getString(R.string.language_french), getString(R.string.language_french_original), R.drawable.ic_language_fr, true))
            languages.add(Language("en", getString(R.string.language_english), getString(R.string.language_english_original), R.drawable.ic_language_en, false))
            languages.add(Language("hi", getString(R.string.language_hindi), getString(R.string.language_hindi_original), R.drawable.ic_language_hi, false))
            languages.add(Language("phi", getString(R.string.language_filipina), getString(R.string.language_filipina_original), R.drawable.ic_language_phi, false))
            languages.add(Language("de", getString(R.string.language_german), getString(R.string.language_german_original), R.drawable.ic_language_ger, false))
            languages.add(Language("es", getString(R.string.language_spanish), getString(R.string.language_spanish_original), R.drawable.ic_language_es, false))
            languages.add(Language("ko", getString(R.string.language_korean), getString(R.string.language_korean_original), R.drawable.ic_language_ko, false))
            languages.add(Language("ja", getString(R.string.language_japan), getString(R.string.language_japan_original), R.drawable.ic_language_ja, false))
            languages.add(Language("in", getString(R.string.language_indo), getString(R.string.language_indo_original), R.drawable.ic_language_indo, false))
            languages.add(Language("ml", getString(R.string.language_malaysia), getString(R.string.language_malaysia_original), R.drawable.ic_language_ma, false))

            LanguageSetup.languagesLimitItem = languages
        }

        // Clamping keeps the loop below inside the list: a countLimit of 15 with 10 languages
        // becomes 10.
        if (LanguageSetup.countLimit > languages.size) {
            LanguageSetup.countLimit = languages.size
        }

        // The entry matching codeSelected is moved to the top and becomes languageCode. Entries
        // that were not matched keep any choose flag they already had, so French can stay marked
        // next to the matched code. If nothing matches, languageCode stays "en", even when "en"
        // lies beyond the limit.
        for (i in 0 until (LanguageSetup.countLimit)) {
            if (languages[i].code == LanguageSetup.codeSelected) {
                languages[i].isChoose = true
                languageCode = languages[i].code
                // Example: with codeSelected "de" and countLimit 6, the loop appends fr, en, hi
                // and phi, puts de in front, then appends es, giving de, fr, en, hi, phi, es.
                languagesLimitItem.add(0, languages[i])
            } else {
                languagesLimitItem.add(languages[i])
            }
        }
        setupAdapter()
    }

    private fun setupAdapter() {
        languageAdapter = LanguageAdapter(this, languagesLimitItem, this)
        // Fixed size tells RecyclerView that content changes never resize it, so it skips relayout
        // of the list's bounds.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = languageAdapter
    }

    private fun showAdsNativeLanguage() {
        val nativeAdsLanguage = LanguageSetup.nativeAdsLanguage
        // The observer is tied to this activity's lifecycle, and each new ad value is rendered
        // again into layoutAdNative, replacing the shimmer placeholder.
        nativeAdsLanguage.observe(this) {
            AdsNative.showAdNative(
                this, binding.layoutLoading.shimmerContainerNative,
                binding.layoutAdNative, it!!, R.layout.custom_native_ads_language_first
            )
        }
    }

    private fun loadNativeLanguageSecond() {
        AdsNative.loadNative(this, LanguageSetup.idNativeSelect, object : NativeCallback() {
            override fun onNativeLoaded(nativeAd: NativeAd) {
                super.onNativeLoaded(nativeAd)
                Log.d("NativeLanguageSecond", "onNativeAdLoaded: ")
                // postValue delivers the ad on the main thread, so this callback can run on any
                // thread.
                LanguageSetup.nativeAdsLanguageSelect.postValue(nativeAd)
            }

            override fun onAdLoadFail(error: LoadAdError) {
                super.onAdLoadFail(error)
                Log.d("NativeLanguageSecond", "onAdLoadFail: ")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                // A click uses up the loaded ad, so a new one is requested.
                loadNativeLanguageSecond()
            }
        })
    }

    /**
     * Only the code is kept; without isShowLFOSelect the user must still press done or back to
     * return it.
     */
    override fun onLanguageSelected(language: String, isUserSelect: Boolean) {
        languageCode = language
        if (LanguageSetup.isShowLFOSelect) {
            languageSecondResult.launch(Intent(this, LanguageSecondActivity::class.java).putExtra("language", languageCode))
            // Passing zero for both animations makes the switch to the second screen instant.
            overridePendingTransition(0, 0)
        }
    }

    private fun dpToPixel(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    private fun hideSystemNavigationBar() {
        if (LanguageSetup.isHideNavigationBar) {
            // From API 30 the insets controller hides the navigation bar, and a swipe shows it
            // only for a moment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getWindowInsetsController(window.decorView)?.let { windowInsetsController ->
                    windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())

                    window.decorView.rootWindowInsets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                    // Content stays laid out inside the system bar insets, so hiding the bar does
                    // not shift the layout.
                    window.setDecorFitsSystemWindows(true)
                }
            } else {
                val decorView = window.decorView
                // Before API 30 the legacy flags do the same: the bar is hidden and reappears
                // briefly after a swipe.
                val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                decorView.systemUiVisibility = uiOptions
            }
        }
    }

    private fun dialogConfirmChangeLanguage(layoutId: Int) {
        val dialog = Dialog(this)
        dialog.setContentView(layoutId)
        val btnYes = dialog.findViewById<TextView>(R.id.txtConfirm)
        val btnNo = dialog.findViewById<TextView>(R.id.txtCancel)
        // Confirm returns the current code as a user selection, and cancel returns it as not
        // chosen by the user; both close the screen.
        btnYes.setOnClickListener {
            onDone(true)
        }
        btnNo.setOnClickListener {
            onDone(false)
        }

        // The dialog takes 80 percent of the screen width, for example 864 of 1080 pixels.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()

        // A transparent window background lets the custom layout's own shape and corners show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        // Stored after show so onDone can dismiss it and no dialog window is left attached to a
        // finished activity.
        backwardDialog = dialog
    }

    /**
     * Focus returns after a dialog or the second screen closes, which is when the bars may have
     * reappeared.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemNavigationBar()
    }
}
