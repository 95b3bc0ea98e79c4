/*
 * Covers selling gold. Each test signs in, funds a wallet and buys gold through the API with
 * buyGold, then sells from the provider page via the asset list and the sell calculator. The first
 * test checks that the calculator rejects more than the sellable volume. It also checks that the
 * screen's amounts match a quote fetched directly with sellQuote, and that the wallet grows by the
 * receipt's final amount. The second test lets the quote sheet age, recalculates, and checks that
 * the renewed sheet stays open past the first sheet's expiry.
 */
package com.norvivel.tara.features.gold

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldAssetListFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldSellBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldSellSharedViewModel
import com.norvivel.tara.features.service.microFinance.gold.sell.receipt.GoldSellReceiptFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Gold sold through the screens: provider, asset list, sell calculator (which refuses more than the sellable volume), quote sheet, receipt. */
@RunWith(RobolectricTestRunner::class)
class GoldSellFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun soldGoldLeavesTheAssetAndPaysTheWallet() {
        val mobile = "09121110002"
        AppBackend.signIn(mobile)
        val wallet = Wallets.main(mobile)
        Wallets.fund(wallet, 20_000_000)
        val activity = startGoldApp()
        val provider = activity.onGoldProvider().selectedProvider!!
        // held is the milligrams the server reports for this purchase; the sellable volume checked
        // below must equal it, so row 0 of the asset list must be that asset.
        val held = buyGold(provider.id, wallet, 10_000_000)
        // Read after the purchase, so the final check sees only the sale's credit.
        val before = Wallets.balance(wallet)
        activity.shown<GoldProviderDetailFragment>().binding!!.actionSell.performClick()
        activity.shown<GoldAssetListFragment>().binding!!.rvAssets.tap(0)
        val calculator = activity.shown<AssetCalculatorFragment>()
        assertEquals(held, calculator.sellSharedViewModel.assetItem!!.sellableVolume)
        // held + 1 is the smallest volume over the limit.
        calculator.binding!!.inputEditVolume.setText((held + 1).toString())
        calculator.binding!!.buttonSell.performClick()
        // The error is set on the tap itself, so it is read without waiting.
        assertEquals(activity.getString(R.string.the_selected_gold_weight_exceeds_the_sellable_weight), calculator.binding!!.inputVolume.error)
        // The button takes one tap a second.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        calculator.binding!!.inputEditVolume.setText("100")
        // The server's quote for the typed volume fills its amount, fee and final amount.
        val quote = sellQuote(provider.id, calculator.sellSharedViewModel.assetItem!!.accountNo!!, 100)
        until("the quote of 100 mg") {
            // Commas are stripped before parsing, e.g. '1,250,000' becomes 1250000; an empty field
            // gives null, so the wait goes on until all four fields are filled.
            calculator.binding!!.run { listOf(inputEditVolume.text, inputEditDeliveryAmount.text, valueCommissionAmount.text, valueFinalDeliveryAmount.text) }
                .map { it.toString().replace(",", "").toLongOrNull() } == listOf(100L, quote.calculatedValue, quote.commissionAmount, quote.totalPrice)
        }
        calculator.binding!!.buttonSell.performClick()
        activity.shown<GoldSellBottomSheet>().binding.buttonConfirm.performClick()
        val receipt = activity.shown<GoldSellReceiptFragment>()
        val sold = ViewModelProvider(activity)[GoldSellSharedViewModel::class.java].receiptDetail!!
        // The receipt must be for the 100 mg typed.
        assertEquals(100L, sold.volume)
        assertEquals(activity.getString(R.string.transaction_success), receipt.binding!!.transactionStatus.text.toString())
        // The wallet, as it stood before the sale, must have gained exactly the receipt's final
        // amount.
        assertEquals(before + sold.finalAmount, Wallets.balance(wallet))
    }

    /**
     * Casts the response to Success directly, so any other response throws a ClassCastException
     * rather than ok's error with the response text.
     */
    private fun sellQuote(providerId: Long, account: String, milligrams: Long) = kotlinx.coroutines.runBlocking {
        (org.koin.core.context.GlobalContext.get().get<app.valnovio.api.MicroInvestmentApi>().calculateSell(
            com.norvivel.tara.data.microInvestment.SellCalculateRequest(account, 0, providerId, milligrams, "GOLD", "RIAL"))
            as com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra.Success).value
    }

    @Test
    fun aRecalculatedOrderStaysOnItsRenewedSheetUntilItsOwnCountdownEnds() {
        val mobile = "09121110007"
        AppBackend.signIn(mobile)
        val wallet = Wallets.main(mobile)
        Wallets.fund(wallet, 20_000_000)
        val activity = startGoldApp()
        buyGold(activity.onGoldProvider().selectedProvider!!.id, wallet, 10_000_000)
        activity.shown<GoldProviderDetailFragment>().binding!!.actionSell.performClick()
        activity.shown<GoldAssetListFragment>().binding!!.rvAssets.tap(0)
        val calculator = activity.shown<AssetCalculatorFragment>()
        calculator.binding!!.inputEditVolume.setText("100")
        // Sell becomes enabled once the quote for 100 mg has arrived.
        until("quote") { calculator.binding!!.buttonSell.isEnabled }
        calculator.binding!!.buttonSell.performClick()
        val first = activity.shown<GoldSellBottomSheet>()
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        // 20 s of main-looper time pass on the first sheet before recalculating.
        looper.idleFor(java.time.Duration.ofSeconds(20))
        first.binding.actionRecalculate.performClick()
        // Recalculating opens a new sheet instance, which identity, not equality, tells apart from
        // the first.
        until("the renewed sheet") { activity.shown<GoldSellBottomSheet>() !== first }
        val renewed = activity.shown<GoldSellBottomSheet>()
        // The first sheet's countdown (the server's 60 s) has run out; the renewed sheet's has not.
        looper.idleFor(java.time.Duration.ofSeconds(45))
        // 20 s plus 45 s puts the first sheet past 60 s while the renewed one is at 45 s, so the
        // sell sheet must still be the destination.
        assertEquals(R.id.goldSellBottomSheet, activity.findNavController(R.id.navHostFragment).currentDestination?.id)
        renewed.binding.buttonConfirm.performClick()
        // Confirming on the renewed sheet must still reach the receipt.
        activity.shown<GoldSellReceiptFragment>()
    }
}
