package com.dramevan.fakegps

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import org.robolectric.Shadows.shadowOf

/** Steps the Robolectric tests share. */
object TestSupport {
    /**
     * Runs the tasks already due on the main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until [done] holds, giving background work (billing setup, Room on
     * Dispatchers.IO) wall time in between.
     */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        // Wall-clock deadline, since background threads run in real time, not on the looper's
        // clock.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            // done is checked after each idle, so work posted back to the main thread is seen;
            // after the deadline passes it still gets one last check.
            if (done()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("condition not reached in $timeoutMs ms")
            // The short sleep gives other threads real time between looper passes.
            Thread.sleep(10)
        }
    }

    /** Answers the activity's last permission request as the user would. */
    fun answerPermissions(activity: Activity, granted: Boolean) {
        val asked = shadowOf(activity).lastRequestedPermission ?: throw AssertionError("no permission asked")
        // Permissions change on the application first, so a check made inside the result callback
        // already sees the answer.
        if (granted) shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        else shadowOf(activity.application).denyPermissions(*asked.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // One result per requested permission, all alike, so both arrays have the same length.
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result }
        )
    }

    /** The two settings the app needs: developer options on, this app chosen as mock location app. */
    fun enableMockLocation(context: Context, developerOptions: Boolean = true, mockApp: Boolean = true) {
        // The developer options flag is stored as 1 or 0.
        Settings.Global.putInt(
            context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, if (developerOptions) 1 else 0
        )
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // MODE_ERRORED rather than the default mode, so the shadow's check sees something other
        // than MODE_ALLOWED and refuses.
        shadowOf(appOps).setMode(
            AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), context.packageName,
            if (mockApp) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }
}
