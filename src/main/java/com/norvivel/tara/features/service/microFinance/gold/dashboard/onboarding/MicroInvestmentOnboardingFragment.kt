/*
 * Shows the micro-investing onboarding slides and then leads on to the gold home screen.
 * configureUI asks the view model for the slides and wires the buttons. The observer builds the
 * adapter only once a non-empty list arrives, so the buttons reach the page count through
 * pagerAdapter. Next steps forward until the last page and then leaves. Previous steps back. Close
 * leaves at once, but leaving only navigates while the activity reports this fragment as its
 * current destination.
 */
package com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentMicroInvestmentOnboardingScreenBinding
import com.norvivel.tara.features.mainActivity.MainActivity
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as safeClick

class MicroInvestmentOnboardingFragment : BaseFragment<MicroInvestmentOnboardingViewModel, FragmentMicroInvestmentOnboardingScreenBinding>(
    FragmentMicroInvestmentOnboardingScreenBinding::inflate
) {
    /**
     * Stays null until a non-empty list is observed. Until then Next sees zero pages, and the !!
     * in Previous throws.
     */
    var pagerAdapter: MicroInvestingScreenViewPager? = null
    var currentPosition = 0

    override fun configureObservers() {
        viewModel.onBoardingResult.observe(viewLifecycleOwner) { list ->
            if (list != null && list.isNotEmpty()) {
                binding?.onboardingPager?.also { viewPager ->
                    pagerAdapter = MicroInvestingScreenViewPager(requireContext(), list.filterNotNull()).also { adapter ->
                        viewPager.adapter = adapter
                        // تنظیم صفحهٔ شروع
                        viewPager.currentItem = 0
                        // اتصال نشانگر صفحه به ViewPager
                        binding?.indicator?.setViewPager(viewPager)
                    }

                    // نمایش یا پنهان کردن دکمهٔ قبلی با تغییر صفحه
                    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageSelected(position: Int) {
                            // Previous is hidden on the first page and shown on every other page.
                            if (position == 0) {
                                binding?.btnPrev?.visibility = View.GONE
                            } else {
                                binding?.btnPrev?.visibility = View.VISIBLE
                            }
                        }
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                }
            }
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        viewModel.getOnBoardingScreen()
        binding?.btnClose?.safeClick(
            1000,
            onSafeClick = this::onClickBtnClose
        )
        binding?.btnNext?.setOnClickListener(this::onClickBtnNext)
        binding?.btnPrev?.setOnClickListener(this::onClickBtnPrevious)
    }


    private fun onClickBtnClose(view: View) {
        navigateIfOnOnboarding()
    }

    private fun onClickBtnNext(view: View) {
        // رفتن به صفحهٔ بعدی
        binding?.onboardingPager?.let { viewPager ->
            val nextIndex = viewPager.currentItem + 1
            val adapterCount = pagerAdapter?.count ?: 0
            // Example: with 3 pages on index 2, nextIndex is 3, which is not below 3, so Next is
            // hidden and the screen navigates away instead of paging.
            if (nextIndex < adapterCount) {
                viewPager.currentItem = nextIndex
            } else {
                binding?.btnNext?.visibility = View.GONE
                navigateIfOnOnboarding()
            }
        }
    }

    private fun onClickBtnPrevious(view: View) {
        binding?.onboardingPager?.also { viewPager ->
            val maxIndex = pagerAdapter?.count!! - 1
            if (viewPager.currentItem <= maxIndex) {
                viewPager.setCurrentItem(--viewPager.currentItem, true)
            }

        }
    }


    fun navigateIfOnOnboarding() {
        val activity = activity as MainActivity
        // Navigation happens only when the activity's current destination equals this string;
        // otherwise the call does nothing. A null destination throws because of !!.
        if (activity.currentDestination!! == "MicroInvestmentOnboardingFragment") {
            findNavController().navigate(R.id.action_microInvestmentOnboardingFragment_to_microInvestmentGoldHomeFragment)
        }
    }
}
