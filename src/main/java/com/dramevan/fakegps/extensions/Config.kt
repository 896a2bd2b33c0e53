/*
 * Plain-function form of Context.config, for callers holding the context as an argument.
 */
package com.dramevan.fakegps.extensions

import android.content.Context
import com.dramevan.fakegps.helpers.Config

fun getConfig(context: Context): Config = context.config
