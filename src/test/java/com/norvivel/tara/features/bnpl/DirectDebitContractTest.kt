package com.norvivel.tara.features.bnpl

import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitTokensViewModel
import com.norvivel.tara.features.bnpl.directDebit.sheets.BankTokenViewModel
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.directDebit.PermissionDirectDebitDetailsFragment
import com.norvivel.tara.features.directDebit.PermissionDirectDebitFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A direct-debit contract signed at the bank's gateway, through the app's view models on the stub server; a merchant's permission on the wallet from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class DirectDebitContractTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun aContractConfirmedAtTheBankIsListedWithItsAmountAndCount() {
        AppBackend.signIn()
        val bank = GlobalContext.get().get<BankTokenViewModel>()
        bank.bankRedirect("056", 12, 40_000_000)
        val redirect = bank.bankRedirectResult.await()!!.redirectUrl
        val tokens = GlobalContext.get().get<DirectDebitTokensViewModel>()
        tokens.getTokenList()
        assertEquals(emptyList<Any>(), tokens.tokenListResult.await())
        OkHttpClient().newCall(Request.Builder().url(redirect).build()).execute().close()
        tokens.getTokenList()
        assertEquals(listOf(listOf("40000000", "12", "056")), tokens.tokenListResult.await()!!.map { listOf(it.amount, it.count, it.bankObject.bankCode) })
    }

    @Test
    fun aMerchantsPermissionRowOpensItsLimits() {
        AppBackend.signIn("09121110311")
        OkHttpClient().newCall(Request.Builder().url(AppBackend.server.baseUrl() + "stub/merchant/permission")
            .post("""{"mobile":"09121110311","acceptorId":100,"amount":700000,"count":2}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.navHostFragment).navigate(R.id.permissionDirectDebitFragment, bundleOf("accountNumber" to "wallet"))
        fun <T> until(what: String, get: () -> T?): T {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                get()?.let { return it }
                check(System.currentTimeMillis() < end) { "no $what at ${activity.currentDestination}" }
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
            }
        }
        fun <T> shown(type: Class<T>) = until(type.simpleName) { activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.filterIsInstance(type).lastOrNull() }
        val list = shown(PermissionDirectDebitFragment::class.java)
        val rows = list.permissionAdapter
        until("the permission") { rows.currentList.singleOrNull() }
        rows.createViewHolder(list.binding!!.rvPermissionDirectDebit, 0).also { rows.bindViewHolder(it, 0) }.itemView.performClick()
        val details = shown(PermissionDirectDebitDetailsFragment::class.java)
        assertEquals(listOf(rows.currentList[0].merchantName, "2", "wallet"), listOf(details.binding!!.tvTitle.text.toString(), details.binding!!.tvWithdrawCount.text.toString(), details.args.accountNumber))
    }
}
