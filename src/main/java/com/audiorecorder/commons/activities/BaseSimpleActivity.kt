package com.audiorecorder.commons.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Base for activities. Subclasses supply the app icon IDs and the launcher name.
 */
abstract class BaseSimpleActivity : AppCompatActivity() {

    companion object {
        /**
         * Lets onRequestPermissionsResult pick out this request. Answers with other codes go only
         * to super.
         */
        private const val REQUEST_CODE_POST_NOTIFICATIONS = 1001
    }

    // Waits for the answer to the notification permission request; cleared once answered.
    private var notificationPermissionCallback: ((Boolean) -> Unit)? = null

    abstract fun getAppIconIDs(): ArrayList<Int>

    abstract fun getAppLauncherName(): String

    /**
     * On Android 13+ asks for POST_NOTIFICATIONS when it is not granted yet and answers [callback]
     * with the user's choice. Below 13, or when already granted, answers true at once.
     */
    fun handleNotificationPermission(callback: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            callback(true)
            return
        }
        // Stored before the request so that the answer can find it. A second call before the
        // answer replaces the first callback, which then never runs.
        notificationPermissionCallback = callback
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            REQUEST_CODE_POST_NOTIFICATIONS
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_POST_NOTIFICATIONS) {
            // Nothing is answered when no request is pending, so a repeated delivery does not call
            // a callback twice.
            val callback = notificationPermissionCallback ?: return
            notificationPermissionCallback = null
            // An empty grantResults array means the request was interrupted, and it counts as
            // denied.
            val granted = grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            callback(granted)
        }
    }

    /**
     * Google Play in-app review: asks for a review flow and launches it. [callback] runs once the
     * flow has ended, or when either step fails.
     */
    fun reviewApp(callback: () -> Unit) {
        val manager = ReviewManagerFactory.create(this)
        // The completion result does not tell whether the user left a review; callback gets no
        // argument either way.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(this, request.result).addOnCompleteListener {
                    callback()
                }
            } else {
                callback()
            }
        }
    }
}
