package app.ui.callbacks3

import androidx.lifecycle.Observer
import com.norvivel.tara.data.config.OnBoardingItemDto
import com.norvivel.tara.features.onBoardingScreen.OnBoardingScreenFragment
import com.norvivel.tara.features.onBoardingScreen.ScreenViewPager

/** A screen's LiveData observer; [kind] selects the screen and what it does with the value. */
class OnBoardingItemsObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            8 -> (target as OnBoardingScreenFragment).let { f ->
                // The configured pages, or the screen's own pages while the config has none.
                @Suppress("UNCHECKED_CAST")
                val remote = value as List<OnBoardingItemDto>?
                val isLocal = remote.isNullOrEmpty()
                val items = if (isLocal) f.createOnBoardingItems() else remote!!
                f.onBoardingScreenSize = items.size
                f.viewPager = ScreenViewPager(f.requireContext(), items, isLocal)
                f.binding?.let { b ->
                    b.onboardingPager.adapter = f.viewPager
                    b.indicator.setViewPager(b.onboardingPager)
                    b.onboardingPager.addOnPageChangeListener(OnBoardingScreenFragment.PageChangeListener(f))
                }
            }
        }
    }
}
