package com.norvivel.tara.features.payments

import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.transactionHistory.TransactionHistoryViewModel
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesViewModel
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountConfirmEnableViewModel
import com.warrenstrange.googleauth.GoogleAuthenticator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A merchant's payment request confirmed with the wallet's code, through the app's view models from Koin. */
@RunWith(RobolectricTestRunner::class)
class TransactionJobsTest : BackendTest() {
    @Test
    fun aRequestConfirmedWithTheWalletsCodeIsPaidLessTheEnabledDiscount() {
        AppBackend.signIn("09121110018")
        val koin = GlobalContext.get()
        Wallets.fund(Wallets.main("09121110018"), 1_000_000)
        val wallet = Wallets.mainAccount("09121110018")
        koin.get<DiscountConfirmEnableViewModel>().run { enableDiscountCode(1, wallet.contractId!!.toLong()); enableCodeResult.await() }
        merchantAsks("09121110018", 200_000)
        val history = koin.get<TransactionHistoryViewModel>()
        history.transaction = firstPage(history.searchTransactions(null, true)).single()
        history.mobileNumber = "09121110018"
        history.selectedAccountForPayment = wallet
        history.totpCode = GoogleAuthenticator().getTotpPassword(wallet.secretInfo.key).toString()
        history.confirmTransaction()
        assertEquals(true, history.confirmTransactionResult.await())
        assertEquals(1_000_000L - 180_000, Wallets.balance(wallet.accountNumber))
        val paid = firstPage(history.searchTransactions(null, true)).single()
        assertEquals(Triple(PaymentStatusCode.SUCCEED, 20_000L, 180_000L), Triple(paid.paymentStatusCode, paid.discountAmount, paid.finalAmount))
        val codes = koin.get<DiscountCodesViewModel>().apply { getExpiredDiscountCodes() }
        assertEquals(listOf("WELCOME10"), codes.expiredDiscountCodesResult.await()!!.map { it.discountCode })
    }
}
