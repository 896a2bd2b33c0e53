package com.audiorecorder.commons.extensions

import android.app.Activity
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the language saved in BaseConfig to this activity's resources. Codes are either a plain
 * language ("fr", "fil") or the resource-qualifier form "xx-rYY" (language xx, region YY).
 * Nothing happens when no language is saved.
 */
fun Activity.updateLanguageCurrent() {
    val code = getBaseConfig(this).language
    if (code.isNullOrEmpty()) return
    val locale = localeFromCode(code)
    val config = Configuration(resources.configuration)
    config.setLocale(locale)
    @Suppress("DEPRECATION")
    resources.updateConfiguration(config, resources.displayMetrics)
}

private fun localeFromCode(code: String): Locale {
    // The "-r" form is split first: "pt-rBR" gives pt and BR. Otherwise "en-US" or "en_US" is
    // split at the first '-' or '_'.
    val parts = if (code.contains("-r")) code.split("-r", limit = 2) else code.split('-', '_', limit = 2)
    @Suppress("DEPRECATION")
    return if (parts.size == 2 && parts[1].isNotEmpty()) Locale(parts[0], parts[1]) else Locale(parts[0])
}
