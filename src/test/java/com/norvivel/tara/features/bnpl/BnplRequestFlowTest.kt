package com.norvivel.tara.features.bnpl

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The wallet's invite service on home opens the BNPL gift sheet with the server's invitations; its BNPL request moves the credit on a step. */
@RunWith(RobolectricTestRunner::class)
class BnplRequestFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    private lateinit var activity: MainActivity

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what at ${activity.currentDestination}: ${AppBackend.server.log().takeLast(3)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10)
        }
    }

    private fun <T : Fragment> shown(type: Class<T>): T {
        var found: T? = null
        until(type.simpleName) { found = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.filterIsInstance(type).lastOrNull(); found != null }
        return found!!
    }

    @Test
    fun anAuthorizedUsersRequestFromTheGiftSheetOpensTheProgressAtTheQuestions() {
        AppBackend.authorize("09121110305")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.navHostFragment).navigate(R.id.home_new_dest)
        val home = shown(NewHomeFragment::class.java).apply { viewModel.getBaseInfoOnline() }
        until("the wallet") { home.viewModel.currentState().cards.any { it.groupCode == "00" } }
        home.viewModel.onGetEssentialHomeData()
        until("the invitations") { home.viewModel.currentState().homeData.totalInvitationBnplCount == 3 }
        home.viewModel.onUpdatePosition(home.viewModel.currentState().cards.indexOfFirst { it.groupCode == "00" })
        home.viewModel.onServiceOptionClickedAction("inviteFriends")
        val gift = shown(BnplGiftBottomSheet::class.java)
        assertEquals("3/3", gift.binding.tvOpportunity.text.toString())
        gift.binding.btnRequestBnpl.performClick()
        assertEquals("USER_AUTHORIZED", shown(BNPLProgressFragment::class.java).navArgs.bnplType)
    }

    @Test
    fun theGiftSheetsResultOnHomeReopensItWithHomesCounts() {
        AppBackend.authorize("09121110306")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.home_new_dest)
        val home = shown(NewHomeFragment::class.java).apply { viewModel.getBaseInfoOnline() }
        until("the wallet") { home.viewModel.currentState().cards.any { it.groupCode == "00" } }
        home.viewModel.onGetEssentialHomeData()
        until("the invitations") { home.viewModel.currentState().homeData.totalInvitationBnplCount == 3 }
        nav.currentBackStackEntry!!.savedStateHandle["addAccountGift"] = true
        assertEquals("3/3", shown(BnplGiftBottomSheet::class.java).binding.tvOpportunity.text.toString())
    }
}
