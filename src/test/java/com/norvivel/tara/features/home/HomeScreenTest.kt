package com.norvivel.tara.features.home

import android.Manifest
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.home.ui.accountServices.AccountServiceNewAdapter
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** HomeFragment from MainActivity with a signed-in user: the cards and services that the server opened for them. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private lateinit var nav: NavController

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what: on ${nav.currentDestination?.label}" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    /** Home for [mobile] (the PIN screen's view model has fetched the app's configs), its wallet card (the server's, as its log names it) active. */
    private fun wallet(mobile: String): Pair<HomeFragment, String> {
        AppBackend.signIn(mobile)
        GlobalContext.get().get<AuthorizationViewModel>()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS", Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = activity.findNavController(R.id.navHostFragment)
        until("splash") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.homeFragment)
        fun shown() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        until("home") { shown() is HomeFragment }
        val home = shown() as HomeFragment
        home.viewModel.getBaseInfo()
        until("cards") { home.cardsAdapter.itemCount == 2 && home.binding!!.accountServices.adapter!!.itemCount > 0 }
        val number = AppBackend.server.log().single { it.startsWith("new user $mobile") }.substringAfter("with wallet ")
        // The accounts table emits once per save (its last card becomes active each time): let the late saves land first.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        home.onActiveCardChange(home.accountList.indexOfFirst { it.accountNumber == number })
        shadowOf(Looper.getMainLooper()).idle()
        return home to number
    }

    @Test
    fun tappingTheWalletCardOpensItsAccountHub() {
        val (home, number) = wallet("09121110021")
        home.binding!!.cardSlider.findViewHolderForAdapterPosition(home.currentPosition)!!.itemView.performClick()
        until("hub") { nav.currentDestination?.id == R.id.loanHubFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(number, args.getString("accountNumber"))
        assertEquals(home.viewModel.selectedAccount!!.contractId, args.getString("contractId"))
    }

    @Test
    fun tappingTheWalletsCashOutServiceOpensCashOutForIt() {
        val (home, number) = wallet("09121110022")
        val list = home.binding!!.accountServices
        val services = list.adapter as AccountServiceNewAdapter
        val row = (0 until services.itemCount).first { services.getItem(it).name == "cashOut" }
        list.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        until("cash out") { nav.currentDestination?.id == R.id.cashOutSheet }
        assertEquals(number, nav.currentBackStackEntry!!.arguments!!.getString("accountNumber"))
    }
}
