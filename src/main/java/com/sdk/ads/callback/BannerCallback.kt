/*
 * Banner listener that adds a no-op loaded hook to the base events.
 */
package com.sdk.ads.callback

class BannerCallback : AdsCallback() {
    fun onBannerLoaded() {}
}
