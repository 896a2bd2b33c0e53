/*
 * Shows a rating dialog with the app's icon and name and hands the chosen star rating to a
 * callback when the user submits or cancels, then closes itself. The companion show builds and
 * shows it in one step, and onCreate inflates the layout before wiring the listeners.
 */
package com.sdk.review

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import com.sdk.ads.R
import com.sdk.ads.databinding.LayoutReviewInAppBinding

class ReviewInAppDialog(val myContext: AppCompatActivity, val iconApp: Int, val appName: String, val callback: (rate: Float) -> Unit) : Dialog(myContext) {
    companion object {
        fun show(context: AppCompatActivity, iconApp: Int, appName: String, callback: (rate: Float) -> Unit) {
            val dialog = ReviewInAppDialog(context, iconApp, appName, callback)
            dialog.show()
        }
    }
    private val TAG = "ReviewInAppDialog"
    lateinit var binding: LayoutReviewInAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog background.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = LayoutReviewInAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Starts at 0 and only the rating listener changes it, so a user who never touches the stars
     * reports 0.
     */
    private var rate: Float = 0f

    private fun initView() {
        binding.logoApp.setImageDrawable(AppCompatResources.getDrawable(myContext, iconApp))
        binding.txtTitle.setText(myContext.getString(R.string.do_you_like_app, appName))
        binding.rating.setOnRatingChangedListener { rate, fromUser ->
            this@ReviewInAppDialog.rate = rate
            Log.i(TAG, "rated:${this@ReviewInAppDialog.rate} ")
        }
        binding.txtSubmit.setOnClickListener {
            Log.i(TAG, "user submit rate:${this@ReviewInAppDialog.rate} ")
            callback.invoke(this@ReviewInAppDialog.rate)
            this@ReviewInAppDialog.dismiss()
        }
        binding.txtCancel.setOnClickListener {
            Log.i(TAG, "user cancel")
            // Cancel passes the same stored rating as submit, for example 4.0 if the user picked
            // four stars before cancelling.
            callback.invoke(this@ReviewInAppDialog.rate)
            this@ReviewInAppDialog.dismiss()
        }
    }
}
