package com.norvivel.tara.features.gold

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import app.config.db.ConfigRepository
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.config.MicroInvestingOnBoardingDto
import com.norvivel.tara.data.config.MicroInvestingOnBoardingItemDto
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding.MicroInvestmentOnboardingFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding.MicroInvestmentOnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Gold micro-investment onboarding: the pages come from the config server; Next and Prev walk them. */
@RunWith(RobolectricTestRunner::class)
class GoldOnboardingTest {
    @Test
    fun theServerPagesAreWalkedWithNextAndPrev() {
        val pages = arrayListOf(MicroInvestingOnBoardingItemDto(1, "Buy", "a", ""), MicroInvestingOnBoardingItemDto(2, "Sell", "b", ""))
        val config = api<ConfigRepository> { name, _ ->
            check(name == "getMicroInvestingOnBoardingScreen"); ApiResponseWrapper.Success(listOf(MicroInvestingOnBoardingDto(pages)))
        }
        val activity = startMain(module { viewModel { MicroInvestmentOnboardingViewModel(config) } })
        activity.findNavController(R.id.navHostFragment).navigate(R.id.microInvestmentOnboardingFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<MicroInvestmentOnboardingFragment>().single()
        val pager = screen.binding!!.onboardingPager
        val end = System.currentTimeMillis() + 5_000
        while (pager.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(2, pager.adapter!!.count)
        screen.binding!!.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1 to View.VISIBLE, pager.currentItem to screen.binding!!.btnPrev.visibility)
        screen.binding!!.btnPrev.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0 to View.GONE, pager.currentItem to screen.binding!!.btnPrev.visibility)
    }
}
