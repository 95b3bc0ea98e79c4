package com.norvivel.tara.features.bnpl

import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A BNPL credit request through the app's view model on the stub server. */
@RunWith(RobolectricTestRunner::class)
class BnplCreditRequestTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun aRequestOfAnUnverifiedUserWaitsForTheIdentityCheck() {
        AppBackend.signIn()
        val bnpl = GlobalContext.get().get<BnplInstallmentViewModel>()
        bnpl.bnplRequest()
        assertEquals("REQUESTED", bnpl.bnplRequestResult.await())
    }
}
