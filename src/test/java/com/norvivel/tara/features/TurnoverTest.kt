package com.norvivel.tara.features

import android.widget.TextView
import com.norvivel.tara.R
import com.norvivel.tara.features.home.Home
import com.norvivel.tara.features.home.ui.accountServices.AccountServiceNewAdapter
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.turnover.TurnoverFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet card's turnover service on home: the server's lines, and the ones stored from it when the server can't be reached. */
@RunWith(RobolectricTestRunner::class)
class TurnoverTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun theTurnoverListsTheServersLinesAndOfflineTheStoredOnes() {
        val home = Home("09121110042") { Wallets.fund(Wallets.main("09121110042"), 300_000) }
        fun titles(): List<String> {
            val list = home.shown<TurnoverFragment>().also { t -> home.until("the lines") { t.adapter.itemCount > 0 } }.binding!!.rvTurnovers
            return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString() }
        }
        home.select("00")
        home.tapService("turnover")
        assertEquals(listOf("Wallet charge"), titles())
        // Back on home with the server gone, the service shows the lines stored from its last answer.
        home.activity.onBackPressedDispatcher.onBackPressed()
        home.until("home") { home.nav.currentDestination?.id == R.id.homeFragment }
        AppBackend.server.stop()
        val services = { home.screen.binding!!.accountServices.adapter as AccountServiceNewAdapter }
        home.until("the wallet's services") { (0 until services().itemCount).any { services().getItem(it).name == "turnover" } }
        home.tapService("turnover")
        assertEquals(listOf("Wallet charge"), titles())
        home.close()
    }
}
