package com.norvivel.tara.features.bnpl

import android.os.Looper
import androidx.navigation.findNavController
import app.network.directdebit.DirectDebitApi
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.directDebit.DirectDebitBankDto
import com.norvivel.tara.data.bnpl.directDebit.ActivePermissionResponseDto
import com.norvivel.tara.data.bnpl.directDebit.DirectDebitBankResponseDto
import com.norvivel.tara.data.bnpl.directDebit.TokenDto
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksFragment
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksFragmentArgs
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksViewModel
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitTokensFragment
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitTokensFragmentArgs
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitTokensViewModel
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Direct-debit screens opened from MainActivity: the bank list and its search, the token list and a removal's result. */
@RunWith(RobolectricTestRunner::class)
class DirectDebitScreensTest {
    @Test
    fun banksAreListedAndTheSearchFiltersThem() {
        fun bank(code: String, name: String) = DirectDebitBankDto(code, name, name, "", "")
        val api = api<DirectDebitApi> { name, _ ->
            check(name == "getBankList")
            ApiResponseWrapper.Success(DirectDebitBankResponseDto("1", "", arrayListOf(bank("012", "Mellat"), bank("017", "Melli"), bank("055", "Eghtesad"))))
        }
        val activity = startMain(module { viewModel { DirectDebitBanksViewModel(api) } })
        activity.findNavController(R.id.navHostFragment).navigate(R.id.directDebitBanksFragment, DirectDebitBanksFragmentArgs().toBundle())
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.apply { executePendingTransactions() }
        val screen = host.fragments.filterIsInstance<DirectDebitBanksFragment>().single()
        val end = System.currentTimeMillis() + 5_000
        while (screen.bankAdapter!!.itemCount == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(3, screen.bankAdapter!!.itemCount)
        screen.binding!!.searchView.queryInput.setText("Mel")
        screen.binding!!.searchView.notifyQueryChanged()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("012", "017"), screen.bankAdapter!!.currentList.map { it.bankCode })
    }

    @Test
    fun tokensAreListedAndARemovalShowsItsResult() {
        val bank = DirectDebitBankDto("012", "Mellat", "Mellat", "", "")
        val api = api<DirectDebitApi> { name, _ ->
            check(name == "getTokenList")
            ApiResponseWrapper.Success(ActivePermissionResponseDto("1", "", arrayListOf(TokenDto("t-1", "09120000000", "3", "500000", "", "", bank))))
        }
        val activity = startMain(module { viewModel { DirectDebitTokensViewModel(api) } })
        activity.findNavController(R.id.navHostFragment)
            .navigate(R.id.directDebitTokensFragment, DirectDebitTokensFragmentArgs(isRemovedAccess = "true").toBundle())
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.apply { executePendingTransactions() }
        val screen = host.fragments.filterIsInstance<DirectDebitTokensFragment>().single()
        val list = screen.binding!!.rvTokens
        val end = System.currentTimeMillis() + 5_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.binding!!.snackBarResult.visibility)
        assertEquals(activity.getString(R.string.token_removed_text), screen.binding!!.snackBarResult.messageText.text.toString())
    }
}
