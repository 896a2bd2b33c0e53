/*
 * Shows a language picker screen whose look comes entirely from settings held in LanguageSetup,
 * and hands the picked language code back to the caller as an activity result. onCreate applies
 * the theme, colors, toolbar layout and button visibility. setupList then fills the configured
 * language list with ten defaults if it is empty, caps it at countLimit, marks the incoming code
 * as chosen and gives the capped list to LanguageAdapter. The adapter reports picks through
 * onLanguageSelected, which only records the code; the result is sent by onDone, reached from the
 * done button, the back key or either button of the confirm dialog.
 */
package com.module.language

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.app.language.R
import com.app.language.databinding.ActivityLanguageBinding
import com.sdk.ads.adformat.AdsNative

internal class LanguageSecondActivity : AppCompatActivity(), LanguageListener {

    private lateinit var languageAdapter: LanguageAdapter
    private var languages: MutableList<Language> = mutableListOf()
    /**
     * Holds only the first countLimit entries of languages; this is the list the adapter displays.
     */
    private val languagesLimitItem: MutableList<Language> = mutableListOf()
    private lateinit var binding: ActivityLanguageBinding
    /**
     * Starts from the "language" extra, is replaced on every pick, and is what onDone returns.
     */
    private var languageCode: String = "en"
    /**
     * Kept so onDone can dismiss the confirm dialog before the activity finishes.
     */
    private var backwardDialog: Dialog? = null

    private val nativeAdHelper by lazy { }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and inflation so the views pick up its
        // attributes; any other screenMode keeps the theme declared for the activity.
        if (LanguageSetup.screenMode == ConfigKey.LIGHT_MODE)
            this.setTheme(R.style.LightTheme)
        else if (LanguageSetup.screenMode == ConfigKey.DARK_MODE)
            this.setTheme(R.style.DarkTheme)

        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null, so no list code matches it and nothing is marked as chosen.
        languageCode = "${intent.getStringExtra("language")}"

        binding.ctlParent.setBackgroundColor(ContextCompat.getColor(this, LanguageSetup.backgroundColor))

        // Pinning all four sides of the title to the toolbar centers it both horizontally and
        // vertically, overriding the layout's own constraints for those sides.
        if (LanguageSetup.isCenterTitle) {
            val set = ConstraintSet()
            set.clone(binding.ctlToolbar)
            set.connect(
                R.id.txtTitleLanguage,
                ConstraintSet.START,
                R.id.ctlToolbar,
                ConstraintSet.START
            )
            set.connect(
                R.id.txtTitleLanguage,
                ConstraintSet.END,
                R.id.ctlToolbar,
                ConstraintSet.END
            )
            set.connect(
                R.id.txtTitleLanguage,
                ConstraintSet.TOP,
                R.id.ctlToolbar,
                ConstraintSet.TOP
            )
            set.connect(
                R.id.txtTitleLanguage,
                ConstraintSet.BOTTOM,
                R.id.ctlToolbar,
                ConstraintSet.BOTTOM
            )
            set.applyTo(binding.ctlToolbar)
        }

        LanguageSetup.statusBarColor?.let {
            // This flag is needed for the window to paint the status bar with the color set on the
            // next line; both are skipped when no color is configured.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, it)
        }

        binding.ctlToolbar.background = ContextCompat.getDrawable(this, LanguageSetup.bgToolbar)
        binding.txtTitleLanguage.text = LanguageSetup.titleLanguage
        binding.txtTitleLanguage.setTextColor(
            ResourcesCompat.getColor(
                resources,
                LanguageSetup.colorTitle,
                null
            )
        )

        if (LanguageSetup.isShowNative) showAdsNativeLanguage() else binding.layoutAdNative.visibility = View.GONE

        if (LanguageSetup.isShowButtonDone)
            binding.imgDone.visibility = View.VISIBLE
        else binding.imgDone.visibility = View.GONE

        if (LanguageSetup.isShowButtonBack)
            binding.imgBack.visibility = View.VISIBLE
        else binding.imgBack.visibility = View.GONE

