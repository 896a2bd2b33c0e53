/*
 * Companion-level revenue hooks: one takes a purchase's revenue, currency, id and type, the other
 * an ad impression's AdValue and ad unit id.
 */
package com.sdk.event

import android.content.Context
import com.google.android.gms.ads.AdValue

class EventManager {
    companion object {
        fun onTrackRevenuePurchase(
            revenue: Float,
            currency: String,
            idPurchaseCurrent: String,
            typeIap: Int
        ) {

        }

        fun onTrackRevenueAdImpression(context: Context, adValue: AdValue, adUnitId: String) {

        }
    }

}
