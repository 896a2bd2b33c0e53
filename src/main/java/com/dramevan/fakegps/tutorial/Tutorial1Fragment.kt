/*
 * Shows one of two tutorial layouts, chosen by the layout id passed to newInstance, and wires its
 * settings button to take the user out to system settings. With the first-step layout the button
 * opens general settings and advances a TutorialActivity host to step 2. Any other layout instead
 * opens developer options and finishes the host, first starting MapsActivity when isFirstOpen is
 * set. Arguments are read in onCreate, so both fields hold their final values before onCreateView
 * inflates and onViewCreated branches on them.
 */
package com.dramevan.fakegps.tutorial

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dramevan.fakegps.R
import com.dramevan.fakegps.event.FirebaseAnalyticsUtil
import com.dramevan.fakegps.ui.MapsActivity
import com.dramevan.fakegps.utils.Utils
import com.sdk.ads.AppOpenAdManager

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class Tutorial1Fragment : Fragment() {

    /**
     * Used only when no arguments bundle is attached; otherwise onCreate replaces it.
     */
    private var layoutRes : Int = R.layout.fragment_tutorial1
    private var isFirstOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The layout id also selects the step: every later branch compares it against
            // fragment_tutorial1.
            layoutRes = it.getInt(ARG_PARAM1)
            isFirstOpen = it.getBoolean("isFirstOpen")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.open_settings).setOnClickListener {
            // Every launch that leaves the app first sets skipAdOpen on the shared
            // AppOpenAdManager instance.
            AppOpenAdManager.getInstance().skipAdOpen = true
            if (layoutRes == R.layout.fragment_tutorial1) {
                FirebaseAnalyticsUtil.logEvent(requireContext(), "tutorial_setting_1")
                requireContext().startActivity(Intent(Settings.ACTION_SETTINGS))
                // The cast is guarded, so the step advance happens only when the host is a
                // TutorialActivity.
                if (activity is TutorialActivity) {
                    (activity as TutorialActivity).jumpToStep2()
                }
            } else {
                FirebaseAnalyticsUtil.logEvent(requireContext(), "tutorial_setting_2")
                if (isFirstOpen) {
                    // MapsActivity is started before developer settings, so after finish() it
                    // stays in the task beneath the settings screen.
                    startActivity(Intent(requireContext(), MapsActivity::class.java))
                }
                val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                requireContext().startActivity(intent)
                requireActivity().finish()
            }
        }
        // Only the first-step layout gets a listener on txtWatchYoutube.
        if (layoutRes == R.layout.fragment_tutorial1) {
            view.findViewById<TextView>(R.id.txtWatchYoutube).setOnClickListener {
                AppOpenAdManager.getInstance().skipAdOpen = true
                FirebaseAnalyticsUtil.logEvent(requireContext(), "tutorial_view_youtube")
                val launchIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://youtube.com/shorts/q_aep0N93iU?si=b8YgPc2QvX4MeOQm")
                )
                // Pinning the component restricts the intent to that one player activity; the
                // query below checks that it resolves on this device.
                launchIntent.component = ComponentName(
                    "com.google.android.youtube", "com.google.android.youtube.PlayerActivity"
                )
                val resInfoList =
                    requireContext().packageManager.queryIntentActivities(launchIntent, 0)
                // An empty result means the player is absent, so the same URI is sent without a
                // component and any handler may take it.
                if (resInfoList.isNotEmpty()) {
                    requireContext().startActivity(launchIntent)
                } else {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://youtube.com/shorts/q_aep0N93iU?si=b8YgPc2QvX4MeOQm")
                    )
                    requireContext().startActivity(browserIntent)
                }
            }
        }
    }

    // Polls every second for five minutes and closes the screen once mock location is enabled.
    private fun runJobCheckPermission() {
        // The duration is 1000 * 60 * 5 = 300000 ms in Int arithmetic, widened to Long, giving
        // about 300 ticks of 1000 ms.
        object : CountDownTimer((1000 * 60 * 5).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (Utils.isEnableMockLocation(requireContext())) {
                    requireActivity().finish()
                }
            }

            /**
             * Nothing happens at the end, so once 300000 ms pass the polling simply stops.
             */
            override fun onFinish() {

            }
        }.start()
    }

    companion object {

        /**
         * The keys written here must match the ones onCreate reads: ARG_PARAM1 for the layout and
         * "isFirstOpen" for the flag.
         */
        @JvmStatic
        fun newInstance(layoutRes: Int, isFirstOpen: Boolean = false) =
            Tutorial1Fragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, layoutRes)
                    putBoolean("isFirstOpen", isFirstOpen)
                }
            }
    }
}
