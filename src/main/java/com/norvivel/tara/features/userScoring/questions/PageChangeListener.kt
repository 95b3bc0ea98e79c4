/*
 * Implements ViewPager's page-change callbacks with every method left empty, so registering it has
 * no effect.
 */
package com.norvivel.tara.features.userScoring.questions

import androidx.viewpager.widget.ViewPager

class PageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float, positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }
}
