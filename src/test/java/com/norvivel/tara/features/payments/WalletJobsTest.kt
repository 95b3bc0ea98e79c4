/*
 * Walks a signed-in user from the main wallet's cash-in levels to the national code screen, where
 * one code is rejected and a second is accepted. The test then checks that the second level turns
 * active.
 */
package com.norvivel.tara.features.payments

import com.norvivel.tara.R
import com.norvivel.tara.databinding.ItemKycCashInLevelBinding
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.cashIn.CashInFragmentArgs
import com.norvivel.tara.features.cashIn.KycCashInNationalCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet's cash-in level from MainActivity, against what the server keeps. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : ScreenTest() {
    @Test
    fun aNationalCodeConfirmedFromTheCashInLevelsRaisesTheLevel() {
        start("09121110004")
        nav.navigate(R.id.cashInFragment, CashInFragmentArgs(Wallets.mainAccount("09121110004")).toBundle())
        // Waits for at least two levels, because row 1 is the one tapped next.
        val levels = screen<CashInFragment> { (it.levelAdapter?.itemCount ?: 0) > 1 }.binding!!.rvLevels
        ItemKycCashInLevelBinding.bind(levels.row(1)).actionActivate.tap()
        val kyc = screen<KycCashInNationalCodeFragment>().binding!!
        kyc.etNationalCode.setText("0013542418"); kyc.buttonConfirm.tap()
        // A code whose check digit is wrong is refused before anything is sent.
        assertEquals(activity.getString(R.string.national_code_not_valid_error), kyc.etNationalCode.binding.input.error?.toString())
        kyc.etNationalCode.setText("0013542419"); kyc.buttonConfirm.tap()
        // Passes only once the adapter's refreshed list marks the level at index 1 active;
        // otherwise until fails after 30 seconds and reports the screen and the server's last log
        // lines.
        screen<CashInFragment> { it.levelAdapter?.currentList?.getOrNull(1)?.active == true }
    }
}
