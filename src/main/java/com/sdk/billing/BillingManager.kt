/*
 * Wraps one Play BillingClient behind a process-wide singleton. initBilling resets its state and
 * connects; on a successful setup it asynchronously fills productDetails and replaces
 * purchasedProductIds with the store's owned products. The setup result is recorded once and given
 * to the init listener, whether that listener was set before or after. purchase and subscribe
 * launch the store flow from cached details, and onPurchasesUpdated records, persists,
 * acknowledges and reports what was bought. Callbacks from a client replaced by a later
 * initBilling are dropped by identity checks, and listeners are always called outside lock.
 */
package com.sdk.billing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.sdk.billing.callback.BillingInitListener
import com.sdk.billing.callback.BillingStateListener
import java.util.concurrent.ConcurrentHashMap

/**
 * Google Play Billing for the products the app registers. Purchased product ids are kept in the
 * application's SharedPreferences, so isPurchased(context) answers across restarts. Without a
 * store, setup fails, no product details arrive and the user stays unpaid.
 */
class BillingManager private constructor() : PurchasesUpdatedListener {
    companion object {
        private const val TAG = "BillingManager"
        private const val PREFS_NAME = "sdk_billing"
        private const val KEY_PURCHASED_PRODUCTS = "purchased_product_ids"

        @Volatile
        private var instance: BillingManager? = null

        /**
         * Double-checked creation: the volatile read skips locking once the instance exists, and
         * the second check inside synchronized stops two threads from each building one.
         */
        fun getInstance(): BillingManager =
            instance ?: synchronized(this) { instance ?: BillingManager().also { instance = it } }

        private fun prefs(context: Context) =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Guards purchasedProductIds, setupResultCode, the listener fields and the fields initBilling
     * resets. Callers take it only briefly and release it before calling a listener.
     */
    private val lock = Any()
    private var application: Application? = null
    private var billingClient: BillingClient? = null
    private var purchaseItems: List<PurchaseItem> = emptyList()
    /**
     * Written by query callbacks and read by getPrice, getPriceSub, purchase and subscribe without
     * lock, so a concurrent map is used.
     */
    private val productDetails = ConcurrentHashMap<String, ProductDetails>()
    /**
     * Holds product ids, not purchases, so a product owned twice counts once; isPurchased() is
     * true as soon as it holds any id.
     */
    private val purchasedProductIds = mutableSetOf<String>()

    /** Response code of the finished setup; null while setup is still running. */
    private var setupResultCode: Int? = null
    private var billingInitListener: BillingInitListener? = null
    private var billingStateListener: BillingStateListener? = null

    /**
     * Starts over from this application's state: the previous client, cached details and
     * listeners are dropped, and the purchases remembered in its prefs are loaded. On setup
     * success the registered products' details and the owned purchases are queried.
     */
    fun initBilling(application: Application, purchaseItems: List<PurchaseItem>) {
        // Kept in a local so each callback below can compare it with billingClient and ignore
        // itself once a later initBilling has replaced it.
        val client: BillingClient
        synchronized(lock) {
            // The old client is ended before being replaced; its late callbacks then fail the
            // isCurrent and finishSetup identity checks.
            billingClient?.endConnection()
            this.application = application
            this.purchaseItems = purchaseItems.toList()
            productDetails.clear()
            purchasedProductIds.clear()
            // Seeded from prefs, so isPurchased() reflects the last session before the store has
            // answered.
            purchasedProductIds.addAll(
                prefs(application).getStringSet(KEY_PURCHASED_PRODUCTS, null).orEmpty()
            )
            setupResultCode = null
            // Listeners are cleared here, so callers must register them again after each
            // initBilling.
            billingInitListener = null
            billingStateListener = null
            client = BillingClient.newBuilder(application)
                .setListener(this)
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                )
                .build()
            billingClient = client
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.i(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
                // Queries start before finishSetup, so onInitBillingFinished with OK can arrive
                // while details are still on their way, and getPrice may still return "".
                if (billingResult.responseCode == BillingResponseCode.OK && isCurrent(client)) {
                    queryProductDetails(client)
                    queryPurchases(client)
                }
                // Reached on every setup outcome; for a stale client finishSetup returns without
                // effect.
                finishSetup(client, billingResult.responseCode)
            }

            override fun onBillingServiceDisconnected() {
                Log.i(TAG, "onBillingServiceDisconnected")
                // Only ends setup if it had not ended yet, so a waiting listener is not left
                // hanging.
                finishSetup(client, BillingResponseCode.SERVICE_DISCONNECTED)
            }
        })
    }

    /**
     * Told once setup ends, success or not; at once if it has already ended.
     */
    fun setBillingListener(listener: BillingInitListener) {
        // Storing the listener and reading the code in one locked step means a concurrent
        // finishSetup either sees this listener or has already set the code, so the listener is
        // neither missed nor told twice.
        val code = synchronized(lock) {
            billingInitListener = listener
            setupResultCode
        }
        code?.let { listener.onInitBillingFinished(it) }
    }

    fun setPurchaseListener(listener: BillingStateListener) {
        synchronized(lock) { billingStateListener = listener }
    }

    /** Formatted price of the in-app product, "" while its details are unknown. */
    fun getPrice(id: String): String =
        productDetails[id]?.oneTimePurchaseOfferDetails?.formattedPrice ?: ""

    /**
     * Formatted recurring price (the last pricing phase) of the subscription's offer named by its
     * PurchaseItem, "" while its details are unknown.
     */
    fun getPriceSub(id: String): String =
        findOffer(id)?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice ?: ""

    fun purchase(activity: Activity, id: String) {
        val client = billingClient
        val details = productDetails[id]
        // A subscription id sent here fails the INAPP type check and is reported as not available
        // rather than launched.
        if (client == null || details == null || details.productType != ProductType.INAPP) {
            reportError("Product $id is not available: the store has not provided its details.")
            return
        }
        launchFlow(
            client, activity,
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
        )
    }

    fun subscribe(activity: Activity, id: String) {
        val client = billingClient
        val details = productDetails[id]
        val offer = findOffer(id)
        // offer comes from findOffer, which returns null when the product has no subscription
        // offers, so an in-app id is rejected here.
        if (client == null || details == null || offer == null) {
            reportError("Subscription $id is not available: the store has not provided its details.")
            return
        }
        launchFlow(
            client, activity,
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .setOfferToken(offer.offerToken)
                .build()
        )
    }

    /** In-memory answer of this session. */
    fun isPurchased(): Boolean = synchronized(lock) { purchasedProductIds.isNotEmpty() }

    /** The remembered answer, read from the prefs of the given context's application. */
    fun isPurchased(context: Context): Boolean =
        !prefs(context).getStringSet(KEY_PURCHASED_PRODUCTS, null).isNullOrEmpty()

    /**
     * With purchases [A purchased, B pending], only A's products are remembered, A is acknowledged
     * if needed, and onProductPurchased is called once per product of A; B gets no callback.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.i(TAG, "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        val listener = synchronized(lock) { billingStateListener }
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                val purchased = purchases.orEmpty()
                    .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                // An OK update holding only pending purchases ends here with no listener call at
                // all.
                if (purchased.isEmpty()) return
                // Remembered before the listener is told, so isPurchased(context) is already true
                // inside onProductPurchased.
                remember(purchased.flatMap { it.products })
                purchased.forEach { acknowledge(it) }
                purchased.forEach { purchase ->
                    purchase.products.forEach { productId ->
                        listener?.onProductPurchased(productId, purchase.originalJson)
                    }
                }
            }

            BillingResponseCode.USER_CANCELED -> listener?.onUserCancelBilling()
            else -> listener?.displayErrorMessage(errorText(billingResult))
        }
    }

    private fun isCurrent(client: BillingClient) = synchronized(lock) { billingClient === client }

    /**
     * Records only the first result of the current client; for example an OK setup followed by a
     * disconnect keeps OK and does not notify again.
     */
    private fun finishSetup(client: BillingClient, code: Int) {
        val listener = synchronized(lock) {
            if (billingClient !== client || setupResultCode != null) return
            setupResultCode = code
            billingInitListener
        }
        listener?.onInitBillingFinished(code)
    }

    /** One query per product type, as the store takes one type per query. */
    private fun queryProductDetails(client: BillingClient) {
        // Items whose type is neither TYPE_IAP nor TYPE_SUBS fall into no group and are never
        // queried.
        val byType = purchaseItems.groupBy { it.type }
        for ((type, productType) in listOf(
            PurchaseItem.TYPE_IAP to ProductType.INAPP,
            PurchaseItem.TYPE_SUBS to ProductType.SUBS
        )) {
            val items = byType[type].orEmpty()
            if (items.isEmpty()) continue
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(items.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.id)
                        .setProductType(productType)
                        .build()
                })
                .build()
            client.queryProductDetailsAsync(params) { result, detailsList ->
                if (result.responseCode != BillingResponseCode.OK || !isCurrent(client)) {
                    Log.e(TAG, "queryProductDetails $productType: ${errorText(result)}")
                    return@queryProductDetailsAsync
                }
                // Keyed by product id; a later answer for the same id overwrites the earlier one.
                detailsList.forEach { productDetails[it.productId] = it }
            }
        }
    }

    /**
     * The store's owned purchases replace the remembered ones once both product types have
     * answered; unacknowledged ones are acknowledged.
     */
    private fun queryPurchases(client: BillingClient) {
        // The subscription query starts only after the in-app one answers, even when that answer
        // is a failure, so the inner block runs once with both results.
        queryPurchasesOfType(client, ProductType.INAPP) { inApp ->
            queryPurchasesOfType(client, ProductType.SUBS) { subs ->
                if (inApp == null || subs == null || !isCurrent(client)) return@queryPurchasesOfType
                val owned = (inApp + subs).filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                // Replacing drops products no longer owned: remembered {a, b} with the store
                // owning only a becomes {a}; owning nothing empties it, so isPurchased(context)
                // turns false.
                replaceRemembered(owned.flatMap { it.products })
                owned.forEach { acknowledge(it) }
                synchronized(lock) { billingStateListener }?.onUpdateFinished()
            }
        }
    }

    /** Hands the purchases of one type to done, or null if the query failed. */
    private fun queryPurchasesOfType(
        client: BillingClient,
        productType: String,
        done: (List<Purchase>?) -> Unit
    ) {
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(productType).build()
        ) { result, purchases ->
            if (result.responseCode == BillingResponseCode.OK) {
                done(purchases)
            } else {
                Log.e(TAG, "queryPurchases $productType: ${errorText(result)}")
                done(null)
            }
        }
    }

    private fun acknowledge(purchase: Purchase) {
        // The acknowledgement result is only logged, so a failed acknowledgement is not retried
        // here; the next owned-purchases query or update tries again.
        if (purchase.isAcknowledged) return
        // Uses whichever client is current at this moment, not necessarily the one that reported
        // the purchase.
        val client = billingClient ?: return
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        client.acknowledgePurchase(params) { result ->
            Log.i(TAG, "acknowledgePurchase ${purchase.products}: ${result.responseCode} ${result.debugMessage}")
        }
    }

    private fun remember(productIds: List<String>) {
        synchronized(lock) {
            // Adds to what is known; only replaceRemembered removes ids.
            purchasedProductIds.addAll(productIds)
            persist()
        }
    }

    private fun replaceRemembered(productIds: List<String>) {
        synchronized(lock) {
            purchasedProductIds.clear()
            purchasedProductIds.addAll(productIds)
            persist()
        }
    }

    /** Called under lock. */
    private fun persist() {
        val app = application ?: return
        // A fresh HashSet snapshot is stored, so later changes to purchasedProductIds never reach
        // the set handed to the editor; apply writes asynchronously.
        prefs(app).edit().putStringSet(KEY_PURCHASED_PRODUCTS, HashSet(purchasedProductIds)).apply()
    }

    /** The subscription offer named by the product's PurchaseItem, else its first offer. */
    private fun findOffer(id: String): ProductDetails.SubscriptionOfferDetails? {
        val offers = productDetails[id]?.subscriptionOfferDetails
        if (offers.isNullOrEmpty()) return null
        // The tag is matched against each offer's tags, offer id or base plan id, first match
        // wins. With tag "monthly" and no offer matching, or with no PurchaseItem tag at all, the
        // first offer is used.
        val tag = purchaseItems.firstOrNull { it.id == id }?.offerTag
        return offers.firstOrNull {
            tag != null && (tag in it.offerTags || tag == it.offerId || tag == it.basePlanId)
        } ?: offers.first()
    }

    private fun launchFlow(
        client: BillingClient,
        activity: Activity,
        productDetailsParams: BillingFlowParams.ProductDetailsParams
    ) {
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()
        // A failure to launch also comes back through onPurchasesUpdated.
        val result = client.launchBillingFlow(activity, flowParams)
        // The launch result is only logged; listeners learn outcomes from onPurchasesUpdated.
        Log.i(TAG, "launchBillingFlow: ${result.responseCode} ${result.debugMessage}")
    }

    private fun reportError(message: String) {
        Log.e(TAG, message)
        synchronized(lock) { billingStateListener }?.displayErrorMessage(message)
    }

    /**
     * debugMessage may be blank, so the response code is used to build a fallback message, for
     * example "Billing error (code 6)."
     */
    private fun errorText(result: BillingResult): String =
        result.debugMessage.ifBlank { "Billing error (code ${result.responseCode})." }
}
