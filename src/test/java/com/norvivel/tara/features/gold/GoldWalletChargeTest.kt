package com.norvivel.tara.features.gold

import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's wallet card shows the gold wallet the server keeps; its cash-in opens the charge sheet, which refuses
 * an empty amount with a message and sends nothing, then charges the server's second suggested amount through the gateway.
 */
@RunWith(RobolectricTestRunner::class)
class GoldWalletChargeTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    private fun View.inputLayout(): TextInputLayout = this as? TextInputLayout
        ?: (0 until (this as ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).inputLayout() }.getOrNull() }

    @Test
    fun theWalletCardsCashInChargesTheWalletAndRefusesAnEmptyAmount() {
        val mobile = "09121110004"
        AppBackend.signIn(mobile)
        val wallet = Wallets.main(mobile)
        Wallets.fund(wallet, 1_000_000)
        val activity = startGoldApp()
        activity.onGoldProvider()
        activity.findNavController(R.id.navHostFragment).navigate(R.id.microInvestingDashboardFragment)
        val dashboard = activity.shown<MicroInvestingDashboardFragment>()
        until("the wallet card's balance") { dashboard.binding!!.textBalance.text.toString() == app.format.AppUtils.groupThousands("1000000") }
        dashboard.binding!!.actionCashIn.performClick()
        val sheet = activity.shown<GoldIpgBottomSheet>()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        sheet.binding.btnPurchase.performClick()
        until("empty amount message") { sheet.binding.etAmount.inputLayout().error != null }
        assertEquals(null, app.peekNextStartedActivity())
        sheet.binding.tvAmount2.performClick()
        sheet.binding.btnPurchase.performClick()
        until("gateway") { app.peekNextStartedActivity() != null }
        Wallets.openGateway(app.nextStartedActivity.dataString!!)
        assertEquals(6_000_000L, Wallets.balance(wallet))
        activity.finish()
    }
}
