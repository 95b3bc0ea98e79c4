package com.norvivel.tara.features.gold

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dispatch.ProfileRepository
import cashout.CashOutService
import com.norvivel.tara.data.cashOut.CashOutRepositoryImpl
import com.norvivel.tara.features.service.microFinance.gold.GoldCashOutViewModel
import com.norvivel.tara.features.service.microFinance.gold.SafeApiResult
import java.lang.reflect.Proxy
import com.norvivel.tara.features.JsonServer
import com.norvivel.tara.features.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The gold cash-out's receipt, through the cash-out service on a local HTTP server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoldOrderStepsTest {
    private val server = JsonServer()

    @After
    fun stop() = server.stop()

    @Test
    fun aConfirmedCashOutShowsItsReceiptMessageAndReferenceAndARefusedOneFails() {
        server.answers["/club/ellazo/v1/cash-out/u1/finalize"] = 200 to """{"success":true,"amount":100,"referenceNumber":"R9","description":"done","status":"OK","lastChangeDate":0}"""
        val profile = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ -> MutableLiveData<Any>() } as ProfileRepository
        val viewModel = GoldCashOutViewModel(CashOutRepositoryImpl(server.api(CashOutService::class.java)), profile)
        viewModel.finalizeGoldCashOut("u1")
        val receipt = viewModel.cashOutFinalizeResult.await()!!
        assertEquals("done", receipt.data?.message)
        assertEquals("R9", receipt.data?.data?.uniqueNumber)
        viewModel.finalizeGoldCashOut("u2")
        assertTrue(viewModel.cashOutFinalizeResult.await() is SafeApiResult.Failure)
    }
}
