package com.norvivel.tara.features.gold

import android.app.Application
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.MutableLiveData
import app.dispatch.ProfileRepository
import app.valnovio.api.MicroInvestingApi
import cashout.CashOutService
import com.norvivel.tara.data.cashOut.CashOutRepositoryImpl
import com.norvivel.tara.features.service.microFinance.gold.GoldCashOutViewModel
import com.norvivel.tara.features.service.microFinance.gold.SafeApiResult
import java.lang.reflect.Proxy
import com.norvivel.tara.data.microInvestment.DeliveryRequest
import com.norvivel.tara.data.microInvestment.MicroInvestmentRepositoryImpl
import com.norvivel.tara.features.JsonServer
import com.norvivel.tara.features.await
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetSelectViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet list's pay step and the delivery request, through the micro-investing API on a local HTTP server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoldOrderStepsTest {
    private val server = JsonServer()
    private val repository = MicroInvestmentRepositoryImpl(server.api(MicroInvestingApi::class.java))
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0)

    @After
    fun stop() = server.stop()

    @Test
    fun payingWithTheChosenWalletAsksTheSecondPasswordForTheOrderFromThatWallet() {
        server.answers["/micro-investing/api/v1/buy/get/wallet/0/2"] = 200 to """[{"ruleDetail":{"minHoldingPeriodDays":0},
            "accountDetail":{"externalNumber":"0002000000002","accountTitle":"w","balance":128775.0,"orgLogoUrl":"logo"},
            "mainWallet":false,"isSelected":false,"accounts":[{"accountNumber":"0002000000002","priority":1}]}]"""
        server.answers["/micro-investing/api/v1/buy/register"] = 200 to """{"orderId":77,"orderType":"BUY","status":"REGISTERED","finalAmount":5000}"""
        val viewModel = GoldWalletListViewModel(prefs, repository)
        viewModel.getWalletList(2)
        viewModel.getSelectedPurchase(viewModel.walletListResult.await()!!.single(), "WALLET")
        viewModel.orderId = 77
        viewModel.registerOrder(zakat = false, purchaseType = "WALLET")
        val deposit = viewModel.registerOrderResult.await()!!
        assertEquals("77", deposit.entityId)
        assertEquals("0002000000002", deposit.paymentAccount)
        assertEquals(5000L, deposit.paymentAmount)
        assertEquals(128775L, deposit.paymentAccountBalance)
    }

    @Test
    fun aStartedDeliveryGivesTheResultScreenItsReferenceAndWeight() {
        server.answers["/micro-investing/api/v1/delivery/init"] = 200 to """{"id":31,"commodityTitle":"coin","finalGoldVolume":8}"""
        val viewModel = GoldDeliveryAssetSelectViewModel(prefs, repository)
        viewModel.initDelivery(DeliveryRequest("0002000000002", 1, 2, 1, "c1"))
        val result = viewModel.deliveryResult.await()!!
        assertEquals("31", result.assetReference)
        assertEquals("coin", result.title)
        assertEquals("8", result.weight)
    }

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
