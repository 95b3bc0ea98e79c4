/*
 * Drives the onboarding screen. configureObservers passes the view model's onBoardingItems
 * LiveData to an observer built with this fragment, and configureUI attaches click handlers to the
 * continue and back buttons and hides back at the start. createOnBoardingItems builds a fixed
 * five-page list from string resources. PageChangeListener reacts to page selection by setting
 * back-button visibility and the continue-button label for positions 0 to 4, so the page count and
 * its position cases must stay in step.
 */
package com.norvivel.tara.features.onBoardingScreen

import app.ui.callbacks3.OnBoardingItemsObserver
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.callback.FragmentClickHandler
import app.callback.ScreenClickListener
import app.ui.util.ViewUtils2
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.config.OnBoardingItemDto
import com.norvivel.tara.databinding.FragmentOnboardingScreenBinding

class OnBoardingScreenFragment :
    BaseFragment<OnBoardingScreenViewModel, FragmentOnboardingScreenBinding>(FragmentOnboardingScreenBinding::inflate) {

    var onBoardingScreenSize: Int? = null

    lateinit var viewPager: ScreenViewPager


    /**
     * Observing with viewLifecycleOwner stops updates when the fragment's view is destroyed, even
     * if the fragment instance lives on.
     */
    override fun configureObservers() = with(viewModel) {
        onBoardingItems.observe(viewLifecycleOwner, (OnBoardingItemsObserver(this@OnBoardingScreenFragment, 8)))
    }


    override fun configureUI() {
        // Back starts hidden, the same state PageChangeListener sets for position 0.
        ViewUtils2.makeInvisible(binding?.btnBack)
        binding?.btnContinue?.setOnClickListener(ScreenClickListener(this, 1))
        binding?.btnBack?.setOnClickListener(FragmentClickHandler(this, 3))
    }

    // Local onboarding pages; each page uses the same text for title and description.
    fun createOnBoardingItems(): ArrayList<OnBoardingItemDto> {
        val onBoardingItems = arrayListOf<OnBoardingItemDto>()
        // Each item's first and last arguments both equal its page index, 0 to 4, so list order
        // and those indexes match the positions PageChangeListener switches on.
        onBoardingItems.add(
            OnBoardingItemDto(
                0,
                resources.getString(R.string.pay_bills),
                resources.getString(R.string.pay_bills),
                "image",

                "",
                arrayListOf(),
                arrayListOf(),
                0
            )
        )

        onBoardingItems.add(
            OnBoardingItemDto(
                1,
                resources.getString(R.string.transfer_ease),
                resources.getString(R.string.transfer_ease),
                "image",

                "",
                arrayListOf(),
                arrayListOf(),
                1
            )
        )

        onBoardingItems.add(
            OnBoardingItemDto(
                2,
                (resources.getString(R.string.buy_transit)),
                resources.getString(R.string.buy_transit),
                "image",

                "",
                arrayListOf(),
                arrayListOf(),
                2
            )
        )

        onBoardingItems.add(
            OnBoardingItemDto(
                3,
                resources.getString(R.string.ticket),
                resources.getString(R.string.ticket),
                "image",

                "",
                arrayListOf(),
                arrayListOf(),
                3
            )
        )

        // Only this last page passes "animation" instead of "image"; the empty string and the two
        // empty lists are the same on every page.
        onBoardingItems.add(
            OnBoardingItemDto(
                4,
                resources.getString(R.string.internet_charge),
                resources.getString(R.string.internet_charge),
                "animation",

                "",
                arrayListOf(),
                arrayListOf(),
                4
            )
        )


        return onBoardingItems
    }

    /**
     * Reaches the fragment's views only through the nullable binding, so a selection that arrives
     * while binding is null changes nothing.
     */
    class PageChangeListener(val fragment: OnBoardingScreenFragment) :
        ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {

            // A position outside 0 to 4 matches no branch and leaves both buttons as they are, so
            // a sixth page would need its own case here.
            when (position) {
                0 -> {
                    ViewUtils2.makeInvisible(fragment.binding?.btnBack)
                    fragment.binding?.btnContinue?.setText("ادامه")
                }

                1, 2, 3 -> {
                    ViewUtils2.makeVisible(fragment.binding?.btnBack)
                    fragment.binding?.btnContinue?.setText("ادامه")
                }
                // The last page keeps back visible and gives continue a label of its own, unlike
                // the label shared by pages 0 to 3.
                4 -> {
                    fragment.binding?.btnBack?.visibility = View.VISIBLE
                    fragment.binding?.btnContinue?.setText("ورود به نمونه")
                }
            }
        }

        /**
         * Scroll progress and scroll-state changes are ignored; only the selected page drives the
         * buttons.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }
}
