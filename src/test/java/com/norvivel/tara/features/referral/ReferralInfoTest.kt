package com.norvivel.tara.features.referral

import android.os.Looper
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.banner.BannerResponse
import com.norvivel.tara.data.referral.DashBoardReferralDto
import com.norvivel.tara.data.referral.RewardDto
import com.norvivel.tara.data.referral.UserActionRewardDto
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import com.norvivel.tara.features.referral.history.InvitationHistoryViewModel
import com.norvivel.tara.features.referral.referralinfo.ReferralInfoFragment
import com.norvivel.tara.features.referral.referralinfo.ReferralInfoViewModel
import data.referral.DashboardReferralService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The referral dashboard shows the user's code and rewards; the invitation count opens the history with the user's actions. */
@RunWith(RobolectricTestRunner::class)
class ReferralInfoTest {
    @Test
    fun dashboardShowsTheCodeAndTheCountOpensTheHistory() {
        val actions = listOf(UserActionRewardDto("Signed up", "09120000000", null, 5))
        val service = api<DashboardReferralService> { name, _ ->
            if (name == "getDashboardReferral") ApiResponseWrapper.Success(BannerResponse("", "", ""))
            else ApiResponseWrapper.Success(DashBoardReferralDto(2, "TARA42", arrayListOf(RewardDto("Gift", "On sign-up", 5)), actions))
        }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("referral", 0)
        val activity = startMain(module {
            viewModel { ReferralInfoViewModel(service, prefs) }
            viewModel { SharedReferralInfoViewModel() }
            viewModel { InvitationHistoryViewModel() }
        })
        val nav = activity.findNavController(R.id.navHostFragment)
        // The splash's device check navigates once it ends: the screen opens after that, so the splash cannot replace it.
        val start = System.currentTimeMillis() + 5_000
        while (nav.currentDestination?.id == R.id.splashFragment && System.currentTimeMillis() < start) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        nav.navigate(R.id.referralInfoFragment)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.apply { executePendingTransactions() }
        val screen = host.fragments.filterIsInstance<ReferralInfoFragment>().single()
        val end = System.currentTimeMillis() + 15_000
        // The FAQ list is diffed off the main thread, so the wait covers it too.
        while ((screen.binding!!.txtReferralInfoCode.text.toString() != "TARA42" || screen.binding!!.rcyReferralInfoFaq.adapter!!.itemCount == 0)
            && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals("TARA42", screen.binding!!.txtReferralInfoCode.text.toString())
        assertEquals(1, screen.binding!!.rcyReferralInfoFaq.adapter!!.itemCount)

        screen.binding!!.containerReferralInfoCount.performClick()
        while (nav.currentDestination?.id != R.id.invitationHistoryFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(R.id.invitationHistoryFragment, nav.currentDestination?.id)
        assertEquals(actions, androidx.lifecycle.ViewModelProvider(activity)[SharedReferralInfoViewModel::class.java].referralUserActions)
    }
}
