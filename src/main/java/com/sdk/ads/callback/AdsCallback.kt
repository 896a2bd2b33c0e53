/*
 * Base listener with no-op load-failure, click and impression hooks for every ad format.
 */
package com.sdk.ads.callback

import com.google.android.gms.ads.LoadAdError

open class AdsCallback {
    open fun onAdLoadFail(error: LoadAdError) {}

    open fun onAdClicked() {}

    open fun onAdImpression() {}
}
