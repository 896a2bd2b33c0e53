/*
 * Shows the tutorial as a two-page pager; both pages are Tutorial1Fragment, each built with its
 * own layout. start packs the opening step and the first-open flag into the intent. onCreate reads
 * them back, hands the flag to every page and moves to the requested step without animation.
 * jumpToStep2 lets code holding the activity switch to the second page.
 */
package com.dramevan.fakegps.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dramevan.fakegps.R
import com.dramevan.fakegps.ui.base.BaseActivity

/**
 * Two pages: step 0 leads to the developer options, step 1 to the mock location app setting.
 */
class TutorialActivity : BaseActivity() {
    private lateinit var vpTutorial: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        val isFirstOpen = intent.getBooleanExtra(EXTRA_FIRST_OPEN, false)
        val pages = listOf(R.layout.fragment_tutorial1, R.layout.fragment_tutorial2)
        vpTutorial = findViewById(R.id.vpTutorial)
        vpTutorial.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size

            override fun createFragment(position: Int): Fragment =
                Tutorial1Fragment.newInstance(pages[position], isFirstOpen)
        }
        // The step is not checked here; ViewPager2 clamps it to the two pages, so 5 opens the
        // second page and -1 the first.
        vpTutorial.setCurrentItem(intent.getIntExtra(EXTRA_STEP, 0), false)
    }

    fun jumpToStep2() {
        // Needs onCreate to have run first, because vpTutorial is lateinit and would throw if read
        // before it is set.
        vpTutorial.currentItem = 1
    }

    companion object {
        private const val EXTRA_STEP = "step"
        private const val EXTRA_FIRST_OPEN = "isFirstOpen"

        /**
         * When isFirstOpen is omitted it is false, so every page is created with the flag off.
         */
        fun start(context: Context, step: Int, isFirstOpen: Boolean = false) {
            val intent = Intent(context, TutorialActivity::class.java)
                .putExtra(EXTRA_STEP, step)
                .putExtra(EXTRA_FIRST_OPEN, isFirstOpen)
            context.startActivity(intent)
        }
    }
}
