/*
 * Single callback signalling that showing an ad has completed.
 */
package com.sdk.billing.callback

interface OnShowAdCompleteListener {
    fun onShowAdComplete()
}
