package com.norvivel.tara.features.gold

import androidx.core.os.bundleOf
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.home.Home
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gold wallet's cash-out sheet (no action or Directions of the first commit opens it: opened by graph name from MainActivity). */
@RunWith(RobolectricTestRunner::class)
class GoldOrderStepsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    /** The identity the server holds fills the first step; an amount and IBAN typed and Cash out tapped, the sheet finalizes the server's request and its receipt shows the server's message; the amount and fee have left the wallet. */
    @Test
    fun aCashOutIsPaidOutOfTheGoldWalletAndItsReceiptShowsTheServersMessage() {
        val mobile = "09121110061"
        val home = Home(mobile, authorized = true) { Wallets.fund(Wallets.main(mobile), 5_000_000) }
        home.nav.navigate(R.id.goldCashOutSheet, bundleOf("accountNumber" to Wallets.main(mobile)))
        val steps = home.shown<GoldCashOutSheet>().binding
        home.until("the profile's national code") { steps.textInputLayoutNationalCode.innerEditText.text.toString() == "0012345679" }
        steps.btnCashOutContinue.performClick()
        steps.layoutCashOutStep2.etCashoutAmount.setText("1000000")
        steps.layoutCashOutStep2.etIban.setText("800170000000000000000123")
        steps.layoutCashOutStep2.btnCashOut.performClick()
        home.until("the receipt") { steps.layoutCashOutStep4.tvReceiptResultMessage.text.toString() == "Sent to IR800170000000000000000123 (fee 5000)" }
        assertEquals(5_000_000L - 1_000_000L - 5_000L, Wallets.balance(Wallets.main(mobile)))
        home.close()
    }
}
