package com.dramevan.fakegps.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings

object Utils {
    /**
     * True when the developer options are switched on in the system settings.
     */
    fun isDevMode(context: Context): Boolean {
        // Defaults to 0 when the setting is absent, so an unset value reads as off.
        return Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
        ) != 0
    }

    /**
     * True when this app is the one selected as mock location app in the developer options.
     */
    fun isEnableMockLocation(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // checkOpNoThrow returns a mode instead of throwing. MODE_DEFAULT and every other mode
        // count as not enabled.
        return appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_MOCK_LOCATION,
            Process.myUid(),
            context.packageName
        ) == AppOpsManager.MODE_ALLOWED
    }
}
