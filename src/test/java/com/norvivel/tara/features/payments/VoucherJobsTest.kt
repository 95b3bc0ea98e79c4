package com.norvivel.tara.features.payments

import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.giftCard.activation.scratch.ActivationGiftCodeViewModel
import com.norvivel.tara.features.giftCard.receipt.HistoryReceiptGiftCardViewModel
import com.norvivel.tara.features.voucher.amount.filimo.VoucherHistoryViewModel
import com.norvivel.tara.features.voucher.merchant.VoucherMerchantsViewModel
import com.norvivel.tara.features.voucher.purchaseConfirmation.PurchaseConfirmationViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Vouchers and gift cards bought from the wallet through the app's view models from Koin, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class VoucherJobsTest : BackendTest() {
    private val koin get() = GlobalContext.get()

    private fun buy(merchant: String, sum: Long, wallet: String, forMobile: String) =
        koin.get<PurchaseConfirmationViewModel>().run { purchaseVoucher(merchant, sum.toString(), null, wallet, "0013542419", forMobile); purchaseVoucherResult.await()!! }

    @Test
    fun theVoucherMerchantsAndTheirAmountsComeFromTheServer() {
        AppBackend.signIn("09121110016")
        val merchants = koin.get<VoucherMerchantsViewModel>().apply { getAllVoucherMerchants() }.voucherMerchantsResult.await()!!
        val digi = merchants.merchantV3ObjectList!!.first { it.id == "v-digi" }
        assertEquals(listOf(550_000L, 1_100_000L, 2_200_000L), digi.selectVoucherPageV3ObjectList.voucherObjectList.map { it.amountWithTax })
    }

    @Test
    fun aBoughtVoucherShowsInTheVoucherHistoryWithItsCode() {
        AppBackend.signIn("09121110008")
        val wallet = Wallets.main("09121110008")
        koin.get<PurchaseConfirmationViewModel>().run {
            purchaseVoucher("v-digi", "550000", null, wallet, "0013542419", "")
            assertEquals(true, errorResult.await()!!.description!!.startsWith("Insufficient balance"))
        }
        Wallets.fund(wallet, 2_000_000)
        val code = buy("v-digi", 550_000, wallet, "").modalFinalPageObject!!.value
        assertEquals(1_450_000L, Wallets.balance(wallet))
        val history = firstPage(koin.get<VoucherHistoryViewModel>().getVoucherHistory("v-digi"))
        assertEquals(listOf(code to "500000 rials"), history.map { it.historyVoucherObject.tickerNumber to it.historyAmountObject.title })
    }

    @Test
    fun aGiftCardSentToAnotherNumberIsActivatedByItsCode() {
        AppBackend.signIn("09121110010")
        AppBackend.signIn("09121110009")
        val wallet = Wallets.main("09121110009").also { Wallets.fund(it, 1_000_000) }
        val code = buy("g-tara", 400_000, wallet, "09121110010").modalFinalPageObject!!.value
        AppBackend.signIn("09121110010")
        val activation = koin.get<ActivationGiftCodeViewModel>()
        activation.activationGiftCode("09121110010", "0013542419", "09121110010", code)
        assertEquals(true, activation.activationGiftCodeResult.await())
        val received = koin.get<HistoryReceiptGiftCardViewModel>().apply { getAllHistoryGiftCards() }
        assertEquals(listOf(Triple("09121110009", 400_000L, true)), received.historyReceiptGiftCardResult.await()!!.map { Triple(it.mobile, it.amount, it.active) })
        activation.activationGiftCode("09121110010", "0013542419", "09121110010", code)
        assertEquals("This gift card is already used", activation.errorResult.await())
    }
}
