package com.norvivel.tara.features.home

import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** HomeFragment from MainActivity with a signed-in user: the cards that the server opened for them, and what home's own views open. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun tappingTheWalletCardOpensItsAccountHub() {
        val home = Home("09121110021")
        home.select("00")
        val number = AppBackend.server.log().single { it.startsWith("new user ${home.mobile}") }.substringAfter("with wallet ")
        home.screen.binding!!.cardSlider.findViewHolderForAdapterPosition(home.screen.currentPosition)!!.itemView.performClick()
        home.until("hub") { home.nav.currentDestination?.id == R.id.loanHubFragment }
        val args = home.nav.currentBackStackEntry!!.arguments!!
        assertEquals(number, args.getString("accountNumber"))
        assertEquals(home.screen.viewModel.selectedAccount!!.contractId, args.getString("contractId"))
        home.close()
    }

    @Test
    fun tappingTheWalletsCashOutServiceOpensCashOutForIt() {
        val home = Home("09121110022")
        home.select("00")
        home.tapService("cashOut")
        home.until("cash out") { home.nav.currentDestination?.id == R.id.cashOutSheet }
        assertEquals(home.screen.viewModel.selectedAccount!!.accountNumber, home.nav.currentBackStackEntry!!.arguments!!.getString("accountNumber"))
        home.close()
    }
}
