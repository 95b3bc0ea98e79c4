package com.norvivel.tara.features.bnpl

import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitTokensViewModel
import com.norvivel.tara.features.bnpl.directDebit.sheets.BankTokenViewModel
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A direct-debit contract signed at the bank's gateway, through the app's view models on the stub server. */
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
}
