/*
 * Callback reporting, by integer result code, that billing initialization finished.
 */
package com.sdk.billing.callback

interface BillingInitListener {
    fun onInitBillingFinished(resultCode: Int)
}
