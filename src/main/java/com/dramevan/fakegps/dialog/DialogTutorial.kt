/*
 * Shows a tutorial dialog at 90% of the screen width; its one link closes the dialog and opens the
 * system developer settings. The static showTutorial builds and shows it. onCreate inflates the
 * layout and wires the click, and onStart sets the size each time the dialog starts.
 */
package com.dramevan.fakegps.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.Window
import android.view.WindowManager
import com.dramevan.fakegps.databinding.ViewTutorialBinding

class DialogTutorial(private val context: Context) : Dialog(context) {

    private lateinit var binding: ViewTutorialBinding
    val TAG = "DialogTutorial"


    companion object {
        fun showTutorial(context: Context) {
            val dialog = DialogTutorial(context)
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window features that are
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ViewTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With cancel off, back presses and outside taps leave the dialog open, so the settings
        // link is the only way out.
        setCancelable(false)
        setupEvent()
    }

    override fun onStart() {
        super.onStart()
        // For example, a 1080 px wide screen gives 972 px, and the height wraps the content.
        val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun setupEvent() {
        binding.txtOpenSettings.setOnClickListener {
            dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
            // Settings open only where some activity handles them.
            if (context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    .isNotEmpty()) context.startActivity(intent)
        }
    }
}
