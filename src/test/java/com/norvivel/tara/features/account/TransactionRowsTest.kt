/*
 * Builds one row through the transaction history adapter and binds a succeeded purchase that has
 * no invoice. It checks the texts the row shows and that the purchase-details link is disabled. It
 * also checks that the details link hands the transaction's id to the adapter's first callback.
 */
package com.norvivel.tara.features.account

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import com.norvivel.tara.R
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.data.transactions.TransactionDto
import com.norvivel.tara.data.transactions.TransactionType
import com.norvivel.tara.features.transactionHistory.ui.TransactionAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.GregorianCalendar

/** A transaction-history row: its status, amount and date, and its details link handing the transaction on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionRowsTest {
    /**
     * Every transaction has id 7 and amount 1250000, and only status and invoiceId come from the
     * caller. GregorianCalendar months are zero-based, so the 2 here is March. The row is expected
     * to group the amount by thousands as 1,250,000.
     */
    private fun transaction(status: PaymentStatusCode, invoiceId: Int?) = TransactionDto(
        7, status, "Coffee shop", "Main wallet", null, TransactionType.PURCHASE, 1250000, "ref", "trace",
        GregorianCalendar(2024, 2, 20, 9, 5).timeInMillis, null, null, null, false, null, invoiceId,
        null, null, null, null, null, null
    )

    @Test
    fun aSucceededPurchaseShowsItsDetailsAndHandsThemOn() {
        val opened = mutableListOf<String>()
        // Each callback appends a labelled id, so the list shows which link fired and for which
        // transaction.
        val adapter = TransactionAdapter({ opened += "details ${it.id}" }, { opened += "purchase ${it.id}" }, {}, "09121234567")
        // The parent's context is wrapped in the app theme so the row layout can resolve its theme
        // attributes when inflated.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Tara))
        val holder = adapter.onCreateViewHolder(parent, 0)
        holder.bind(transaction(PaymentStatusCode.SUCCEED, null), 0)
        val row = holder.itemView
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("موفق", "Coffee shop", "1,250,000", "1403/01/01 - 09:05"),
            listOf(text(R.id.payment_status), text(R.id.merchant_title), text(R.id.amount_value), text(R.id.date_value)))
        // Without an invoice the purchase-details link is disabled.
        assertFalse(row.findViewById<TextView>(R.id.tv_purchaseDetails).isEnabled)
        row.findViewById<TextView>(R.id.tv_transaction_details).performClick()
        assertEquals(listOf("details 7"), opened)
    }
}
