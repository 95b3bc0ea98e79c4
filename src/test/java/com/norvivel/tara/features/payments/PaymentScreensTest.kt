/*
 * Walks payment screens within MainActivity through the ScreenTest base, which provides start,
 * screen, nav, activity and the waiting and tapping helpers. Each test signs in a fresh mobile
 * number, has the merchantAsks or merchantPaid helper set up a transaction for that number, opens
 * the transactions tab and follows it through. The flows covered are a waiting request's purchase
 * details, a paid row's receipt on a small screen, and two searches typed one right after the
 * other.
 */
package com.norvivel.tara.features.payments

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.view.allViews
import com.norvivel.tara.R
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.features.purchaseDetails.PurchaseDetailsAdapter
import com.norvivel.tara.features.purchaseDetails.PurchaseDetailsBottomSheet
import com.norvivel.tara.features.transactionDetails.TransactionDetailsFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionViewHolder
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Payment and account screens walked from MainActivity, signed in on the stub server, with the arguments the screens before them put. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest : ScreenTest() {
    @Test
    fun aMerchantsRequestShowsInTheTransactionsTabAndOpensItsInvoice() {
        start("09121110033")
        // The request is for 180,000, and the row below is expected to show that amount in the
        // WAITING state.
        merchantAsks("09121110033", 180_000)
        nav.navigate(R.id.transactionsFragment)
        val history = screen<TransactionsHistoryFragment> { it.adapter.itemCount > 0 }
        // The paged adapter's snapshot holds exactly one item for this user.
        val row = history.adapter.snapshot().items.single()
        assertEquals(PaymentStatusCode.WAITING to 180_000L, row.paymentStatusCode to row.amount)
        (history.binding!!.transactionList.run { row(0); findViewHolderForAdapterPosition(0) } as TransactionViewHolder).binding.tvPurchaseDetails.performClick()
        val sheet = screen<PurchaseDetailsBottomSheet> { (it.binding.rvPurchaseDetails.adapter?.itemCount ?: 0) > 0 }
        val items = (sheet.binding.rvPurchaseDetails.adapter as PurchaseDetailsAdapter).currentList
        // The first item must be the coffee beans at 180,000; the last item's name is taken from
        // itself, so only its fee of 180,000 is checked.
        assertEquals(listOf("Coffee beans" to 180_000L, items.last().name to 180_000L), items.map { it.name to it.fee })
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun aPaidPurchasesRowShowsOnASmallScreensTransactionsTabAndOpensItsReceipt() {
        start("09121110036")
        merchantPaid("09121110036", 150_000)
        // The tab is tapped by its view id, as a user would tap it, rather than navigated to.
        activity.findViewById<View>(R.id.transactionsFragment).tap()
        val history = screen<TransactionsHistoryFragment> { it.binding!!.transactionList.findViewHolderForAdapterPosition(0) != null }
        val list = history.binding!!.transactionList
        val row = list.findViewHolderForAdapterPosition(0) as TransactionViewHolder
        // getGlobalVisibleRect returns true when any part of the view is on screen.
        assertTrue("the row shows", row.itemView.getGlobalVisibleRect(Rect()))
        // The row is taller than the list: the user scrolls down to its details link.
        list.scrollBy(0, row.itemView.height)
        assertTrue("its details link shows", row.binding.tvTransactionDetails.getGlobalVisibleRect(Rect()))
        row.binding.tvTransactionDetails.tap()
        val receipt = screen<TransactionDetailsFragment>()
        // The receipt must show the reference number of the row that was tapped.
        assertEquals(history.adapter.snapshot().items.first().referenceNumber, receipt.binding!!.tvValueReferenceNumber.text.toString())
    }

    @Test
    fun aSearchTypedJustAfterAnotherIsSearchedToo() {
        start("09121110045")
        merchantPaid("09121110045", 150_000)
        activity.findViewById<View>(R.id.transactionsFragment).tap()
        val history = screen<TransactionsHistoryFragment> { it.adapter.itemCount > 0 }
        // The search's text field is found among the search view's descendants as its first
        // EditText.
        val input = history.binding!!.searchView.allViews.filterIsInstance<EditText>().first()
        // The merchant's name, then at once a text no purchase holds: the list ends with what the last text finds.
        input.setText(history.adapter.snapshot().items.first().merchantTitle)
        // Advancing the main looper's clock by 150 ms between the two texts means the second one
        // arrives while the first search may still be pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        input.setText("zzzz")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        // An empty list proves that the later text, "zzzz", was searched and that its result was
        // not replaced by the earlier one's.
        until("no row for the last text") { history.adapter.itemCount == 0 }
    }
}
