package com.norvivel.tara.features.bnpl

import android.app.Application
import android.content.Context
import app.bnpl.BnplApi
import com.norvivel.tara.data.bnpl.BnplInstallmentRepositoryImpl
import com.norvivel.tara.features.JsonServer
import com.norvivel.tara.features.await
import com.norvivel.tara.data.bnpl.BnplMultiPayRequestDto
import com.norvivel.tara.features.bnpl.payment.BatchPayInstallmentViewModel
import com.norvivel.tara.features.bnpl.share.BnplInstallmentSharedViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** BNPL installments through BnplInstallmentRepositoryImpl and the BNPL API on a local HTTP server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BnplInstallmentJobsTest {
    private val server = JsonServer()
    private val repository = BnplInstallmentRepositoryImpl(server.api(BnplApi::class.java))
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)

    @After
    fun stop() = server.stop()

    @Test
    fun unpaidInstallmentsLoadPageAfterPageUntilTheTotalIsReached() {
        server.answers["/bnpl/api/v3/purchase/currentWithTotalDebt"] = 200 to
            """{"totalPages":2,"totalElements":21,"maxDebtUntilNow":0,"items":[{"purchaseId":5}]}"""
        val viewModel = BnplInstallmentSharedViewModel(repository, prefs)
        viewModel.getAllCurrentInstallmentShare(0)
        assertEquals(1, viewModel.currentInstallmentResult.await()!!.items!!.size)
        assertTrue(prefs.getBoolean("emptyUnpaidInstallment", false))
        assertTrue(server.asked.single().contains("page-size=1000"))

        viewModel.getAllCurrentInstallmentShare(1)
        viewModel.currentInstallmentResult.await()
        viewModel.getAllCurrentInstallmentShare(2)
        assertEquals(2, server.asked.size)
    }

    @Test
    fun batchPaymentListsTheUnpaidInstallmentsAndGetsTheGatewayForTheSelection() {
        server.answers["/bnpl/api/v3/purchase/unpaidInstallment"] = 200 to
            """{"items":[{"purchaseId":5,"settledAmount":500000,"persianDueDate":"1403-01-05"}]}"""
        server.answers["/bnpl/api/v3/installment/paybackMultiSelectedInstallment/ipg"] = 200 to
            """{"ipgRefNumber":"r-1","ipgUsername":"u","ipgRedirectUrl":"http://gateway/r-1","orderId":3}"""
        val viewModel = BatchPayInstallmentViewModel(repository)
        viewModel.getBnplUnpaidInstallment()
        val item = viewModel.bnplInstallmentResult.await()!!.items!!.single()
        viewModel.payMultipleInstallments(BnplMultiPayRequestDto(listOf(item.purchaseId), item.settledAmount))
        assertEquals("http://gateway/r-1", viewModel.bnplMultiPayResult.await()!!.ipgRedirectUrl)
    }
}
