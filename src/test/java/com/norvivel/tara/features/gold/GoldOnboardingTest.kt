/*
 * Checks the first visit to the gold service from the services tab. The test finds the
 * microFinance row by its key in the adapter's current list, not by a fixed position, and then
 * pages through the server's two onboarding pages. Prev's visibility must follow the page. A Next
 * on the last page must leave onboarding for the dashboard.
 */
package com.norvivel.tara.features.gold

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding.MicroInvestmentOnboardingFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Gold from the services tab the first time: the server's onboarding pages, walked with Next and Prev; the last Next goes on to the gold dashboard. */
@RunWith(RobolectricTestRunner::class)
class GoldOnboardingTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun theServersPagesAreWalkedAndTheLastNextOpensTheDashboard() {
        AppBackend.signIn("09121110005")
        val activity = startGoldApp()
        activity.findNavController(R.id.navHostFragment).navigate(R.id.serviceHomeFragment)
        val services = activity.shown<ServicesFragment>().binding!!.rvService
        // The service list loads asynchronously; a bound row is needed before the adapter is
        // indexed.
        until("the gold service") { services.adapter!!.itemCount > 0 && services.findViewHolderForAdapterPosition(0) != null }
        val adapter = services.adapter as androidx.recyclerview.widget.ListAdapter<*, *>
        // first throws if no service has the key microFinance.
        services.tap((0 until adapter.itemCount).first { (adapter.currentList[it] as com.norvivel.tara.data.services.ServiceItem).key == "microFinance" })
        val onboarding = activity.shown<MicroInvestmentOnboardingFragment>()
        val pager = onboarding.binding!!.onboardingPager
        // The server must supply exactly two pages.
        until("pages") { pager.adapter?.count == 2 }
        onboarding.binding!!.btnNext.performClick()
        until("second page") { pager.currentItem == 1 }
        // Prev shows on the second page and is gone on the first.
        assertEquals(View.VISIBLE, onboarding.binding!!.btnPrev.visibility)
        onboarding.binding!!.btnPrev.performClick()
        until("first page") { pager.currentItem == 0 && onboarding.binding!!.btnPrev.visibility == View.GONE }
        onboarding.binding!!.btnNext.performClick()
        until("second page") { pager.currentItem == 1 }
        // Next on the last page navigates on instead of paging.
        onboarding.binding!!.btnNext.performClick()
        activity.shown<MicroInvestingDashboardFragment>()
        activity.finish()
    }
}
