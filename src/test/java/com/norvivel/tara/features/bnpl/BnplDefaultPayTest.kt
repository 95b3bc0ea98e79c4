package com.norvivel.tara.features.bnpl

import android.app.Application
import app.bnpl.BnplApi
import bnplpay.BnplDefaultPayCoroutine
import bnplpay.BnplDefaultPayViewModel
import com.norvivel.tara.data.bnpl.BnplDefaultPayRequestDto
import com.norvivel.tara.data.bnpl.BnplInstallmentRepositoryImpl
import com.norvivel.tara.features.JsonServer
import com.norvivel.tara.features.await
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The overdue-debt sheet's payment: the sheet's pay request answers with the gateway's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BnplDefaultPayTest {
    private val server = JsonServer()

    @After
    fun stop() = server.stop()

    @Test
    fun theOverdueTotalIsPaidThroughTheGateway() {
        server.answers["/bnpl/api/v3/installment/paybackAllInstallment/ipg"] =
            200 to """{"ipgRefNumber":"ref-7","ipgUsername":"tara","ipgRedirectUrl":"https://gw","orderId":3}"""
        val viewModel = BnplDefaultPayViewModel(BnplInstallmentRepositoryImpl(server.api(BnplApi::class.java)))
        viewModel.viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, BnplDefaultPayCoroutine(viewModel, BnplDefaultPayRequestDto(1_500_000), null))
        assertEquals("ref-7", viewModel.payResponseDto.await()!!.ipgRefNumber)
    }
}
