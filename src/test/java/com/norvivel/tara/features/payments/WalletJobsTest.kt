package com.norvivel.tara.features.payments

import android.widget.TextView
import com.norvivel.tara.R
import com.norvivel.tara.features.turnover.TurnoverFragment
import com.norvivel.tara.features.turnover.TurnoverFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet's turnover from MainActivity: the lines the server keeps for it. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : ScreenTest() {
    @Test
    fun theTurnoverScreenListsTheWalletsLines() {
        start("09121110017")
        val wallet = Wallets.main("09121110017").also { Wallets.fund(it, 300_000) }
        nav.navigate(R.id.turnoverFragment, TurnoverFragmentArgs(wallet, "Main wallet", "300000").toBundle())
        val list = screen<TurnoverFragment> { it.adapter.itemCount > 0 }.binding!!.rvTurnovers
        assertEquals("Wallet charge", list.row(0).findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
