package com.norvivel.tara

import android.os.Looper
import androidx.navigation.findNavController
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.loan.LoanFlowTest
import com.norvivel.tara.features.loan.UserFlow
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryPostalCodeFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryUserIdNumberFragment
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.onBoardingScreen.OnBoardingScreenFragment
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps that read a resource by a literal number of the code (pinned in res/values/public.xml), from MainActivity on the stub server. */
@RunWith(RobolectricTestRunner::class)
class LiteralResourcesTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    /** The refusal's handler (callbacks3/ActionDispatcher case 23) sets the login error (2131231827), then the server's message. */
    @Test
    fun aRefusedLoginShowsTheServersMessage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().findNavController(R.id.navHostFragment)
        val shown = { controller.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment }
        fun until(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "no $what at ${nav.currentDestination?.label}: ${AppBackend.server.log().takeLast(4)}" }
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
            }
        }
        try {
            // The splash's device check moves on (on this host to the untrusted-device screen); a new user's start is the onboarding.
            until("the splash's next screen") { nav.currentDestination?.id != R.id.splashFragment }
            nav.navigate(R.id.action_splashFragment_to_onBoardingScreenFragment)
            until("the onboarding pages") { (shown() as? OnBoardingScreenFragment)?.onBoardingScreenSize != null }
            val onboarding = shown() as OnBoardingScreenFragment
            until("the login screen") {
                if (nav.currentDestination?.id == R.id.onBoardingScreenFragment) onboarding.binding!!.btnContinue.performClick()
                (shown() as? LoginFragment)?.isResumed == true
            }
            val login = (shown() as LoginFragment).binding!!
            // The location sheet that the screen opens first is answered "not now".
            val sheet = { (shown() as LoginFragment).childFragmentManager.findFragmentByTag("Permission Request") as PermissionRequestBottomSheet? }
            until("the location sheet") { sheet()?.binding != null }
            sheet()!!.binding!!.tvNo.performClick()
            until("the sheet gone") { sheet() == null }
            // Typed with spaces: the app's check passes, and it sends the last ten characters, which the server refuses.
            login.etMobileNumber.setText("0912 765 4321")
            login.btnSendCode.performClick()
            until("the server's refusal shown") { login.etMobileNumber.binding.input.error?.toString() == "mobile is incorrect" && !login.btnSendCode.isLoading() }
            assertTrue(AppBackend.server.log().any { it.contains("auth/login -> 400") })
        } finally { controller.pause().stop().destroy() }
    }

    /** Typing sets the field's done icon (2131231767) and enables Continue. */
    @Test
    fun theBankInquiryIdNumberAndPostalCodeStepsTakeTyping(): Unit = UserFlow { AppBackend.authorize("09121210101") }.use { user ->
        user.tap(LoanFlowTest.hub(user, "B2C").binding!!.btnStart)
        val id = user.shown(BankInquiryUserIdNumberFragment::class.java).binding!!
        id.etUserIdNumber.setText("1234567")
        assertTrue(id.btnContinue.isEnabled)
        // No screen that a user reaches opens the postal code step (its father-name step is opened by none): it starts here.
        user.nav.navigate(R.id.bankInquiryPostalCodeFragment)
        val postal = user.shown(BankInquiryPostalCodeFragment::class.java).binding!!
        postal.etPostalCode.setText("1234567890")
        assertTrue(postal.btnContinue.isEnabled)
    }
}
