package com.norvivel.tara.features.service

import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.service.charity.conditions.CharityConditionsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Charity activation through the app's view model on the stub server. */
@RunWith(RobolectricTestRunner::class)
class CharityActivationTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun anActivationOpensTheCharityAccountOnceAndASecondFindsIt() {
        AppBackend.signIn()
        val charity = GlobalContext.get().get<CharityConditionsViewModel>()
        charity.activateCharity(11)
        val opened = charity.activateResult.await()!!
        charity.activateCharity(11)
        val again = charity.activateResult.await()!!
        assertEquals(listOf(true, false, opened.accountNumber), listOf(opened.isNewContract, again.isNewContract, again.accountNumber))
        runBlocking { charity.viewModelScope.coroutineContext.job.cancelAndJoin() }
    }
}
