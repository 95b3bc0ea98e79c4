/*
 * Checks the dashboard's cash-in on a first visit. The test is driven through UserFlow, whose
 * setup block signs in and funds the wallet with 1,000,000 before the screens start, and which use
 * closes afterwards. The test gets past onboarding with two Nexts. On the cash-in sheet, an empty
 * amount must show a field error and start no activity, and a tapped suggestion fills the field.
 * The gateway URL from the started activity is then opened through Wallets.openGateway, and the
 * wallet must hold the charge.
 */
package com.norvivel.tara.features.gold

import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.loan.UserFlow
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.adapter.ServiceAdapter
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding.MicroInvestmentOnboardingFragment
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
 * Gold's first visit from the services tab, past the onboarding: the dashboard's wallet card shows the wallet the server
 * keeps; its cash-in sheet refuses an empty amount with a message and sends nothing, a tapped suggestion writes its digits
 * into the field, and the gateway charges that amount to the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class GoldWalletChargeTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    /**
     * Finds the TextInputLayout at or below this view, depth first; a child with none throws,
     * which runCatching turns into a skip, and firstNotNullOf throws if no child has one.
     */
    private fun View.inputLayout(): TextInputLayout = this as? TextInputLayout
        ?: (0 until (this as ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).inputLayout() }.getOrNull() }

    @Test
    fun theWalletCardsCashInChargesTheWalletOnTheFirstVisit() = UserFlow {
        AppBackend.signIn("09121110004")
        Wallets.fund(Wallets.main("09121110004"), 1_000_000)
    }.use { user ->
        user.tab(R.id.serviceHomeFragment)
        val list = user.shown(ServicesFragment::class.java).binding!!.rvService
        val services = list.adapter as ServiceAdapter
        user.until("the gold service") { services.currentList.any { it.key == "microFinance" } }
        // The row is found by service key, so a reordered list still taps the gold service.
        user.tap(user.row(list, services.currentList.indexOfFirst { it.key == "microFinance" }))
        val onboarding = user.shown(MicroInvestmentOnboardingFragment::class.java).binding!!
        user.until("pages") { onboarding.onboardingPager.adapter?.count == 2 }
        user.tap(onboarding.btnNext)
        user.tap(onboarding.btnNext)
        val dashboard = user.shown(MicroInvestingDashboardFragment::class.java).binding!!
        // The card must show the funded 1,000,000 with grouping commas.
        user.until("the wallet card's balance") { dashboard.textBalance.text.toString() == "1,000,000" }
        user.tap(dashboard.actionCashIn)
        val sheet = user.shown(GoldIpgBottomSheet::class.java).binding
        val app = shadowOf(RuntimeEnvironment.getApplication())
        user.tap(sheet.btnPurchase)
        user.until("the empty amount's message") { sheet.etAmount.inputLayout().error != null }
        // No started activity means no gateway was opened for the empty amount.
        assertEquals(null, app.peekNextStartedActivity())
        user.tap(sheet.tvAmount2)
        // The second suggestion writes 5,000,000, shown with grouping commas.
        assertEquals("5,000,000", sheet.etAmount.text.toString())
        user.tap(sheet.btnPurchase)
        user.until("the gateway") { app.peekNextStartedActivity() != null }
        Wallets.openGateway(app.nextStartedActivity.dataString!!)
        // 1,000,000 funded plus the 5,000,000 charged gives 6,000,000.
        assertEquals(6_000_000L, Wallets.balance(Wallets.main("09121110004")))
    }
}
