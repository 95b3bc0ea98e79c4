package com.norvivel.tara.features.bnpl

import android.app.Application
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.data.bnpl.directDebit.BnplDirectDebitRepositoryImpl
import com.norvivel.tara.features.JsonServer
import com.norvivel.tara.features.await
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksViewModel
import directdebit.DirectDebitService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Direct-debit bank list through the BNPL direct-debit repository on a local HTTP server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DirectDebitJobsTest {
    private val server = JsonServer()
    private val repository = BnplDirectDebitRepositoryImpl(server.api(DirectDebitService::class.java))

    @After
    fun stop() = server.stop()

    private fun answer(result: String) {
        server.answers["/direct_debit/api/v1/getListBank"] = 200 to """{"result":"$result","description":"d",
            "bankObjectList":[{"bankCode":"012","persianBankName":"Mellat","englishBankName":"Mellat",
            "bankLogoLight":"l.png","bankLogoDark":"d.png"}]}"""
    }

    @Test
    fun banksAreListedOnlyWhenTheServerSaysResultOne() {
        answer("1")
        val viewModel = DirectDebitBanksViewModel(repository)
        viewModel.getBankList()
        assertEquals("012", viewModel.bankListResult.await()!!.single().bankCode)

        answer("7")
        val refused = DirectDebitBanksViewModel(repository)
        refused.getBankList()
        val error = refused.responseError.await()!!.apiError as ApiError.ClientFailure
        assertEquals(7, error.internalError.data!!.code)
        assertNull(refused.bankListResult.value)
    }
}
