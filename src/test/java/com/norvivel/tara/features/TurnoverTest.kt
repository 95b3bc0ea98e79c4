package com.norvivel.tara.features

import android.graphics.Rect
import android.widget.TextView
import app.format.AppUtils
import com.norvivel.tara.R
import com.norvivel.tara.features.home.Home
import com.norvivel.tara.features.home.ui.accountServices.AccountServiceNewAdapter
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.turnover.TurnoverFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet card's turnover service on home: the server's lines, page after page as the list is scrolled, and the ones stored from it when the server can't be reached. */
@RunWith(RobolectricTestRunner::class)
class TurnoverTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun theTurnoverListsTheServersLinesAndOfflineTheStoredOnes() {
        // 55 charges, more than the server's page of 50 lines.
        val amounts = (1_001L..1_055L).toList()
        val home = Home("09121110042") { Wallets.main("09121110042").let { w -> amounts.forEach { Wallets.fund(w, it) } } }
        val expected = amounts.map { "Wallet charge + ${AppUtils.formatRial(it.toString())}" }.sorted()
        /** The lines seen as the user scrolls the list to its end. */
        fun lines(): List<String> {
            val list = home.shown<TurnoverFragment>().also { t -> home.until("the lines") { t.adapter.itemCount > 0 } }.binding!!.rvTurnovers
            val seen = sortedMapOf<Int, String>()
            home.until("the list's end") {
                for (row in (0 until list.childCount).map { list.getChildAt(it) }) list.getChildAdapterPosition(row).takeIf { it >= 0 }?.let {
                    seen[it] = row.findViewById<TextView>(R.id.tvTitle).text.toString() + row.findViewById<TextView>(R.id.tvPrice).text
                }
                list.scrollBy(0, list.height / 2)
                seen.size >= amounts.size && !list.canScrollVertically(1)
            }
            home.idle(20)
            assertEquals(amounts.size, list.adapter!!.itemCount)
            // At the list's end its last line stands wholly on the screen.
            val last = list.getChildAt(list.childCount - 1); val shown = Rect()
            assertTrue(list.getChildAdapterPosition(last) == amounts.size - 1 && last.getGlobalVisibleRect(shown) && shown.height() == last.height)
            return seen.values.sorted()
        }
        home.select("00")
        home.tapService("turnover")
        assertEquals(expected, lines())
        // Back on home with the server gone, the service shows the lines stored from its last answer.
        home.activity.onBackPressedDispatcher.onBackPressed()
        home.until("home") { home.nav.currentDestination?.id == R.id.homeFragment }
        AppBackend.server.stop()
        val services = { home.screen.binding!!.accountServices.adapter as AccountServiceNewAdapter }
        home.until("the wallet's services") { (0 until services().itemCount).any { services().getItem(it).name == "turnover" } }
        home.tapService("turnover")
        assertEquals(expected, lines())
        home.close()
    }

    @Test
    fun aRefreshShowsEachLineOnce() {
        // The case above stops its server: this one then has a server of its own.
        if (runCatching { AppBackend.server.port() }.isFailure) AppBackend.start()
        val amounts = listOf(2_001L, 2_002L, 2_003L)
        val home = Home("09121110043") { Wallets.main("09121110043").let { w -> amounts.forEach { Wallets.fund(w, it) } } }
        home.select("00")
        home.tapService("turnover")
        val turnover = home.shown<TurnoverFragment>().also { t -> home.until("the lines") { t.adapter.itemCount == amounts.size } }
        val shown = turnover.adapter.currentList
        turnover.binding!!.btnRefresh.performClick()
        home.until("the refreshed lines") { turnover.adapter.currentList !== shown }
        assertEquals(amounts.size, turnover.adapter.itemCount)
        home.close()
    }
}
