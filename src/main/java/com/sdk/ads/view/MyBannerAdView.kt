package com.sdk.ads.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sdk.ads.adformat.AdsBanner
import com.sdk.ads.databinding.LayoutBannerAdsBinding

/**
 * A banner slot for layouts: it holds its own banner container and loading view
 * (layout_banner_ads) and loads a banner into them on request.
 */
class MyBannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    /**
     * Attached to this view, so the binding root is a child of this FrameLayout and its
     * layoutParams are FrameLayout.LayoutParams, as the cast below needs.
     */
    private val binding = LayoutBannerAdsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * position "top" pins the banner to the top of this view; anything else, "bottom" included,
     * to the bottom.
     */
    fun loadBanner(activity: Activity, id: String, position: String) {
        val params = binding.root.layoutParams as LayoutParams
        // Case-sensitive exact match, so "Top" pins to the bottom.
        params.gravity = if (position == "top") Gravity.TOP else Gravity.BOTTOM
        binding.root.layoutParams = params
        AdsBanner.loadBannerAds(activity, id, binding.bannerContainer, binding.flLoading, null)
    }
}
