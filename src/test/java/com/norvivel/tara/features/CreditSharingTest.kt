package com.norvivel.tara.features

import android.os.Looper
import com.norvivel.tara.R
import com.norvivel.tara.features.creditSharing.AddAccountBottomSheet
import com.norvivel.tara.features.creditSharing.CreditSharingFragment
import com.norvivel.tara.features.creditSharing.DeleteAccountBottomSheet
import com.norvivel.tara.features.home.Home
import java.time.Duration
import accountshare.AccountShareRepository
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet's share service on home: a number added through the add sheet shows at once, its row's delete removes it from the list and the server, and home takes over again while the result still shows. */
@RunWith(RobolectricTestRunner::class)
class CreditSharingTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun aNumberSharedWithIsListedAtOnceAndRemoved() {
        val home = Home("09124000001")
        home.select("00")
        val wallet = home.screen.viewModel.selectedAccount!!.accountNumber
        home.tapService("share")
        val screen = home.shown<CreditSharingFragment>()
        screen.binding!!.btnAddAccount.performClick()
        val add = home.shown<AddAccountBottomSheet>()
        // The sheet clears its field and focuses it in a posted task: typed after that.
        home.until("the cleared field") { add.binding.contactsInput.etInput.isFocused }
        add.binding.contactsInput.etInput.setText("09351112233")
        add.binding.btnSharing.performClick()
        add.binding.layoutConfirm.btnConfirm.performClick()
        val rows = screen.binding!!.rvAccounts
        home.until("the new row, the sheet gone") { home.shown<CreditSharingFragment>() == screen && rows.childCount == 1 }
        assertEquals(listOf("09351112233"), screen.accounts.map { it.mobile })

        rows.getChildAt(0).findViewById<android.view.View>(R.id.btnDeleteItem).performClick()
        home.shown<DeleteAccountBottomSheet>().binding!!.buttonConfirm.performClick()
        home.until("the row removed") { home.shown<CreditSharingFragment>() == screen && rows.childCount == 0 }
        // Back on home while the result snackbar still shows; it then hides on its own.
        home.activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(R.id.homeFragment, home.nav.currentDestination?.id)
        val shares = runBlocking { GlobalContext.get().get<AccountShareRepository>().getAllAccounts(wallet) }
        assertEquals(emptyList<String>(), (shares as ApiResponseWrapper.Success).value.map { it.mobile })
        home.close()
    }
}
