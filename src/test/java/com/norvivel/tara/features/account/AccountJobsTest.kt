package com.norvivel.tara.features.account

import app.dispatch.ProfileRepository
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.BaseInfoDto
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.home.HomeViewModel
import com.norvivel.tara.features.accountSelector.AccountSelectorViewModel
import com.norvivel.tara.features.termConditionContract.TermConditionNationalCodeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The signed-in user's account jobs, through the app's view models from Koin against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private val koin get() = GlobalContext.get()
    private fun baseInfo(mobile: String): BaseInfoDto =
        runBlocking { (koin.get<ProfileRepository>().getBaseInfo(mobile) as ApiResponseWrapper.Success).value }

    @Test
    fun acceptingTheContractTermsWithAValidNationalCodeEnablesTheAccount() {
        AppBackend.signIn("09120000003")
        val home = koin.get<HomeViewModel>()
        runBlocking { home.getBaseInfo().join() }
        val credit = baseInfo("09120000003").accountData!!.single { it.accountType == "credit" }
        val terms = koin.get<TermConditionNationalCodeViewModel>()
        terms.addToTermConditionContract(credit.contractId, "Sara", "Karimi", "1234567890", "TERM_CONDITION", credit.accountNumber)
        assertEquals(false, terms.errorResult.await())
        terms.addToTermConditionContract(credit.contractId, "Sara", "Karimi", "0013542419", "TERM_CONDITION", credit.accountNumber)
        assertEquals(true, terms.successResult.await())
        home.termConditionContractApi(credit.contractId!!)
        assertEquals("DONE" to "Sara", home.termConditionContractUserInfoResult.await()!!.let { it.status to it.name })
        assertEquals(true, koin.get<AccountSelectorViewModel>().accountsInfoResult.await()!!.single { it.accountNumber == credit.accountNumber }.enable)
    }
}
