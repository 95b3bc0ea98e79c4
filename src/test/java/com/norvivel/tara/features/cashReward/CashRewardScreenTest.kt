package com.norvivel.tara.features.cashReward

import androidx.core.os.bundleOf
import com.norvivel.tara.R
import com.norvivel.tara.features.cashIn.CashInFragmentArgs
import com.norvivel.tara.features.payments.ScreenTest
import com.norvivel.tara.features.payments.Wallets
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cash reward screen: its sheets show the server's sections, the help and how-to open them, Charge opens cash-in. */
@RunWith(RobolectricTestRunner::class)
class CashRewardScreenTest : ScreenTest() {
    private fun sheet(title: String): DescriptionCashRewardBottomSheet =
        screen<DescriptionCashRewardBottomSheet> { it.binding.tvTitle.text.toString() == title && (it.binding.rvDescription.adapter?.itemCount ?: 0) == 1 }

    @Test
    fun theSheetsShowTheServersSectionsAndChargeOpensCashIn() {
        start("09121110043")
        nav.navigate(R.id.cashRewardFragment, bundleOf("accountInfo" to Wallets.mainAccount("09121110043")))
        // The server's messages open the credit sheet by themselves.
        sheet("Cash reward credit").binding.btnUnderstand.tap()
        val reward = screen<CashRewardFragment>()
        reward.binding!!.imgHelp.tap()
        sheet("How the profit is paid").binding.btnUnderstand.tap()
        screen<CashRewardFragment>().binding!!.tvHowDo.tap()
        sheet("Cash reward credit").binding.btnUnderstand.tap()
        screen<CashRewardFragment>().binding!!.btnCharge.tap()
        until("cash-in") { nav.currentDestination?.id == R.id.cashInFragment }
        assertEquals(Wallets.main("09121110043"), CashInFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).accountInfo.accountNumber)
    }
}
