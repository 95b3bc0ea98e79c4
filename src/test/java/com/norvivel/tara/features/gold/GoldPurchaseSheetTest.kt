package com.norvivel.tara.features.gold

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.valnovio.api.MicroInvestmentApi
import com.norvivel.tara.R
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldPurchaseBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldPurchaseSheetViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The gold purchase quote opens from MainActivity with its order rows and can be confirmed only until its countdown ends. */
@RunWith(RobolectricTestRunner::class)
class GoldPurchaseSheetTest {
    @Test
    fun theQuoteListsTheOrderAndExpiresWithItsCountdown() {
        val api = api<MicroInvestmentApi> { name, _ -> error("unexpected $name") }
        val activity = startMain(module { viewModel { GoldPurchaseSheetViewModel(api) } })
        ViewModelProvider(activity)[GoldProviderSharedViewModel::class.java].registerOrderData =
            GoldInitOrderResponse(7, 1, 2, 250_000, 40, "BUY", "INIT", 10_100_000, 10_000_000, 1, 0, 100_000, "2024-05-01T10:30:00.123456")
        activity.findNavController(R.id.navHostFragment).navigate(R.id.goldPurchaseBottomSheet)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.apply { executePendingTransactions() }
        val sheet = host.fragments.filterIsInstance<GoldPurchaseBottomSheet>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(5, sheet.binding.rvRows.adapter!!.itemCount)
        assertTrue(sheet.binding.buttonConfirm.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertFalse(sheet.binding.buttonConfirm.isEnabled)
        assertEquals(View.VISIBLE, sheet.binding.actionRecalculate.visibility)
    }
}
