package com.norvivel.tara.features.payments

import com.norvivel.tara.R
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.features.purchaseDetails.PurchaseDetailsAdapter
import com.norvivel.tara.features.purchaseDetails.PurchaseDetailsBottomSheet
import com.norvivel.tara.features.transactionHistory.ui.TransactionViewHolder
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment and account screens walked from MainActivity, signed in on the stub server, with the arguments the screens before them put. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest : ScreenTest() {
    @Test
    fun aMerchantsRequestShowsInTheTransactionsTabAndOpensItsInvoice() {
        start("09121110033")
        merchantAsks("09121110033", 180_000)
        nav.navigate(R.id.transactionsFragment)
        val history = screen<TransactionsHistoryFragment> { it.adapter.itemCount > 0 }
        val row = history.adapter.snapshot().items.single()
        assertEquals(PaymentStatusCode.WAITING to 180_000L, row.paymentStatusCode to row.amount)
        (history.binding!!.transactionList.run { row(0); findViewHolderForAdapterPosition(0) } as TransactionViewHolder).binding.tvPurchaseDetails.performClick()
        val sheet = screen<PurchaseDetailsBottomSheet> { (it.binding.rvPurchaseDetails.adapter?.itemCount ?: 0) > 0 }
        val items = (sheet.binding.rvPurchaseDetails.adapter as PurchaseDetailsAdapter).currentList
        assertEquals(listOf("Coffee beans" to 180_000L, items.last().name to 180_000L), items.map { it.name to it.fee })
    }
}
