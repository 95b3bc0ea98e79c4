package com.norvivel.tara.features.loan

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.api.UploadService
import app.loan.api2.LoanService
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.cheque.CheckNumberFragment
import com.norvivel.tara.features.loan.b2c.cheque.CheckNumberViewModel
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Cheque registration retry: the entered cheque number is registered with the document uploaded before. */
@RunWith(RobolectricTestRunner::class)
class CheckNumberTest {
    @Test
    fun aRetryRegistersTheEnteredNumberWithTheEarlierDocument() {
        val asked = mutableListOf<List<Any?>>()
        val loans = api<LoanService> { name, args -> check(name == "uploadFileStep2V5"); asked += args; ApiResponseWrapperExtra.Success(null) }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cheque", 0)
            .apply { edit().putString("nationalCode", "0012345678").commit() }
        val activity = startMain(module { viewModel { CheckNumberViewModel(prefs, api<UploadService> { _, _ -> error("no upload") }, loans) } })
        ViewModelProvider(activity)[MainLoanHubSharedViewModel::class.java].apply {
            currentStatus = "WARRANTY_CHECK_RETRY"; loanCategoryElementId = 7; docId = "doc-1"; docUrl = "https://files/doc-1"
        }
        val nav = activity.findNavController(R.id.navHostFragment)
        val opener = nav.currentDestination?.id
        nav.navigate(R.id.chequeRegisterFragment2)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.apply { executePendingTransactions() }
        val screen = host.fragments.filterIsInstance<CheckNumberFragment>().single()
        screen.binding!!.etCode.setText("1234567890123456")
        screen.binding!!.btnContinue.performClick()
        val end = System.currentTimeMillis() + 30_000
        while (nav.currentDestination?.id == R.id.chequeRegisterFragment2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(listOf(listOf<Any?>("0012345678", 7L, "", "doc-1", "https://files/doc-1", "1234567890123456")), asked)
        assertEquals(opener, nav.currentDestination?.id)
    }
}
