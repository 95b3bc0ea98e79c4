package com.norvivel.tara.features.login

import android.content.Intent
import android.os.Looper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.onBoardingScreen.OnBoardingScreenFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.dispatch.ProfileRepository
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.referral.ReferralCheckingBottomSheet
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import kotlinx.coroutines.runBlocking

/** The start of a new user: onboarding, the phone number on the login screen, the texted code, then home with the server's accounts. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    // A device's id, and the permission granted at install as the manifest asks.
    private val controller by lazy { Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a9c2b7d4e33")
        .also { shadowOf(app).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS") }.let { Robolectric.buildActivity(MainActivity::class.java).setup() } }
    private val activity get() = controller.get()
    private val nav by lazy { activity.findNavController(R.id.navHostFragment) }

    @After
    fun close() { controller.pause().stop().destroy() }

    private fun until(what: String, limit: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + limit
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what: still on ${nav.currentDestination?.label}" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    /** The screen of the current destination, once shown: a navigation still pending (a screen that is left, a second one of a kind) is waited out. */
    private inline fun <reified T : Fragment> screen(): T {
        until(T::class.java.simpleName) { shown().let { it is T && it.tag == nav.currentBackStackEntry?.id && it.view != null } }
        return shown() as T
    }

    private fun shown() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    /** The login screen, once its location sheet (shown over it on a device without the permission) is declined as a user does. */
    private fun login(): LoginFragment {
        val login = screen<LoginFragment>()
        val sheet = { login.childFragmentManager.fragments.filterIsInstance<PermissionRequestBottomSheet>().singleOrNull() }
        until("the location sheet") { sheet()?.view != null }
        // The decline shows its words: it is tapped where it is seen.
        sheet()!!.binding.tvNo.run { until("the decline seen") { isShown && width > 0 && text.toString() == app.getString(R.string.notNow) }; performClick() }
        until("declined") { sheet() == null }
        return login
    }

    /** Waits until the splash has moved on and its destination is shown, so no navigation of it is left pending. */
    private fun started() = until("splash", 60_000) { nav.currentDestination?.id != R.id.splashFragment && shown()?.tag == nav.currentBackStackEntry?.id }

    @Test
    fun aNewUserSignsInWithTheTextedCodeAndReachesHome() {
        started()
        nav.navigate(R.id.action_splashFragment_to_onBoardingScreenFragment)
        val onboarding = screen<OnBoardingScreenFragment>()
        until("onboarding pages") { onboarding.onBoardingScreenSize != null }
        while (nav.currentDestination?.id == R.id.onBoardingScreenFragment) {
            onboarding.binding!!.btnContinue.performClick(); shadowOf(Looper.getMainLooper()).idle()
        }
        val login = login()
        login.binding!!.etMobileNumber.setText("09121234567")
        login.binding!!.btnSendCode.performClick()
        val activation = screen<ActivationFragment>()
        val code = AppBackend.server.log().last { it.startsWith("SMS to 09121234567") }.substringAfter("code is ").trim()
        activation.binding!!.pinView.setText(code)
        activation.binding!!.btnConfirm.performClick()
        // The new user's PIN screen goes on by itself once the server's answers are in.
        val home = screen<HomeFragment>()
        // The cards are the server's: the main wallet it opened for the new user and the BNPL credit account.
        val wallet = AppBackend.server.log().single { it.startsWith("new user 09121234567") }.substringAfter("with wallet ")
        until("cards") { home.cardsAdapter.currentList.map { if (it.accountType == "credit") "credit" else it.accountNumber } == listOf(wallet, "credit") }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    @Test
    fun aReferralCodeGivenAtLoginRewardsItsOwner() {
        started()
        nav.navigate(R.id.loginFragment)
        val login = login()
        // The referrer, signed in elsewhere, has the code that the server gave them.
        AppBackend.signIn("09121112001")
        val code = runBlocking { GlobalContext.get().get<ProfileRepository>().getBaseInfo("09121112001") as ApiResponseWrapper.Success }
            .value.options!!.single { it.key == "referralCode" }.value!!
        // The entry shows its icon and words: it is tapped where it is seen.
        login.binding!!.btnLoginRiferalContainer.run { until("the referral entry seen") { isShown && width > 0 && height > 0 }; performClick() }
        val sheets = { activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<ReferralCheckingBottomSheet>() }
        until("referral sheet") { sheets().any { it.binding != null } }
        val sheet = sheets().single()
        sheet.binding!!.inputRiferalCode.innerEditText.setText(code)
        sheet.binding!!.btnRiferalConfirm.performClick()
        until("code shown") { nav.currentDestination?.id == R.id.loginFragment && login.binding!!.txtReferralCode.text.toString() == code }
        login.binding!!.etMobileNumber.setText("09121112002")
        login.binding!!.btnSendCode.performClick()
        val activation = screen<ActivationFragment>()
        assertTrue(AppBackend.server.log().contains("login of 09121112002 names referrer code $code"))
        activation.binding!!.pinView.setText(AppBackend.server.log().last { it.startsWith("SMS to 09121112002") }.substringAfter("code is ").trim())
        activation.binding!!.btnConfirm.performClick()
        until("reward") { AppBackend.server.log().contains("referral: 09121112001 rewarded for 09121112002") }
        screen<HomeFragment>()
    }

    @Test
    fun aWrongCodeIsRefusedAndAResentCodeSignsIn() {
        started()
        nav.navigate(R.id.loginFragment)
        val login = login()
        login.binding!!.etMobileNumber.setText("09127654321")
        login.binding!!.btnSendCode.performClick()
        val activation = screen<ActivationFragment>()
        fun texted() = AppBackend.server.log().filter { it.startsWith("SMS to 09127654321") }.map { it.substringAfter("code is ").trim() }
        activation.binding!!.pinView.setText(if (texted().single() == "00000") "11111" else "00000")
        activation.binding!!.btnConfirm.performClick()
        until("refused") { AppBackend.server.log().any { it.contains("verify -> 400") } && !activation.binding!!.btnConfirm.loading }
        // The error line says why, and the resend link is tapped where it is seen.
        activation.binding!!.pinErrorMessage.run { until("the error seen") { isShown }; assertEquals(app.getString(R.string.text_invalid_activation_code), text.toString()) }
        activation.binding!!.tvRetry.run { until("the resend link seen") { isShown && width > 0 }; performClick() }
        until("resent") { texted().size == 2 }
        activation.binding!!.pinView.setText(texted().last())
        activation.binding!!.btnConfirm.performClick()
        screen<HomeFragment>()
    }

    @Test
    fun theTextedMessageFillsTheActivationFieldThroughTheSmsRetriever() {
        started()
        nav.navigate(R.id.loginFragment)
        login().binding!!.run { etMobileNumber.setText("09123334444"); btnSendCode.performClick() }
        val activation = screen<ActivationFragment>()
        val sms = AppBackend.server.log().last { it.startsWith("SMS to 09123334444") }.substringAfter(": ")
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(sms.substringAfter("code is "), activation.binding!!.pinView.text.toString())
    }
}
