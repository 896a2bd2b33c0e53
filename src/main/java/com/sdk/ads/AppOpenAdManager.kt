package com.sdk.ads

/**
 * Holds the app-open ad switch. Screens set skipAdOpen before sending the user out of the app on
 * purpose (Settings, YouTube), so that coming back is not treated as an app open.
 */
class AppOpenAdManager private constructor() {
    /**
     * Nothing in this class clears the flag, so it stays true until a reader resets it.
     */
    var skipAdOpen: Boolean = false

    companion object {
        private var instance: AppOpenAdManager? = null

        fun getInstance(): AppOpenAdManager {
            if (instance == null) {
                instance = AppOpenAdManager()
            }
            return instance!!
        }
    }
}
