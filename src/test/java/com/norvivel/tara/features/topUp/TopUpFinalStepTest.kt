package com.norvivel.tara.features.topUp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.config.db.ConfigRepository
import app.dispatch.ProfileRepository
import app.dispatch.UserApiService
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.data.charge_net.TopUpRepositoryImpl
import com.norvivel.tara.data.ipg.MpgPurchaseVerifyRequestDto
import com.norvivel.tara.features.StubSession
import com.norvivel.tara.features.await
import com.norvivel.tara.features.simCardCharge.TopUpFinalStepViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import netapi.ChargeNetService
import p6.IpgApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A SIM top-up is reserved for the number and amount, then paid from the funded wallet; an amount out of range is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopUpFinalStepTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    private fun <T> local(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        if (m.name.startsWith("fetch")) MutableLiveData<Any>() else null
    })

    @Test
    fun aTopUpIsReservedAndPaid() {
        val wallet = runBlocking {
            session.api(IpgApi::class.java).mpgVerifyCharge(MpgPurchaseVerifyRequestDto(null, true, 100_000, "6037", null, null, null, null, null, null, null, null, null, null))
            session.api(UserApiService::class.java).getBaseInfo(session.mobile).accountData!!.first().accountNumber
        }
        val model = TopUpFinalStepViewModel(TopUpRepositoryImpl(session.api(ChargeNetService::class.java)),
            local(ProfileRepository::class.java), local(ConfigRepository::class.java))
        model.createTopUp("09121234567", "50000", null, OperationType.Charge, "NORMAL", isInterSim = null, defaultCardId = wallet)
        val paid = model.topUpPurchaseResult.await()!!
        assertEquals("55000", paid.amount)
        assertTrue(session.server.log().any { it.contains("delivered to 09121234567") })

        model.createTopUp("09121234567", "5000", null, OperationType.Charge, "NORMAL", isInterSim = null, defaultCardId = wallet)
        assertTrue(model.errorResult.await()!!.description.orEmpty().contains("10,000"))
    }
}
