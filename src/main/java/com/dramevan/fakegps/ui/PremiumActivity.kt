/*
 * Sells three products: monthly and yearly subscriptions and a one-time lifetime item, each
 * labelled with a price from BillingManager looked up by product id. Tapping a tile records the
 * choice in pickLifetime or idPurchaseSelected and restyles all three tiles, so only the chosen
 * one has the selected background and a visible check mark. Continue then calls purchase for the
 * lifetime item or subscribe for the recorded subscription id. The activity registers itself as
 * the billing listener in onCreate; a successful purchase replaces the whole task with
 * MapsActivity, while errors only show a toast.
 */
package com.dramevan.fakegps.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.dramevan.fakegps.R
import com.dramevan.fakegps.databinding.ActivityPremiumBinding
import com.dramevan.fakegps.ui.base.BaseActivity
import com.sdk.billing.BillingManager
import com.sdk.billing.callback.BillingStateListener

class PremiumActivity : BaseActivity(), BillingStateListener {

    private lateinit var binding: ActivityPremiumBinding
    /**
     * When true, Continue buys the lifetime item and ignores idPurchaseSelected.
     */
    private var pickLifetime = false
    /**
     * Has no initializer, so Kotlin requires the init block at the end of the class to assign it.
     * The yearly trial it gets there is what Continue subscribes to if no tile is tapped.
     */
    private var idPurchaseSelected: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires requestWindowFeature before content is set, which happens at
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // After this call, billing results arrive in the override methods of this activity.
        BillingManager.getInstance().setPurchaseListener(this)
    }

    private fun initView() {
        binding.imgClose.setOnClickListener {
            finish()
        }
        // The trial length is a fixed "7" formatted into the string resource, not read from
        // billing data.
        binding.tvFreeTrail.text = getString(R.string.day_free_trial, "7")
        binding.txtPrice.text = BillingManager.getInstance().getPriceSub("vip.subs.monthly")
        binding.txtPriceYear.text = BillingManager.getInstance().getPriceSub("vip.subs.yearly.free.trial")
        // The lifetime item is priced with getPrice and the subscriptions with getPriceSub,
        // matching purchase versus subscribe at Continue.
        binding.txtPriceLifetime.text = BillingManager.getInstance().getPrice("vip.iap.lifretime")
        binding.llLifetime.setOnClickListener {
            // idPurchaseSelected is left unchanged here; tapping monthly or yearly later clears
            // pickLifetime and overwrites the id.
            pickLifetime = true
            binding.llYearly.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_item_subs)
            binding.llMonthly.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_item_subs)
            binding.llLifetime.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_item_subs_selected)
            // The lifetime tile's check mark is the view bound as imgCheckedWeek.
            binding.imgCheckedWeek.visibility = View.VISIBLE
            binding.imgCheckedYear.visibility = View.INVISIBLE
            binding.imgChecked.visibility = View.INVISIBLE
        }
        binding.llMonthly.setOnClickListener {
            pickLifetime = false
            idPurchaseSelected = "vip.subs.monthly"
            binding.llLifetime.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_item_subs)
            binding.llYearly.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_item_subs)
            binding.llMonthly.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_item_subs_selected)
            binding.imgChecked.visibility = View.VISIBLE
            binding.imgCheckedWeek.visibility = View.INVISIBLE
            binding.imgCheckedYear.visibility = View.INVISIBLE
        }
        binding.llYearly.setOnClickListener {
            pickLifetime = false
            idPurchaseSelected = "vip.subs.yearly.free.trial"
            binding.llLifetime.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_item_subs)
            binding.llMonthly.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_item_subs)
            binding.llYearly.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_item_subs_selected)
            binding.imgCheckedYear.visibility = View.VISIBLE
            binding.imgChecked.visibility = View.INVISIBLE
            binding.imgCheckedWeek.visibility = View.INVISIBLE
        }

        // Example: tap monthly, then Continue, and subscribe gets "vip.subs.monthly". Tap lifetime
        // after that, and purchase is called with the lifetime id whatever subscription was picked
        // before.
        binding.txtContinue.setOnClickListener {
            if (pickLifetime) {
                BillingManager.getInstance().purchase(this, "vip.iap.lifretime")
            } else {
                BillingManager.getInstance().subscribe(this, idPurchaseSelected)
            }
        }

    }

    override fun onProductPurchased(productId: String, transactionDetails: String?) {
        val intent = Intent(this, MapsActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so MapsActivity becomes its
        // root and Back cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * A cancelled purchase leaves the screen open with the current selection.
     */
    override fun onUserCancelBilling() {
    }

    override fun displayErrorMessage(errorMsg: String?) {
        // The message is shown as a short toast and the screen stays open for another try.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
    }

    override fun onUpdateFinished() {
    }

    companion object {
        fun start(context: Context) {
            // Already-purchased users never reach this screen through start().
            if (BillingManager.getInstance().isPurchased()) return
            val intent = Intent(context, PremiumActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Runs after the property declarations above in declaration order, giving idPurchaseSelected
     * its required first value.
     */
    init {
        idPurchaseSelected = "vip.subs.yearly.free.trial"
    }
}
