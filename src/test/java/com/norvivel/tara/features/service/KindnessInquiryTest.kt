package com.norvivel.tara.features.service

import android.app.Application
import android.content.Context
import app.dispatch.ProfileRepository
import app.network.ServiceApi
import com.norvivel.tara.data.services.ServiceRepositoryImpl
import com.norvivel.tara.features.JsonServer
import com.norvivel.tara.features.await
import com.norvivel.tara.features.service.kindness.ErrorModel
import com.norvivel.tara.features.service.kindness.KindnessFinalResult
import com.norvivel.tara.features.service.kindness.NationalCodeKindnessViewModel
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The kindness service's national-code inquiry through the service repository against a local HTTP server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KindnessInquiryTest {
    private val server = JsonServer()
    private val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ -> null } as ProfileRepository
    private val viewModel = NationalCodeKindnessViewModel(
        ServiceRepositoryImpl(server.api(ServiceApi::class.java)),
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE), profiles
    )
    private val path = "/club/ellazo/v1/kindness/5"

    @After
    fun stop() = server.stop()

    @Test
    fun aMatchedNationalCodeComesBackToBeCopied() {
        server.answers[path] = 200 to """{"isNewContract":true,"title":"t","subTitle":"s","accountNumber":"1","messageType":"m"}"""
        viewModel.getPsp(5, "0012345678")
        assertEquals(KindnessFinalResult.NationalCodeResult("0012345678"), viewModel.resultLive.await())
    }

    @Test
    fun refusalsKeepTheServersCodeAndCountTheTries() {
        server.answers[path] = 400 to """{"data":{"code":422,"message":"operator mismatch"}}"""
        viewModel.getPsp(5, "0012345678")
        assertEquals(ErrorModel(422, "operator mismatch", 0), viewModel.errorResultLive.await())
        viewModel.getPsp(5, "0012345678")
        assertEquals(1, viewModel.errorResultLive.await()!!.retryCount)
    }
}
