package com.norvivel.tara.features

import accountshare.AccountShareApi
import android.app.Application
import app.dispatch.UserApiService
import com.norvivel.tara.data.creditSharing.AccountShareRepositoryImpl
import com.norvivel.tara.features.creditSharing.AddAccountViewModel
import com.norvivel.tara.features.creditSharing.DeleteAccountViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import app.callbacks4.ActionNavigationHomeToCreditSharing
import app.dispatch.ProfileRepository
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.creditSharing.AddAccountBottomSheet
import com.norvivel.tara.features.creditSharing.CreditSharingFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import kotlinx.coroutines.Dispatchers
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

/** From MainActivity as the home's share action opens it: the wallet's screen shares it with a number through its add sheet, and the server lists it. */
@RunWith(RobolectricTestRunner::class)
class CreditSharingScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun theAddSheetSharesTheWalletAndTheScreenListsTheNumber() {
        AppBackend.signIn("09124000001")
        val profiles = GlobalContext.get().get<ProfileRepository>()
        val wallet = runBlocking(Dispatchers.IO) {
            (profiles.getBaseInfo("09124000001") as ApiResponseWrapper.Success).value.accountData!!.first()
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(activity, R.id.navHostFragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        fun until(check: () -> Boolean) {
            val end = System.currentTimeMillis() + 8_000
            while (!check() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            assertTrue(check())
        }
        nav.navigate(ActionNavigationHomeToCreditSharing(wallet))
        until { host.fragments.filterIsInstance<CreditSharingFragment>().singleOrNull()?.binding?.tvEmpty?.visibility == View.VISIBLE }
        host.fragments.filterIsInstance<CreditSharingFragment>().single().binding!!.btnAddAccount.performClick()
        until { host.fragments.filterIsInstance<AddAccountBottomSheet>().singleOrNull()?.isResumed == true }
        val sheet = host.fragments.filterIsInstance<AddAccountBottomSheet>().single()
        sheet.binding.contactsInput.etInput.setText("09351112233")
        sheet.binding.btnSharing.performClick()
        sheet.binding.layoutConfirm.btnConfirm.performClick()
        until { nav.currentDestination?.id == R.id.creditSharingFragment }
        nav.navigate(ActionNavigationHomeToCreditSharing(wallet))
        until { host.fragments.filterIsInstance<CreditSharingFragment>().lastOrNull()?.accounts?.map { it.mobile } == listOf("09351112233") }
    }
}
