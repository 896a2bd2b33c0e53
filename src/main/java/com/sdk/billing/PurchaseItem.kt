package com.sdk.billing

/**
 * A product registered with BillingManager. type is TYPE_IAP (1) for a one-time product or
 * TYPE_SUBS (2) for a subscription; offerTag names the subscription offer to sell (matched
 * against the offer's tags, offer id or base plan id), null for in-app products.
 */
class PurchaseItem(val id: String, val offerTag: String?, val type: Int) {
    /**
     * For an in-app product, or a subscription sold by its first offer.
     */
    constructor(id: String, type: Int) : this(id, null, type)

    companion object {
        const val TYPE_IAP = 1
        const val TYPE_SUBS = 2
    }
}
