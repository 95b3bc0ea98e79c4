package com.norvivel.tara.features.gold

import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import investment.AccountNavAction
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The gold wallet charge sheet, opened from the dashboard with its settings: the server's second suggested amount, paid at the bank gateway that the sheet opens, reaches the wallet. */
@RunWith(RobolectricTestRunner::class)
class GoldWalletChargeTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun aSuggestedAmountPaidAtTheGatewayChargesTheWallet() {
        val mobile = "09121110004"
        AppBackend.signIn(mobile)
        val wallet = Wallets.main(mobile)
        val activity = startGoldApp()
        activity.onGoldProvider()
        activity.findNavController(R.id.navHostFragment).navigate(R.id.microInvestingDashboardFragment)
        activity.findNavController(R.id.navHostFragment).navigate(AccountNavAction(wallet, "Main wallet"))
        val sheet = activity.shown<GoldIpgBottomSheet>()
        sheet.binding.tvAmount2.performClick()
        sheet.binding.btnPurchase.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        until("gateway") { app.peekNextStartedActivity() != null }
        Wallets.openGateway(app.nextStartedActivity.dataString!!)
        assertEquals(5_000_000L, Wallets.balance(wallet))
    }
}
