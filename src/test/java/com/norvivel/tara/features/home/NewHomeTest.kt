package com.norvivel.tara.features.home

import android.os.Looper
import com.norvivel.tara.domain.model.AccountServicesCardState
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.home.newDesign.HomeUiState
import com.norvivel.tara.features.home.newDesign.NewHomeViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The new home screen's view model from Koin: the signed-in user's cards from the server, and the active card's services. */
@RunWith(RobolectricTestRunner::class)
class NewHomeTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private fun NewHomeViewModel.until(what: (HomeUiState) -> Boolean): HomeUiState {
        val end = System.currentTimeMillis() + 30_000
        while (!what(homeUiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return homeUiState.value.also { check(what(it)) { "home state: $it" } }
    }

    /** The first card, a new user's BNPL, asks the server for its scoring step (not yet assigned): the inactive BNPL card; selecting the wallet loads its own state. */
    @Test
    fun selectingACardLoadsItsServicesState() {
        AppBackend.signIn("09121110001")
        val home = GlobalContext.get().get<NewHomeViewModel>()
        home.getBaseInfoOnline()
        home.getBaseInfoOffline()
        fun settled(s: HomeUiState) = s.servicesCardState.let { it != null && it !is AccountServicesCardState.LoadingState }
        val first = home.until { it.cards.size == 2 && settled(it) }
        assertEquals("400", first.selectedAccount?.groupCode)
        assertTrue(first.servicesCardState is AccountServicesCardState.InActivatedBnplCard)
        home.onUpdatePosition(first.cards.indexOfFirst { it.groupCode == "00" })
        val wallet = home.until { it.selectedAccount?.groupCode == "00" && settled(it) && it.servicesCardState != first.servicesCardState }
        assertEquals(AccountServicesCardState.EmptyTermConditionCard, wallet.servicesCardState)
    }
}
