package com.norvivel.tara.features.bnpl

import android.app.Application
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.data.bnpl.directDebit.BnplDirectDebitRepositoryImpl
import com.norvivel.tara.data.directDebit.DirectDebitRepositoryImpl
import com.norvivel.tara.features.directDebit.PermissionDirectDebitViewModel
import com.norvivel.tara.features.JsonServer
import com.norvivel.tara.features.await
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksViewModel
import directdebit.DirectDebitService
import h6.DirectDebitApi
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

    @Test
    fun permissionsAreListedForTheGivenCode() {
        server.answers["/club/ellazo/v1/direct-debit/permission"] = 200 to """[{"imageUrl":"m.png","merchantName":"Shop",
            "merchantId":"m-1","withdrawAmount":500000,"withdrawCount":3,"expirationDate":0,"permissionId":"p-9","permissions":[]}]"""
        val viewModel = PermissionDirectDebitViewModel(DirectDebitRepositoryImpl(server.api(DirectDebitApi::class.java)))
        viewModel.getAllPermission("0012345678")
        assertEquals("p-9", viewModel.allPermissionResult.await()!!.single().permissionId)
        assertEquals("/club/ellazo/v1/direct-debit/permission?nationalCode=0012345678", server.asked.single())
    }
}
