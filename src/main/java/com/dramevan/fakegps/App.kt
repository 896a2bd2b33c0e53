/*
 * Sets up app-wide services once, when the process starts. Firebase is initialized first, then the
 * analytics helper, then billing with three product IDs, and last the ad SDK with a list of test
 * devices.
 */
package com.dramevan.fakegps

import android.app.Application
import com.google.firebase.FirebaseApp
import com.dramevan.fakegps.event.FirebaseAnalyticsUtil
import com.sdk.ads.AdsManager
import com.sdk.billing.BillingManager
import com.sdk.billing.PurchaseItem
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FirebaseAnalyticsUtil.init(this)
        initBilling()
        initAds()
    }

    private fun initBilling() {
        val listPurchase = mutableListOf<PurchaseItem>()
        // The lifetime item uses the two-argument form; each subscription also passes a second
        // string before its number.
        listPurchase.add(PurchaseItem(ID_IAP_LIFETIME, 1))
        listPurchase.add(PurchaseItem(ID_SUBS_MONTHLY, "subs-monthly", 2))
        listPurchase.add(PurchaseItem(ID_SUBS_YEARLY_FREE_TRIAL, "subs-yearly-free-trial", 2))
        BillingManager.getInstance().initBilling(this, listPurchase)
    }

    private fun initAds() {
        AdsManager.getInstance().init(
            this, "YOUR_ADS_INIT_AD_UNIT_ID",
            addDeviceTest()
        )
    }

    /**
     * The IDs listed here reach AdsManager.init as its test device list.
     */
    private fun addDeviceTest(): ArrayList<String> {
        val listDevice = ArrayList<String>()
        listDevice.add("E1DB6A20BFDD5232CC0C55E65BD3F06B")
        listDevice.add("EDCD0F9C544AFB387F8CC6772A2007C6")
        return listDevice
    }

    companion object {
        /**
         * initBilling registers these constants, so editing one changes the product ID that
         * billing looks up.
         */
        const val ID_IAP_LIFETIME = "vip.iap.lifretime"
        const val ID_SUBS_MONTHLY = "vip.subs.monthly"
        const val ID_SUBS_YEARLY_FREE_TRIAL = "vip.subs.yearly.free.trial"
    }
}
