/*
 * Checks PremiumActivity's initial texts, plan selection, the continue button, and what happens
 * when a purchase update reaches the BillingManager singleton. Here prices stay empty and every
 * purchase attempt ends in a "not available" toast naming the product id, which lets the tests
 * tell which product continue asked for.
 */
package com.dramevan.fakegps.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dramevan.fakegps.R
import com.dramevan.fakegps.TestSupport
import com.sdk.billing.BillingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    /**
     * This is a field initializer, so each test gets a freshly set-up activity.
     */
    private val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()

    private fun text(id: Int) = premium.findViewById<TextView>(id).text.toString()
    private fun click(id: Int) = premium.findViewById<View>(id).performClick()

    @Test
    fun showsTheKnownPricesAndTrial() {
        assertEquals("7-day free trial", text(R.id.tvFreeTrail))
        // No price details arrive here, so all three price views stay empty while the trial text
        // is fixed.
        listOf(R.id.txtPrice, R.id.txtPriceYear, R.id.txtPriceLifetime).forEach { assertEquals("", text(it)) }
    }

    @Test
    fun pickingAPlanMovesTheSelection() {
        // Each plan row is paired with the check view that marks it.
        val rows = listOf(R.id.llYearly to R.id.imgCheckedYear, R.id.llMonthly to R.id.imgChecked,
            R.id.llLifetime to R.id.imgCheckedWeek)
        for ((row, _) in rows) {
            click(row)
            // After each click, only the clicked row shows its check, and the others are
            // INVISIBLE, not GONE. Only the clicked row has the selected background, read back
            // through createdFromResId.
            for ((other, check) in rows) {
                val selected = other == row
                assertEquals(if (selected) View.VISIBLE else View.INVISIBLE, premium.findViewById<View>(check).visibility)
                assertEquals(if (selected) R.drawable.shape_bg_item_subs_selected else R.drawable.shape_bg_item_subs,
                    shadowOf(premium.findViewById<View>(other).background).createdFromResId)
            }
        }
    }

    @Test
    fun continueBuysLifetimeOrSubscribesToThePickedPlan() {
        fun buy(): String { click(R.id.txtContinue); TestSupport.idle(); return ShadowToast.getTextOfLatestToast() }
        // The first continue, before any row is clicked, names the yearly trial subscription, so
        // that plan is selected by default.
        assertTrue(buy().startsWith("Subscription vip.subs.yearly.free.trial is not available"))
        click(R.id.llLifetime)
        assertTrue(buy().startsWith("Product vip.iap.lifretime is not available"))
        click(R.id.llMonthly)
        assertTrue(buy().startsWith("Subscription vip.subs.monthly is not available"))
    }

    @Test
    fun purchaseOpensTheMap() {
        // A purchase with purchaseState 0 and acknowledged set is handed straight to
        // onPurchasesUpdated with an OK result, as the billing library would report it.
        val json = """{"productId":"vip.iap.lifretime","purchaseState":0,"purchaseToken":"t","acknowledged":true}"""
        BillingManager.getInstance().onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            mutableListOf(Purchase(json, "sig"))
        )
        val next = shadowOf(premium).nextStartedActivity
        assertEquals(MapsActivity::class.java.name, next.component!!.className)
        // The flags must be exactly CLEAR_TASK plus NEW_TASK, so the map starts a new task, and
        // the premium screen finishes.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertTrue(premium.isFinishing)
    }
}
