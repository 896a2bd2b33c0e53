/*
 * Integer constants telling light mode (0) apart from dark mode (1).
 */
package com.module.language

object ConfigKey {
    const val LIGHT_MODE = 0
    const val DARK_MODE = 1
}
