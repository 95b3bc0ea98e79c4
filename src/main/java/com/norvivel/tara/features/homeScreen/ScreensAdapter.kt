/*
 * Serves a pre-built list of fragments to a ViewPager2, one page per entry in list order.
 * createFragment returns the existing instance rather than building a new one, so each position
 * maps to the same fragment object on every call.
 */
package com.norvivel.tara.features.homeScreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScreensAdapter(
    private val screensList: List<Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return screensList.size
    }

    override fun createFragment(position: Int): Fragment {
        return screensList[position]
    }

}
