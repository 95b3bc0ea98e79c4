package com.norvivel.tara.features.payments

import app.dispatch.ProfileRepository
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.ipg.IpgPurchaseRequestDto
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.transactionHistory.TransactionHistoryViewModel
import com.warrenstrange.googleauth.GoogleAuthenticator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext

/** The signed-in user's wallets, read and charged through the app's own Koin repositories. */
object Wallets {
    private fun <T> ok(r: ApiResponseWrapper<T>) = (r as? ApiResponseWrapper.Success)?.value ?: error("$r")

    fun mainAccount(mobile: String) = runBlocking {
        ok(GlobalContext.get().get<ProfileRepository>().getBaseInfo(mobile)).accountData!!.first { it.groupCode == "00" }
    }

    fun main(mobile: String): String = mainAccount(mobile).accountNumber

    fun balance(account: String): Long = runBlocking {
        ok(GlobalContext.get().get<ProfileRepository>().getAccountNewBalance("9", AccountBalanceRequestDto(listOf(account)))).list.single().balance.toLong()
    }

    /** The gateway page opened, as the user's browser would. */
    fun openGateway(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()

    fun fund(account: String, amount: Long) = runBlocking {
        openGateway(ok(GlobalContext.get().get<bill.BillRepository>().ipgCharge(IpgPurchaseRequestDto(amount, account, "WALLET"))).ipgRedirectUrl)
    }
}

/** The merchant's side: its till asks the user to confirm a payment. */
fun merchantAsks(mobile: String, amount: Long) {
    val body = """{"mobile":"$mobile","amount":$amount,"item":"Coffee beans"}""".toRequestBody("application/json".toMediaType())
    OkHttpClient().newCall(Request.Builder().url(AppBackend.server.baseUrl() + "stub/merchant/purchase").post(body).build()).execute().close()
}

/** A merchant's request of [amount] paid from the user's funded main wallet with its code, through the transactions' view model (the step before a rating or the club's points). */
fun merchantPaid(mobile: String, amount: Long) {
    Wallets.fund(Wallets.main(mobile), amount)
    merchantAsks(mobile, amount)
    val history = GlobalContext.get().get<TransactionHistoryViewModel>()
    val wallet = Wallets.mainAccount(mobile)
    history.transaction = firstPage(history.searchTransactions(null, true)).first()
    history.mobileNumber = mobile
    history.selectedAccountForPayment = wallet
    history.totpCode = GoogleAuthenticator().getTotpPassword(wallet.secretInfo.key).toString().padStart(6, '0')
    history.confirmTransaction()
    check(history.confirmTransactionResult.await() == true) { "purchase refused" }
}

/** Starts the stub server as the app's backend for the test class. */
open class BackendTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { AppBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = AppBackend.stop()
    }
}

/** The first page a paged list of the app shows. */
fun <T : Any> firstPage(flow: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<T>>): List<T> = runBlocking {
    val differ = androidx.paging.AsyncPagingDataDiffer(object : androidx.recyclerview.widget.DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(a: T, b: T) = a == b
        override fun areContentsTheSame(a: T, b: T) = a == b
    }, object : androidx.recyclerview.widget.ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }, kotlinx.coroutines.Dispatchers.Unconfined, kotlinx.coroutines.Dispatchers.IO)
    val job = launch(kotlinx.coroutines.Dispatchers.IO) { flow.collectLatest { differ.submitData(it) } }
    withTimeout(10_000) { while (differ.itemCount == 0) yield() }
    job.cancel()
    differ.snapshot().items
}
