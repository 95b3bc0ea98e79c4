package com.norvivel.tara.features.gold

import android.app.Application
import app.valnovio.api.MicroInvestingApi
import com.norvivel.tara.data.microInvestment.MicroInvestmentRepositoryImpl
import com.norvivel.tara.features.JsonServer
import com.norvivel.tara.features.await
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Gold providers through MicroInvestmentRepositoryImpl and the micro-investing API on a local HTTP server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoldJobsTest {
    private val server = JsonServer()
    private val repository = MicroInvestmentRepositoryImpl(server.api(MicroInvestingApi::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun aRefusedProviderListShowsTheServersMessage() {
        server.answers["/micro-investing/api/v1/provider/allWithGoldPrice"] = 400 to """{"httpStatus":400,"message":"closed"}"""
        val viewModel = GoldProviderListViewModel(repository)
        viewModel.getAllProviders()
        assertEquals("closed", viewModel.providerError.await())
    }
}
