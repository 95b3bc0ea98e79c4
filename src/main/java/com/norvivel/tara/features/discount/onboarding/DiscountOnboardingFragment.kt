/*
 * Shows the discount onboarding screen. configureUI hides the main toolbar and asks the view model
 * to load the onboarding pages, and configureObservers subscribes to that result for the view's
 * lifetime. navigateOnSource decides where to go when onboarding ends, based on the
 * onboardingSource navigation argument. PageChangeListener toggles the previous button as the user
 * moves between pages.
 */
package com.norvivel.tara.features.discount.onboarding

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentDiscountOnboardingScreenBinding
import com.norvivel.tara.features.mainActivity.MainActivity
import app.ui.util.setSafeOnClickListener as debounceClick
import app.ui.util.hideMainToolbar

class DiscountOnboardingFragment :
    BaseFragment<DiscountOnboardingViewModel, FragmentDiscountOnboardingScreenBinding>(
        FragmentDiscountOnboardingScreenBinding::inflate
    ) {
    var viewPager: DiscountScreenViewPager? = null
    var currentPage = 0
    /**
     * The arguments are read lazily on first access. A missing or null onboardingSource makes that
     * access throw IllegalArgumentException.
     */
    private val navArgs by navArgs<DiscountOnboardingFragmentArgs>()
    override fun configureUI() {
        hideMainToolbar()
        viewModel.getOnBoardingScreen()
        binding?.btnClose?.debounceClick(1000) { }
        binding?.btnNext?.setOnClickListener {

        }
        binding?.btnPrev?.setOnClickListener {

        }
    }


    fun navigateOnSource() {
        // Only exact, case-sensitive matches count. "DISCOUNT" returns to the previous screen,
        // "ACCEPTOR" and "PROFILE" open the discount list, and any other value does nothing.
        when (navArgs.onboardingSource) {
            "DISCOUNT" -> {
                findNavController().popBackStack()
            }
            "ACCEPTOR" -> {
                // The host must be MainActivity with a non-null currentDestination, or the cast or
                // the !! throws. Navigation happens only while that destination equals this
                // class's simple name, DiscountOnboardingFragment.
                if ((activity as MainActivity).currentDestination!!
                        .equals(DiscountOnboardingFragment::class.java.simpleName)
                ) {
                    findNavController().navigate(R.id.discountListFragment)
                }
            }

            "PROFILE" -> {
                if ((activity as MainActivity).currentDestination!!
                        .equals(DiscountOnboardingFragment::class.java.simpleName)
                ) {
                    findNavController().navigate(R.id.discountListFragment)
                }
            }
            else -> {

            }
        }
    }

    override fun configureObservers() {
        viewModel.onBoardingResult.observe(viewLifecycleOwner) { it ->
        }
    }

    /**
     * A [ViewPager.OnPageChangeListener] that hides the previous button on the first page
     * and shows it on every other page.
     *
     * @property discountOnboardingFragment the fragment whose buttons are updated.
     */
    class PageChangeListener(private val discountOnboardingFragment: DiscountOnboardingFragment) :
        ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            if (position == 0) {
                // binding is read null-safely, so a page change that arrives while there is no
                // view leaves the buttons untouched.
                discountOnboardingFragment.binding?.btnPrev?.visibility = View.GONE
            } else discountOnboardingFragment.binding?.btnPrev?.visibility = View.VISIBLE
        }
    }
}
