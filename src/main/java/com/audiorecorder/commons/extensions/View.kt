/*
 * Shorthands that either show a view or hide it without keeping its layout space.
 */
package com.audiorecorder.commons.extensions

import android.view.View

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}
