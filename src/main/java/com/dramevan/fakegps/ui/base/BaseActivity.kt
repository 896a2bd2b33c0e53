/*
 * Shared base for the app's screens. On creation it hides the navigation bar and applies the
 * current language, and it supplies the icon and launcher name that the base class asks for.
 * Subclasses get two helpers. rateApp shows an in-app rating dialog and then runs a callback on
 * the UI thread. requestLocationPermission reports whether fine or coarse location is held; if
 * neither is, it asks for both with request code 0, which a subclass can match in
 * onRequestPermissionsResult.
 */
package com.dramevan.fakegps.ui.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.audiorecorder.commons.activities.BaseSimpleActivity
import com.audiorecorder.commons.extensions.updateLanguageCurrent
import com.dramevan.fakegps.R
import com.dramevan.fakegps.event.FirebaseAnalyticsUtil
import com.dramevan.fakegps.extensions.config
import com.sdk.review.ReviewInAppDialog

open class BaseActivity : BaseSimpleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, before any subclass sets its content view.
        hideSystemNavigationBar(window)
        updateLanguageCurrent()
    }
    override fun getAppIconIDs() = arrayListOf(
        R.drawable.ic_launcher_foreground
    )

    override fun getAppLauncherName() = getString(R.string.app_name)

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

    }

    private fun hideSystemNavigationBar(window: Window) {
        // API 30 and up use the insets controller, and older versions fall back to the system UI
        // visibility flags.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val controller = ViewCompat.getWindowInsetsController(window.decorView)
            controller?.let {
                // A swipe from the screen edge shows the bar for a while, and it then hides again.
                it.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                it.hide(WindowInsetsCompat.Type.navigationBars())

                val insets = window.decorView.rootWindowInsets
                if (insets != null) {
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                }
                // Passing true keeps the layout inside the system bar areas, so content is not
                // drawn behind them.
                window.setDecorFitsSystemWindows(true)
            }
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    protected fun rateApp(callback: () -> Unit) {
        FirebaseAnalyticsUtil.logEvent(this,"review_start")
        Log.d("TAG", "rateApp: start")
        // Either answer marks the user as rated, so the flag is set even for a low score. Only a
        // rating of 4 or more goes on to reviewApp, and the callback then runs after it finishes.
        // For example, a 5 goes to reviewApp, while a 3 shows a thank-you toast and calls back at
        // once.
        ReviewInAppDialog.show(this, R.drawable.ic_app, getString(R.string.app_name)) { rating->
            if(rating >= 4) {
                config.isUserRated = true
                reviewApp{
                    FirebaseAnalyticsUtil.logEvent(this,"review_success")

                    runOnUiThread {
                        callback()
                    }
                }
            } else {
                config.isUserRated = true
                Toast.makeText(this,"Thank you for review",Toast.LENGTH_SHORT).show()
                runOnUiThread {
                    callback()
                }
            }
        }
    }

    // Kiểm tra và yêu cầu quyền truy cập vị trí
    fun requestLocationPermission(): Boolean {
        val context: Context = this
        // It asks only when neither fine nor coarse location is granted, so holding coarse alone
        // counts as enough and returns true. A false return means a request is now pending, and
        // the answer arrives later in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),0)
            Toast.makeText(context,"no permission",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
