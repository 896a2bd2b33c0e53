/*
 * Tells whether the device runs Android 10 (API 29) or newer.
 */
package com.audiorecorder.commons.helpers

import android.os.Build

fun isQPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
