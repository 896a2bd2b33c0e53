package com.module.language

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.app.language.R
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Settings of the first-open language screens. They live in the companion so LanguageActivity and
 * LanguageSecondActivity read what the caller set before launching them. The fields are
 * @JvmField so they get no JVM accessors that would clash with the setX functions below.
 */
class LanguageSetup(val activity: Activity) {

    /**
     * Shared by every LanguageSetup instance. The activity given to the constructor has no effect
     * on these values.
     */
    companion object {
        /** ConfigKey.LIGHT_MODE or ConfigKey.DARK_MODE; picks LightTheme or DarkTheme. */
        @JvmField
        var screenMode: Int = ConfigKey.LIGHT_MODE

        /** Colour resource of the screen background. */
        @JvmField
        var backgroundColor: Int = R.color.colorLightMode

        /** Drawable resource of the toolbar background. */
        @JvmField
        var bgToolbar: Int = R.drawable.shape_bg_toolbar

        /** Colour resource of the title text. */
        @JvmField
        var colorTitle: Int = R.color.colorTitle

        /**
         * A plain String, not a string resource, so it does not follow the chosen language.
         */
        @JvmField
        var titleLanguage: String = "Language"

        /** Title size in sp. */
        @JvmField
        var sizeTitleLanguage: Float = 20f

        /** Colour resource of the status bar; null keeps the theme's colour. */
        @JvmField
        var statusBarColor: Int? = null

        /**
         * Every flag keeps its value for the life of the process until it is set again, across
         * later launches of the screens.
         */
        @JvmField
        var isCenterTitle: Boolean = false

        @JvmField
        var isShowNative: Boolean = true

        @JvmField
        var isShowButtonDone: Boolean = true

        @JvmField
        var isShowButtonBack: Boolean = true

        /** Drawable resource of the back button. */
        @JvmField
        var iconButtonBack: Int = R.drawable.ic_back

        /** Layout of the back button's confirm dialog; it must hold txtConfirm and txtCancel. */
        @JvmField
        var layoutDialogConfirmChangeLanguage: Int = R.layout.dialog_confirm_change_language

        @JvmField
        var isFromSplash: Boolean = true

        @JvmField
        var isHideNavigationBar: Boolean = false

        /** The languages offered; the screens fill in ten defaults when it is empty. */
        @JvmField
        var languagesLimitItem: MutableList<Language> = mutableListOf()

        /** How many of languagesLimitItem are shown, from the top. */
        @JvmField
        var countLimit: Int = 10

        /** Code of the language shown first and chosen when the first screen opens. */
        @JvmField
        var codeSelected: String = "fr"

        /** With this on, a tap on the first screen opens LanguageSecondActivity. */
        @JvmField
        var isShowLFOSelect: Boolean = false

        /** Native ad unit the first screen preloads for the second screen. */
        @JvmField
        var idNativeSelect: String = ""

        /** Colour resource of the done button. */
        @JvmField
        var colorDone: Int = R.color.colorTitle

        /** Height of the native ad loading area, in dp. */
        @JvmField
        var sizeLayoutLoadingAdNative: Float = 0f

        /** Native ad shown on the first screen. */
        @JvmField
        val nativeAdsLanguage: MutableLiveData<NativeAd?> = MutableLiveData()

        /** Native ad shown on the second screen. */
        @JvmField
        val nativeAdsLanguageSelect: MutableLiveData<NativeAd?> = MutableLiveData()

        /**
         * Takes a colour resource ID, not an ARGB value.
         */
        fun setColorDone(colorRes: Int) {
            colorDone = colorRes
        }

        /** Stores a copy of the list, so later changes to the caller's list do not reach here. */
        fun setLanguagesLimitItem(list: List<Language>) {
            languagesLimitItem = list.toMutableList()
        }

        fun setCountLimit(count: Int) {
            countLimit = count
        }

        /**
         * In dp, as the field.
         */
        fun setSizeLayoutLoadingAdNative(size: Float) {
            sizeLayoutLoadingAdNative = size
        }

        /**
         * This only decides whether the second screen opens. Its ad unit comes from
         * setIdNativeSelect.
         */
        fun setShowLFOSelect(isShow: Boolean) {
            isShowLFOSelect = isShow
        }

        /**
         * Replaces the default "fr".
         */
        fun setCodeSelected(code: String) {
            codeSelected = code
        }

        fun setIdNativeSelect(id: String) {
            idNativeSelect = id
        }
    }
}
