/*
 * Drives one gold purchase end to end against the backend and checks the app's figures against
 * what the server logged. The test signs in, funds the main wallet, and walks the screens by taps,
 * with shown and until waiting for each fragment and each asynchronous load. The server's last buy
 * log line gives the milligrams and unit price. The receipt's volume, the wallet's balance and the
 * fee row are all checked against those two numbers. The provider page is then reopened, and its
 * newest recent order must carry the same volume.
 */
package com.norvivel.tara.features.gold

import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldRowAdapter
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldPurchaseBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldPurchaseReceiptFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldReceiptPaymentDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldReceiptPurchaseDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderPaymentDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderPurchaseDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Gold bought through the screens (provider, calculator, wallet list, quote sheet, receipt with its detail tabs and the fee's percent), then opened from the provider's recent orders. */
@RunWith(RobolectricTestRunner::class)
class GoldBuyFlowTest {
    companion object {
        /**
         * The backend is started once before the class's tests and stopped after them all, so
         * every test here runs against the same server.
         */
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun goldBoughtFromTheWalletIsPaidAndShownOnTheReceipt() {
        val mobile = "09121110001"
        AppBackend.signIn(mobile)
        val wallet = Wallets.main(mobile)
        // The balance check below subtracts the paid amount from this same 20,000,000, so the two
        // figures must change together.
        Wallets.fund(wallet, 20_000_000)
        val activity = startGoldApp()
        activity.onGoldProvider()
        activity.shown<GoldProviderDetailFragment>().binding!!.actionBuy.performClick()
        val calculator = activity.shown<GoldCalculatorFragment>()
        // Typing the amount fetches a quote asynchronously; Buy is tapped only once purchaseState
        // holds a value.
        calculator.binding!!.inputEditPrice.setText("10000000")
        until("quote") { calculator.viewModel.purchaseState.value != null }
        calculator.binding!!.buttonBuy.performClick()
        val wallets = activity.shown<GoldWalletListFragment>()
        // Row 0 is picked; it must be the wallet funded above, or the balance check fails.
        wallets.binding!!.rvCards.tap(0)
        wallets.binding!!.btnPay.performClick()
        activity.shown<GoldPurchaseBottomSheet>().binding.buttonConfirm.performClick()
        val receipt = activity.shown<GoldPurchaseReceiptFragment>()
        // Takes the last log line starting with gold BUY, splits the text after ': ' on ' mg at '
        // and parses both halves, e.g. '...: 250 mg at 40000' gives bought 250 and price 40000;
        // with no such line, or another format, this throws.
        val (bought, price) = AppBackend.server.log().last { it.startsWith("gold BUY") }.substringAfter(": ").split(" mg at ").map { it.toLong() }
        assertEquals(bought.toString(), receipt.binding!!.textVolume.text.toString())
        val paid = receipt.sharedViewModel.paymentDetail!!.finalAmount
        // The wallet must have lost exactly the receipt's final amount.
        assertEquals(20_000_000 - paid, Wallets.balance(wallet))
        // A function, not a value, because the payment tab's fragment and its adapter appear only
        // after the receipt adds its children; it gives null until then.
        val rows = { receipt.childFragmentManager.fragments.filterIsInstance<GoldReceiptPaymentDetailFragment>().singleOrNull()?.binding?.rvPaymentDetails?.adapter as? GoldRowAdapter }
        until("payment rows") { (rows()?.itemCount ?: 0) > 0 }
        // The fee row's "کارمزد (N درصد)" names the percent of the gold's price that the wallet paid on top of it.
        val percent = rows()!!.currentList.single { it.label.startsWith("کارمزد") }.label.substringAfter("(").substringBefore(" ").toDouble()
        // The fee is the amount paid over bought times price, compared with that base times the
        // percent, rounded: 250 mg at 40000 is 10,000,000, and 1.5 percent is 150,000, so paid
        // must be 10,150,000.
        assertEquals(paid - bought * price, Math.round(bought * price * percent / 100))
        receipt.binding!!.tabs.tab2.performClick()
        // The second tab must attach the purchase-detail child with a view.
        until("purchase tab") { receipt.childFragmentManager.fragments.any { it is GoldReceiptPurchaseDetailFragment && it.view != null } }
        activity.onGoldProvider()
        // Row 0 of the recent orders must be the purchase just made for the volume check to hold.
        activity.shown<GoldProviderDetailFragment>().binding!!.rvActivities.tap(0)
        val order = activity.shown<GoldOrderDetailFragment>()
        // Both order tabs' fragments must have views before the order details are read.
        until("order tabs") { order.childFragmentManager.fragments.count { (it is GoldOrderPaymentDetailFragment || it is GoldOrderPurchaseDetailFragment) && it.view != null } == 2 }
        assertEquals(bought, order.sharedViewModel.orderDetails.orderDetail.volume)
    }
}
