/*
 * Builds a new BaseConfig over the app's preferences file each time it is called.
 */
package com.audiorecorder.commons.extensions

import android.content.Context
import com.audiorecorder.commons.helpers.BaseConfig

fun getBaseConfig(context: Context): BaseConfig = BaseConfig.newInstance(context)
