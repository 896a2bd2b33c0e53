@file:JvmName("Tutorial1FragmentKt")

package com.dramevan.fakegps.tutorial

/**
 * This has the same value as the bundle key that Tutorial1Fragment writes inline.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
