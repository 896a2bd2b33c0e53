/*
 * Tests the app's SDK wrappers. Interstitial and reward loading go through AdsInterstitial,
 * AdsReward and AdsUtils, and BillingManager purchase updates change how ad loads end.
 * ConsentManager must call back exactly once, and ReviewInAppDialog must pass the chosen rating on
 * submit. Each test builds a new MainActivity. The billing listener appends to events, which the
 * purchase tests check.
 */
package com.sdk

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dramevan.fakegps.AdsUtils
import com.dramevan.fakegps.App
import com.dramevan.fakegps.MainActivity
import com.dramevan.fakegps.R
import com.dramevan.fakegps.TestSupport
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.sdk.ads.adformat.AdsInterstitial
import com.sdk.ads.adformat.AdsReward
import com.sdk.ads.callback.InterstitialCallback
import com.sdk.ads.callback.RewardCallback
import com.sdk.billing.BillingManager
import com.sdk.billing.callback.BillingStateListener
import com.sdk.consent.ConsentManager
import com.sdk.review.ReviewInAppDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SdkTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val billing = BillingManager.getInstance()
    private val events = mutableListOf<String>()

    /**
     * Requests one interstitial and returns every error code sent to onAdLoadFail. The main looper
     * is idled first so posted callbacks have run.
     */
    private fun loadFailures(): List<Int> {
        val codes = mutableListOf<Int>()
        AdsInterstitial.getAdInterstitial(activity, "inter", object : InterstitialCallback() {
            override fun onAdLoadFail(error: LoadAdError) { codes += error.code }
        })
        TestSupport.idle()
        return codes
    }

    /**
     * Records the product id for a purchase, "error" for an error message and "cancel" for a user
     * cancel. onUpdateFinished is ignored.
     */
    private fun listen() = billing.setPurchaseListener(object : BillingStateListener {
        override fun onProductPurchased(productId: String, transactionDetails: String?) { events += productId }
        override fun displayErrorMessage(errorMsg: String?) { events += "error" }
        override fun onUserCancelBilling() { events += "cancel" }
        override fun onUpdateFinished() {}
    })

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    @Test
    fun failedInterstitialAndEmptyShowTellCallerOnce() {
        // With no purchase, one interstitial load fails exactly once, with no fill.
        assertEquals(listOf(AdRequest.ERROR_CODE_NO_FILL), loadFailures())
        AdsUtils.getInstance().loadInterMenu(activity)
        TestSupport.idle()
        var shown = 0
        // Even with no interstitial loaded, showInterMenu must run the callback exactly once, so
        // the caller still moves on.
        AdsUtils.getInstance().showInterMenu(activity) { shown++ }
        TestSupport.idle()
        assertEquals(1, shown)
    }

    @Test
    fun failedRewardLoadsReachCaller() {
        val codes = mutableListOf<Int>()
        val callback = object : RewardCallback() {
            override fun onAdLoadFail(error: LoadAdError) { codes += error.code }
        }
        // All three load paths report their failure to the same callback, so three NO_FILL codes
        // are expected.
        AdsReward.loadReward(activity, "reward", callback)
        AdsReward.loadAndShowReward(activity, "reward", callback)
        AdsReward.loadAndShowRewardInterstitial(activity, "reward", callback)
        TestSupport.idle()
        assertEquals(List(3) { AdRequest.ERROR_CODE_NO_FILL }, codes)
    }

    @Test
    fun dismissedRewardAdsReportClose() {
        var closed = 0
        val callback = object : RewardCallback() {
            override fun onAdClose() { closed++ }
        }
        // Keeps the FullScreenContentCallback that the wrapper installs. show then reports a
        // dismissal at once, so every show ends closed.
        val rewarded = object : RewardedAd() {
            var content: FullScreenContentCallback? = null
            override fun getAdUnitId() = "reward"
            override fun getOnPaidEventListener(): OnPaidEventListener? = null
            override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { content = callback }
            override fun show(activity: Activity, listener: OnUserEarnedRewardListener) { content?.onAdDismissedFullScreenContent() }
        }
        val rewardedInterstitial = object : RewardedInterstitialAd() {
            var content: FullScreenContentCallback? = null
            override fun getOnPaidEventListener(): OnPaidEventListener? = null
            override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { content = callback }
            override fun show(activity: Activity, listener: OnUserEarnedRewardListener) { content?.onAdDismissedFullScreenContent() }
        }
        // Each show path must turn the dismissal into exactly one onAdClose, two in total.
        AdsReward.showReward(activity, rewarded, callback)
        AdsReward.showRewardInterstitial(activity, rewardedInterstitial, callback)
        assertEquals(2, closed)
    }

    @Test
    fun purchaseMarksUserPurchasedAndStopsAds() {
        listen()
        // A lifetime purchase with purchaseState 0 that is already acknowledged.
        val json = """{"productId":"${App.ID_IAP_LIFETIME}","purchaseState":0,"purchaseToken":"t","acknowledged":true}"""
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(Purchase(json, "sig")))
        assertEquals(listOf(App.ID_IAP_LIFETIME), events)
        // Both isPurchased overloads must agree after the update.
        assertTrue(billing.isPurchased() && billing.isPurchased(activity))
        // Once purchased, an interstitial load fails with ERROR_CODE_PREMIUM instead of no fill.
        assertEquals(listOf(AdsInterstitial.ERROR_CODE_PREMIUM), loadFailures())
    }

    @Test
    fun cancelledPurchaseReachesListener() {
        listen()
        // USER_CANCELED with a null list reaches only onUserCancelBilling and marks nothing as
        // purchased.
        billing.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        assertEquals(listOf("cancel"), events)
        assertFalse(billing.isPurchased(activity))
    }

    @Test
    fun consentCallsBackExactlyOnce() {
        repeat(2) {
            var calls = 0
            ConsentManager(activity).startRequestConsentForm(false, "device") { calls++ }
            // Moves 71 s of main-looper time forward so delayed posts run. In each of two fresh
            // ConsentManager runs, the callback must fire once, neither zero times nor twice.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(71))
            assertEquals(1, calls)
        }
    }

    @Test
    fun ratingDialogPassesChosenRatingOnSubmit() {
        var rated: Float? = null
        ReviewInAppDialog.show(activity, R.drawable.ic_app, "Fake GPS") { rated = it }
        val dialog = ShadowDialog.getLatestDialog() as ReviewInAppDialog
        // The title is built from the given app name.
        assertEquals("Do you like Fake GPS?", dialog.binding.txtTitle.text.toString())
        // Submitting after a rating of 4 passes 4f to the lambda and closes the dialog.
        dialog.binding.rating.rating = 4f
        dialog.binding.txtSubmit.performClick()
        assertEquals(4f, rated)
        assertFalse(dialog.isShowing)
    }
}
