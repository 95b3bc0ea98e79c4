package com.norvivel.tara.features.gold

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.valnovio.api.MicroInvestmentApi
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.microInvestment.GoldAssetItem
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.data.microInvestment.InitSellOrderRequest
import com.norvivel.tara.data.microInvestment.MicroFinanceProviderItem
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorViewModel
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldSellSharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The gold sell calculator refuses more than the asset's sellable volume and sends an accepted volume as the sell order. */
@RunWith(RobolectricTestRunner::class)
class GoldSellCalculatorTest {
    @Test
    fun aVolumeAboveTheSellableIsRefusedAndAnAcceptedOneIsOrdered() {
        val orders = mutableListOf<InitSellOrderRequest>()
        val gold = api<MicroInvestmentApi> { name, args ->
            if (name == "initSellOrder") {
                orders += args[0] as InitSellOrderRequest
                ApiResponseWrapperExtra.Success(GoldInitOrderResponse(7, 1, 3, 200, 40, "SELL", "INIT", 1, 1, 1, 0, 0, ""))
            } else ApiResponseWrapperExtra.Failure(ApiErrorExtra.ClientFailureExtra())
        }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gold", 0)
        val activity = startMain(module { viewModel { AssetCalculatorViewModel(prefs, gold) } })
        ViewModelProvider(activity)[GoldProviderSharedViewModel::class.java].selectedProvider = MicroFinanceProviderItem(3, "p", "", 0, 0.0, 1.0)
        ViewModelProvider(activity)[GoldSellSharedViewModel::class.java].assetItem =
            GoldAssetItem("acc-1", 900, 500, "", "wallet", "", 45, "#000000", "#ffffff", "G")
        activity.findNavController(R.id.navHostFragment).navigate(R.id.assetCalculatorFragment)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.apply { executePendingTransactions() }
        val screen = host.fragments.filterIsInstance<AssetCalculatorFragment>().single()
        val looper = shadowOf(Looper.getMainLooper())
        fun sell(volume: String) {
            screen.binding!!.inputEditVolume.setText(volume)
            looper.idleFor(Duration.ofSeconds(2))
            screen.binding!!.buttonSell.performClick()
        }
        sell("600")
        assertEquals(activity.getString(R.string.the_selected_gold_weight_exceeds_the_sellable_weight), screen.binding!!.inputVolume.error)
        sell("200")
        val end = System.currentTimeMillis() + 30_000
        while (!screen.binding!!.buttonSell.isEnabled && System.currentTimeMillis() < end) { looper.idle(); Thread.sleep(10) }
        assertEquals(listOf(InitSellOrderRequest("acc-1", 0, 3, 200, "GOLD", "RIAL")), orders)
        assertTrue(screen.binding!!.buttonSell.isEnabled)
    }
}
