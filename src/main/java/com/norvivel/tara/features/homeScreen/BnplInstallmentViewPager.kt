/*
 * Pager adapter over a caller-filled list of fragments: addFragment appends to it, and getItem and
 * getCount read it directly. Nothing here notifies the pager of additions, so fragments are
 * expected to be added before the adapter is used.
 */
package com.norvivel.tara.features.homeScreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * FragmentPagerAdapter and this constructor are deprecated in AndroidX; the annotation silences
 * those warnings.
 */
@Suppress("DEPRECATION")
class BnplInstallmentViewPager(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {
    private val fragments: ArrayList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
