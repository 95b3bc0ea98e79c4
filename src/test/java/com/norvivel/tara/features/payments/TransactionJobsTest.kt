package com.norvivel.tara.features.payments

import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.purchaseDetails.PurchaseDetailsViewModel
import com.norvivel.tara.features.transactionHistory.TransactionHistoryViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A merchant's payment request in the user's transaction history, and its invoice, through the app's view models from Koin. */
@RunWith(RobolectricTestRunner::class)
class TransactionJobsTest : BackendTest() {
    @Test
    fun aMerchantsRequestShowsInTheHistoryWithItsInvoice() {
        AppBackend.signIn("09121110012")
        val body = """{"mobile":"09121110012","amount":180000,"item":"Coffee beans"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(AppBackend.server.baseUrl() + "stub/merchant/purchase").post(body).build()).execute().close()
        val koin = GlobalContext.get()
        val row = firstPage(koin.get<TransactionHistoryViewModel>().searchTransactions(null, true)).single()
        assertEquals(PaymentStatusCode.WAITING to 180_000L, row.paymentStatusCode to row.amount)
        val details = koin.get<PurchaseDetailsViewModel>().apply { feeFinal = row.amount; getPurchaseDetails(row.id.toString(), row.invoiceId!!) }
        val items = details.purchaseDetailsResult.await()!!.invoiceItems!!
        assertEquals(listOf("Coffee beans" to 180_000L, items.last().name to 180_000L), items.map { it.name to it.fee })
    }
}