        setupList(LanguageSetup.isFromSplash)
        binding.imgBack.setImageResource(LanguageSetup.iconButtonBack)
        // Done counts as a user choice, while back opens the confirmation dialog instead of
        // leaving at once.
        binding.imgDone.setOnClickListener { onDone(isUserSelect = true) }
        binding.imgBack.setOnClickListener { dialogConfirmChangeLanguage(LanguageSetup.layoutDialogConfirmChangeLanguage) }
        binding.txtTitleLanguage.setTextSize(TypedValue.COMPLEX_UNIT_SP, LanguageSetup.sizeTitleLanguage)
    }

    override fun onResume() {
        super.onResume()
        hideSystemNavigationBar()
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemNavigationBar()
    }

    /**
     * Sends RESULT_OK on every exit path, including back and cancel, so the caller uses
     * isUserSelect to tell a confirmed choice from a dismissal.
     */
    private fun onDone(isUserSelect: Boolean) {
        val intent = Intent()
        intent.putExtra("language", languageCode)
        intent.putExtra("isUserSelect", isUserSelect)
        setResult(RESULT_OK, intent)
        backwardDialog?.dismiss()
        finish()
    }
    override fun onBackPressed() {
        // finish hands the result that is set at that moment to the caller, so onDone sets it
        // before super.onBackPressed finishes the activity.
        onDone(isUserSelect = false)
        super.onBackPressed()
    }

    private fun setupList(isFromSplash: Boolean) {
        languages = LanguageSetup.languagesLimitItem
        // The ten defaults are added only when no list is configured, and they are stored back in
        // LanguageSetup so later opens reuse them.
        if (languages.size == 0) {
            languages.apply {
                add(Language("fr", getString(R.string.language_french), getString(R.string.language_french_original), R.drawable.ic_language_fr, true))
                add(Language("en", getString(R.string.language_english), getString(R.string.language_english_original), R.drawable.ic_language_en, false))
                add(Language("hi", getString(R.string.language_hindi), getString(R.string.language_hindi_original), R.drawable.ic_language_hi, false))
                add(Language("phi", getString(R.string.language_filipina), getString(R.string.language_filipina_original), R.drawable.ic_language_phi, false))
                add(Language("de", getString(R.string.language_german), getString(R.string.language_german_original), R.drawable.ic_language_ger, false))
                add(Language("es", getString(R.string.language_spanish), getString(R.string.language_spanish_original), R.drawable.ic_language_es, false))
                add(Language("ko", getString(R.string.language_korean), getString(R.string.language_korean_original), R.drawable.ic_language_ko, false))
                add(Language("ja", getString(R.string.language_japan), getString(R.string.language_japan_original), R.drawable.ic_language_ja, false))
                add(Language("in", getString(R.string.language_indo), getString(R.string.language_indo_original), R.drawable.ic_language_indo, false))
                add(Language("ml", getString(R.string.language_malaysia), getString(R.string.language_malaysia_original), R.drawable.ic_language_ma, false))
            }
            LanguageSetup.languagesLimitItem = languages
        }

        // Clamps the limit, writing it back to LanguageSetup, so the loop never indexes past the
        // end; for example a limit of 15 with 10 entries becomes 10.
        if (LanguageSetup.countLimit > languages.size)
            LanguageSetup.countLimit = languages.size

        // With countLimit 5 and code "de", the entries fr, en, hi, phi and de are copied and de is
        // marked as chosen; a matching code beyond the first five is not marked, and flags set
        // earlier are not cleared.
        for (i in 0 until LanguageSetup.countLimit) {
            languagesLimitItem.add(languages[i])
            if (languages[i].code == languageCode)
                languages[i].isChoose = true
        }
        setupAdapter()
    }

    private fun setupAdapter() {
        languageAdapter = LanguageAdapter(this, languagesLimitItem, this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = languageAdapter
    }

    /**
     * Called by the adapter when a row is picked; it only stores the code and shows the done
     * button again if that button is enabled, and nothing is returned until onDone runs.
     */
    override fun onLanguageSelected(language: String, isUserSelect: Boolean) {
        if (LanguageSetup.isShowButtonDone)
            binding.imgDone.visibility = View.VISIBLE
        languageCode = language
    }

    private fun dpToPixel(dimensionDp: Float): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimensionDp,
            resources.displayMetrics
        )
        return px.toInt()
    }
    private fun hideSystemNavigationBar() {
        if (LanguageSetup.isHideNavigationBar) {
            // On API 30 and up the insets controller hides the navigation bar, and a swipe brings
            // it back only for a moment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getWindowInsetsController(window.decorView)?.let { controller ->
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    controller.hide(WindowInsetsCompat.Type.navigationBars())

                    if (window.decorView.rootWindowInsets != null) {
                        val windowInsets = window.decorView.rootWindowInsets
                        windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                    }
                    // Keeps the content laid out inside the system bar areas instead of drawing
                    // behind them.
                    window.setDecorFitsSystemWindows(true)
                }
            } else {
                // Android 10 (API level 29) và thấp hơn: sử dụng systemUiVisibility
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
    }

    /**
     * Builds the dialog from a layout supplied by the caller, which must contain TextViews with
     * the ids txtConfirm and txtCancel; both buttons end the screen, but only confirm marks the
     * choice as user-selected.
     */
    private fun dialogConfirmChangeLanguage(layoutDialog: Int) {
        val dialog = Dialog(this)
        dialog.setContentView(layoutDialog)

        val txtConfirm = dialog.findViewById<TextView>(R.id.txtConfirm)
        val txtCancel = dialog.findViewById<TextView>(R.id.txtCancel)
        txtConfirm.setOnClickListener {
            onDone(isUserSelect = true)
        }
        txtCancel.setOnClickListener {
            onDone(isUserSelect = false)
        }
        // For example, a screen 1080 px wide gives a dialog 864 px wide.
        val dialogWidth = resources.displayMetrics.widthPixels * 0.8
        // A transparent window background lets the shape drawn by the dialog layout show without
        // the default frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(dialogWidth.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
        // Stored so that onDone can dismiss the dialog before finish, so the dialog window does
        // not outlive the activity.
        backwardDialog = dialog
    }

    private fun showAdsNativeLanguage() {
        // Observing with the activity as lifecycle owner means every new ad value posted while the
        // screen is active is rendered again into the ad container, and observation ends when the
        // activity is destroyed.
        LanguageSetup.nativeAdsLanguageSelect.observe(this) { ad ->
            AdsNative.showAdNative(this, binding.layoutLoading.shimmerContainerNative, binding.layoutAdNative, ad!!, R.layout.custom_native_ads_language_first)
        }
    }

}
