package com.norvivel.tara.features.payments

import android.widget.TextView
import com.norvivel.tara.R
import com.norvivel.tara.databinding.ItemKycCashInLevelBinding
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.cashIn.CashInFragmentArgs
import com.norvivel.tara.features.cashIn.KycCashInNationalCodeFragment
import com.norvivel.tara.features.turnover.TurnoverFragment
import com.norvivel.tara.features.turnover.TurnoverFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet's turnover and cash-in level from MainActivity, against what the server keeps. */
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

    @Test
    fun aNationalCodeConfirmedFromTheCashInLevelsRaisesTheLevel() {
        start("09121110004")
        nav.navigate(R.id.cashInFragment, CashInFragmentArgs(Wallets.mainAccount("09121110004")).toBundle())
        val levels = screen<CashInFragment> { (it.levelAdapter?.itemCount ?: 0) > 1 }.binding!!.rvLevels
        ItemKycCashInLevelBinding.bind(levels.row(1)).actionActivate.tap()
        val kyc = screen<KycCashInNationalCodeFragment>().binding!!
        kyc.etNationalCode.setText("0013542418"); kyc.buttonConfirm.tap()
        // A code whose check digit is wrong is refused before anything is sent.
        assertEquals(activity.getString(R.string.national_code_not_valid_error), kyc.etNationalCode.binding.input.error?.toString())
        kyc.etNationalCode.setText("0013542419"); kyc.buttonConfirm.tap()
        screen<CashInFragment> { it.levelAdapter?.currentList?.getOrNull(1)?.active == true }
    }
}
