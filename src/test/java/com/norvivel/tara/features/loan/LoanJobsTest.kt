package com.norvivel.tara.features.loan

import android.app.Application
import android.content.Context
import app.loan.api2.LoanApi
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.LoanRepositoryImpl
import com.norvivel.tara.features.JsonServer
import com.norvivel.tara.features.await
import com.norvivel.tara.features.service.loan.CancelLoanRequestViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Loan jobs through LoanRepositoryImpl and the loan API against a local HTTP server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoanJobsTest {
    private val server = JsonServer()
    private val repository = LoanRepositoryImpl(server.api(LoanApi::class.java))
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        .apply { edit().putString("nationalCode", "0012345678").commit() }

    @After
    fun stop() = server.stop()

    @Test
    fun fixedIncomeFundsAskForTheLoanKeyWithTheFixedCollateralCompany() {
        server.answers["/register_loan/api/B2C/v5/loan/getIncomeConditions"] = 200 to """{"result":"0"}"""
        val result = runBlocking { repository.fixedIncomeFundsListV5("0012345678", 7, "c-1", 5_000_000, 3) }
        assertTrue(result is ApiResponseWrapperExtra.Success)
        val query = server.asked.single().substringAfter('?').split('&').toSet()
        assertEquals(
            setOf("nationalCode=0012345678", "loanCategoryElementId=7", "contractId=c-1", "amount=5000000",
                "warrantyTypeId=3", "collateralCompany=Rayan"), query
        )
    }

    @Test
    fun loanErrorsBecomeFailuresThatKeepTheServersResult() {
        server.answers["/register_loan/api/B2C/v5/loan/inquiryCrypto"] = 403 to """{"result":"166","description":"locked"}"""
        val failure = runBlocking { repository.inquiryCryptoV5("1", 2, "c", 10) } as ApiResponseWrapperExtra.Failure
        val error = failure.apiError as ApiErrorExtra.AuthorizeFailureExtra
        assertEquals("166", (error.internalError as com.norvivel.tara.data.charge_net.charge.TopUpResponse).result)
    }

    @Test
    fun cancellingCountsResult188AsDoneAndReportsOtherRefusals() {
        val path = "/register_loan/api/B2C/v5/loan/cancelLoanRegister"
        server.answers[path] = 400 to """{"result":"188","description":"already cancelled"}"""
        val viewModel = CancelLoanRequestViewModel(prefs, repository)
        viewModel.cancelLoanRegister("c-1", 7)
        assertEquals(true, viewModel.cancelLoanRegisterResult.await())

        server.answers[path] = 400 to """{"result":"190","description":"not allowed"}"""
        val refused = CancelLoanRequestViewModel(prefs, repository)
        refused.cancelLoanRegister("c-1", 7)
        assertTrue(refused.errorResult.await()!!.apiError is ApiErrorExtra.ClientFailureExtra)
    }
}
