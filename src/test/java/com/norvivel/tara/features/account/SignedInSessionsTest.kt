package com.norvivel.tara.features.account

import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.activeSession.ActiveSessionViewModel
import com.norvivel.tara.features.await
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The sessions screen's view model as Koin builds it: its repository on the authenticated Retrofit of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class SignedInSessionsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun twoSignInsListTwoSessionsOneCurrent() {
        AppBackend.signIn("09121110002")
        AppBackend.signIn("09121110002")
        val sessions = GlobalContext.get().get<ActiveSessionViewModel>().run { getAllActiveSessions(); activeSessionsResult.await()!! }
        assertEquals(listOf(false, true), sessions.map { it.currentSession == true }.sorted())
    }
}
