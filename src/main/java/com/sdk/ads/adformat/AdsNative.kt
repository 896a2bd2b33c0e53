package com.sdk.ads.adformat

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sdk.ads.AdsManager
import com.sdk.ads.R
import com.sdk.ads.callback.NativeCallback
import com.sdk.billing.BillingManager

/**
 * Loads native ads and renders them into a caller's layout. Loaded ads go to the callback and are
 * never stored here.
 */
object AdsNative {
    const val TAG = "AdsNative"

    /**
     * The callback gets each loaded ad, any load error, and the ad's click and impression events.
     * Load errors are also logged here.
     */
    fun loadNative(context: Context, id: String, callback: NativeCallback) {
        // Same purchase gate as AdsReward: no request and no callback.
        if (BillingManager.getInstance().isPurchased(context)) {
            return
        }

        val adLoader = AdLoader.Builder(context, id)
            .forNativeAd { nativeAd ->
                callback.onNativeLoaded(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "Native onAdFailedToLoad: ${loadAdError.message}")
                    callback.onAdLoadFail(loadAdError)
                }

                override fun onAdClicked() {
                    callback.onAdClicked()
                }

                override fun onAdImpression() {
                    callback.onAdImpression()
                }
            })
            .build()
        adLoader.loadAd(AdsManager.adRequest)
    }

    /**
     * layoutRes must have a NativeAdView root. Only the asset views the layout has (looked up by
     * the ad_* ids) are filled and registered; the rendered ad replaces whatever the container
     * held, and the loading view is hidden.
     */
    fun showAdNative(
        activity: Activity,
        loadingView: View,
        container: FrameLayout,
        nativeAd: NativeAd,
        layoutRes: Int
    ) {
        // A paid user gets no ad. Both views are set to GONE so the slot takes no space, and
        // nativeAd is not rendered.
        if (BillingManager.getInstance().isPurchased(activity)) {
            loadingView.visibility = View.GONE
            container.visibility = View.GONE
            return
        }

        // The container supplies the layout params, but the view joins it only after it is filled,
        // below. A root that is not a NativeAdView fails this cast.
        val adView = LayoutInflater.from(activity).inflate(layoutRes, container, false) as NativeAdView

        adView.findViewById<TextView>(R.id.ad_headline)?.let { headline ->
            headline.text = nativeAd.headline
            adView.setHeadlineView(headline)
        }
        adView.findViewById<TextView>(R.id.ad_body)?.let { body ->
            val text = nativeAd.body
            body.text = text
            // INVISIBLE rather than GONE keeps the body's space, so the layout does not shift for
            // an ad without a body.
            body.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            adView.setBodyView(body)
        }
        adView.findViewById<ImageView>(R.id.ad_app_icon)?.let { icon ->
            val drawable = nativeAd.icon?.drawable
            icon.setImageDrawable(drawable)
            // With no icon drawable the view is GONE and frees its space.
            icon.visibility = if (drawable == null) View.GONE else View.VISIBLE
            adView.setIconView(icon)
        }
        // The call to action may be a plain container around its label, so only a TextView gets
        // the text.
        adView.findViewById<View>(R.id.ad_call_to_action)?.let { callToAction ->
            val text = nativeAd.callToAction
            if (callToAction is TextView) {
                callToAction.text = text
            }
            callToAction.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            adView.setCallToActionView(callToAction)
        }
        adView.findViewById<MediaView>(R.id.ad_media)?.let { media ->
            adView.setMediaView(media)
        }
        // Called after the asset views are set, so these are the views registered with the ad.
        adView.setNativeAd(nativeAd)

        loadingView.visibility = View.GONE
        // Removes an earlier ad view, which would otherwise stay stacked under the new one.
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
    }
}
