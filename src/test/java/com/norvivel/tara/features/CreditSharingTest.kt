package com.norvivel.tara.features

import accountshare.AccountShareApi
import android.app.Application
import app.dispatch.UserApiService
import com.norvivel.tara.data.creditSharing.AccountShareRepositoryImpl
import com.norvivel.tara.features.creditSharing.AddAccountViewModel
import com.norvivel.tara.features.creditSharing.DeleteAccountViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A wallet's credit is shared with another mobile number, refused for the owner's own number, and withdrawn. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditSharingTest {
    private val session = StubSession()
    private val repository = AccountShareRepositoryImpl(session.api(AccountShareApi::class.java))

    @After
    fun stop() = session.stop()

    @Test
    fun aWalletIsSharedAndUnshared() = runBlocking {
        val wallet = session.api(UserApiService::class.java).getBaseInfo(session.mobile).accountData!!.first().accountNumber
        val add = AddAccountViewModel(repository)
        add.addAccounts(wallet, "09351112233")
        assertEquals(true, add.addAccountResult.await())
        add.addAccounts(wallet, session.mobile)
        assertEquals(false, add.addAccountResult.await())
        assertEquals(listOf("09351112233"), repository.getAllAccounts(wallet).value().map { it.mobile })

        val delete = DeleteAccountViewModel(repository)
        delete.deleteAccounts(wallet, "09351112233")
        assertEquals(true, delete.deleteAccountResult.await())
        assertEquals(emptyList<String>(), repository.getAllAccounts(wallet).value().map { it.mobile })
    }

    private fun <T> com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper<T>.value() =
        (this as com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper.Success<T>).value
}
