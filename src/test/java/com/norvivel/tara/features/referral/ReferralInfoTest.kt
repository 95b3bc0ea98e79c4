package com.norvivel.tara.features.referral

import app.dispatch.ProfileRepository
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.login.LoginViewModel
import com.norvivel.tara.features.payments.ScreenTest
import com.norvivel.tara.features.referral.history.InvitationHistoryFragment
import com.norvivel.tara.features.referral.referralinfo.ReferralInfoFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The referral dashboard of a user whose code a friend signed in with: the code, one friend joined, the reward, and the history of it. */
@RunWith(RobolectricTestRunner::class)
class ReferralInfoTest : ScreenTest() {
    @Test
    fun theDashboardCountsTheFriendWhoSignedInWithTheCode() {
        AppBackend.signIn("09121112011")
        val code = runBlocking { GlobalContext.get().get<ProfileRepository>().getBaseInfo("09121112011") as ApiResponseWrapper.Success }
            .value.options!!.single { it.key == "referralCode" }.value!!
        // The friend signs in with the code (the login screen's referral sheet is SignInFlowTest's).
        GlobalContext.get().get<LoginViewModel>().run {
            referralCodeInput = code
            login("09121112012", "device-2"); loginResult.await()
            verifyActivationCode(AppBackend.server.log().last { it.startsWith("SMS to 09121112012") }.substringAfter("code is ").trim(), "09121112012")
            verifyActivationCodeResult.await()
        }
        start("09121112011")
        nav.navigate(R.id.referralInfoFragment)
        val dashboard = screen<ReferralInfoFragment> { it.binding!!.txtReferralInfoCode.text.toString() == code && (it.binding!!.rcyReferralInfoFaq.adapter?.itemCount ?: 0) == 1 }
        assertEquals("1", dashboard.binding!!.txtReferralInfoCount.text.toString())
        dashboard.binding!!.containerReferralInfoCount.tap()
        val history = screen<InvitationHistoryFragment> { (it.binding!!.listReferralHistory.adapter?.itemCount ?: 0) == 1 }
        assertEquals(1, history.binding!!.listReferralHistory.adapter!!.itemCount)
    }
}
