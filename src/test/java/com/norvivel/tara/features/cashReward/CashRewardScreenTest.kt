package com.norvivel.tara.features.cashReward

import androidx.core.os.bundleOf
import com.norvivel.tara.R
import com.norvivel.tara.features.cashIn.CashInFragmentArgs
import com.norvivel.tara.features.home.postToStub
import com.norvivel.tara.features.payments.ScreenTest
import com.norvivel.tara.features.payments.Wallets
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cash reward screen: its sheets show the server's sections, the help and how-to open them, Charge opens cash-in; the profit accrues by the server's clock. */
@RunWith(RobolectricTestRunner::class)
class CashRewardScreenTest : ScreenTest() {
    private fun sheet(title: String): DescriptionCashRewardBottomSheet =
        screen<DescriptionCashRewardBottomSheet> { it.binding.tvTitle.text.toString() == title && (it.binding.rvDescription.adapter?.itemCount ?: 0) == 1 }

    @Test
    fun theSheetsShowTheServersSectionsChargeOpensCashInAndTheProfitAccrues() {
        start("09121110043")
        Wallets.fund(Wallets.main("09121110043"), 10_000_000)
        nav.navigate(R.id.cashRewardFragment, bundleOf("accountInfo" to Wallets.mainAccount("09121110043")))
        // The server's messages open the credit sheet by themselves.
        sheet("Cash reward credit").binding.btnUnderstand.tap()
        val reward = screen<CashRewardFragment>()
        reward.binding!!.imgHelp.tap()
        sheet("How the profit is paid").binding.btnUnderstand.tap()
        screen<CashRewardFragment>().binding!!.tvHowDo.tap()
        sheet("Cash reward credit").binding.btnUnderstand.tap()
        assertEquals("0", screen<CashRewardFragment>().binding!!.tvAmount.text.toString())
        screen<CashRewardFragment>().binding!!.btnCharge.tap()
        until("cash-in") { nav.currentDestination?.id == R.id.cashInFragment }
        assertEquals(Wallets.main("09121110043"), CashInFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).accountInfo.accountNumber)
        // A month on by the server's clock, back on the screen: 18% a year of the wallet's 10,000,000 for 30 days.
        postToStub("stub/clock", """{"days":30}""")
        activity.onBackPressedDispatcher.onBackPressed()
        screen<CashRewardFragment> { it.binding!!.tvAmount.text.toString() == "147,945" }
    }
}
