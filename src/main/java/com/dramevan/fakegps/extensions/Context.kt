package com.dramevan.fakegps.extensions

import android.content.Context
import com.dramevan.fakegps.helpers.Config

/**
 * The app's settings, read from the application's prefs each time.
 */
val Context.config: Config get() = Config.newInstance(applicationContext)

/**
 * Without JvmName this would compile to getConfig(Context), the same JVM signature as the config
 * property's getter in this file.
 */
@JvmName("getConfigOf")
fun Context.getConfig(): Config = config
