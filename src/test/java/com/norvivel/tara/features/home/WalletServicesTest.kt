package com.norvivel.tara.features.home

import android.view.View
import app.format.getLocalizedNumber
import app.format.getLocalizedString
import com.norvivel.tara.R
import com.norvivel.tara.databinding.FragmentCashInBinding
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.webView.redesigned.BrowserFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet's money jobs from its services on home, each to the balance the server keeps. */
@RunWith(RobolectricTestRunner::class)
class WalletServicesTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    /** Home's KYC cash-in service tapped on the wallet card, once the server's default amounts show on its presets. */
    private fun kycCashIn(mobile: String): Pair<Home, FragmentCashInBinding> {
        val home = Home(mobile)
        home.select("00")
        home.tapService("kycCashIn")
        val screen = home.shown<CashInFragment>().binding!!
        home.until("the server's amounts") { screen.tvAmount2.text.startsWith("1,000,000") }
        return home to screen
    }

    /** The legacy cash-in sheet shows the server's suggested amounts; an amount typed, emptied (the button off, the field's tick gone) and typed again opens the gateway, whose paid page charges the wallet. */
    @Test
    fun aTypedAmountPaidAtTheGatewayChargesTheWallet() {
        val home = Home("09121110031")
        home.select("00")
        home.tapService("legacyCashIn")
        val sheet = home.shown<IpgBottomSheet>()
        home.until("the server's amounts") { sheet.binding.tvAmount3.text.startsWith("2,000,000") }
        sheet.binding.etAmount.setText("200000")
        assertTrue(sheet.binding.btnPurchase.isEnabled)
        sheet.binding.etAmount.setText("")
        assertEquals(false, sheet.binding.btnPurchase.isEnabled)
        assertEquals(null, sheet.binding.etAmount.binding.input.endIconDrawable)
        sheet.binding.etAmount.setText("200000")
        assertEquals("200,000", sheet.binding.etAmount.text.toString())
        sheet.binding.btnPurchase.performClick()
        val page = shadowOf(home.shown<BrowserFragment>().binding!!.webView).lastLoadedUrl
        Wallets.openGateway(page)
        assertEquals(200_000L, Wallets.balance(Wallets.main(home.mobile)))
        home.close()
    }

    /** The KYC cash-in screen shows the server's default amounts on its presets; a tapped preset paid at the gateway charges the wallet. */
    @Test
    fun aPresetOfTheKycCashInPaidAtTheGatewayChargesTheWallet() {
        val (home, screen) = kycCashIn("09121110035")
        screen.tvAmount2.performClick()
        screen.btnPurchase.performClick()
        Wallets.openGateway(shadowOf(home.shown<BrowserFragment>().binding!!.webView).lastLoadedUrl)
        assertEquals(1_000_000L, Wallets.balance(Wallets.main(home.mobile)))
        home.close()
    }

    /** On the KYC cash-in screen an amount typed and emptied stays empty with the purchase off (no preset's amount fills it); typed again it is paid at the gateway. */
    @Test
    fun aKycCashInAmountEmptiedStaysEmptyAndTheTypedOneIsPaid() {
        val (home, screen) = kycCashIn("09121110037")
        screen.etAmount.setText("200000")
        assertTrue(screen.btnPurchase.isEnabled)
        screen.etAmount.setText("")
        assertEquals("" to false, screen.etAmount.text.toString() to screen.btnPurchase.isEnabled)
        screen.etAmount.setText("300000")
        screen.btnPurchase.performClick()
        Wallets.openGateway(shadowOf(home.shown<BrowserFragment>().binding!!.webView).lastLoadedUrl)
        assertEquals(300_000L, Wallets.balance(Wallets.main(home.mobile)))
        home.close()
    }

    /** Cash out to a bank account: the identity the server holds fills the first step, an amount within the server's limits reaches the confirmation, whose confirm pays it out. */
    @Test
    fun aCashOutWithinTheLimitsIsPaidOutOfTheWallet() {
        val home = Home("09121110032", authorized = true) { Wallets.fund(Wallets.main("09121110032"), 5_000_000) }
        home.select("00")
        home.tapService("cashOut")
        val sheet = home.shown<CashOutSheet>()
        val steps = sheet.binding
        home.until("the profile's national code") { steps.textInputLayoutNationalCode.innerEditText.text.toString() == "0012345679" }
        steps.btnCashOutContinue.performClick()
        home.until("the amount step") { steps.layoutCashOutStep1.visibility == View.GONE }
        steps.layoutCashOutStep2.etCashoutAmount.setText("1000000")
        // The amount's watcher spells it out under the field.
        assertTrue(steps.layoutCashOutStep2.tvNumberToWord.text.isNotBlank())
        steps.layoutCashOutStep2.etIban.setText("800170000000000000000123")
        steps.layoutCashOutStep2.btnCashOut.performClick()
        home.until("the confirmation") { steps.layoutCashOutStep2.layoutCashOutStep2.visibility == View.GONE }
        // The details show the IBAN typed, not the owner's name.
        assertEquals("800170000000000000000123".getLocalizedString(), steps.layoutCashOutStep2.tvDestinationIban.text.toString())
        // The fee shown is the one the server's params give.
        assertTrue(steps.layoutCashOutStep2.tvCashOutFee.text.endsWith(5_000L.getLocalizedNumber()))
        steps.layoutCashOutStep3.btnConfirm.performClick()
        val done = sheet.getString(R.string.cash_out_request_successful)
        home.until("the receipt") { steps.layoutCashOutStep4.tvMessage.text.toString() == done }
        // The receipt's amount carries the currency once, as the details do.
        assertEquals(steps.layoutCashOutStep2.tvAmount.text.toString(), steps.layoutCashOutStep4.tvAmount.text.toString())
        // The amount and the server's fee have left the wallet.
        assertEquals(5_000_000L - 1_000_000L - 5_000L, Wallets.balance(Wallets.main(home.mobile)))
        home.close()
    }

    /** The wallet's transfer service sends an amount to another user's wallet by mobile number: checked, confirmed, then both balances move. */
    @Test
    fun aTransferToAnotherUsersNumberMovesBothBalances() {
        AppBackend.signIn("09121110034")
        val theirs = Wallets.main("09121110034")
        val home = Home("09121110033") { Wallets.fund(Wallets.main("09121110033"), 1_000_000) }
        home.select("00")
        home.tapService("p2p")
        val sheet = home.shown<CreditTransferBottomSheet>()
        sheet.binding.contactsInput.etInput.setText("09121110034")
        sheet.binding.etAmount.setText("300000")
        sheet.binding.btnTransfer.performClick()
        val confirm = sheet.binding.layoutConfirmTransfer
        // The server's check names the recipient on the confirmation.
        home.until("the confirmation") { confirm.tvAccountOwner.text.isNotEmpty() }
        confirm.btnConfirm.performClick()
        home.until("the receipt") { home.nav.currentDestination?.id == R.id.transactionDetailsFragment }
        assertEquals(700_000L, Wallets.balance(Wallets.main(home.mobile)))
        home.close()
        AppBackend.signIn("09121110034")
        assertEquals(300_000L, Wallets.balance(theirs))
    }
}
