package com.norvivel.tara.features.loan

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.loan.api2.LoanService
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.loan.UpdateLoanPlanBody
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.address.LoanAddressFragment
import com.norvivel.tara.features.loan.b2c.address.LoanAddressViewModel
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

/** The loan address screen opens from MainActivity, refuses a form with an empty field, sends the typed address with the plan update, and an expired inquiry opens its sheet. */
@RunWith(RobolectricTestRunner::class)
class LoanAddressScreenTest {
    @Test
    fun theAddressGoesWithThePlanUpdateAndAnExpiredInquiryOpensItsSheet() {
        var sent: UpdateLoanPlanBody? = null
        val loans = api<LoanService> { name, args ->
            check(name == "updateLoanPlan")
            sent = args[0] as UpdateLoanPlanBody
            ApiResponseWrapperExtra.Failure(ApiErrorExtra.ClientFailureExtra(TopUpResponse("160", "inquiry expired", null)))
        }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("loan", 0)
        val activity = startMain(module { viewModel { LoanAddressViewModel(loans, prefs) } })
        ViewModelProvider(activity)[MainLoanHubSharedViewModel::class.java].apply { postalCode = "1234567890"; warrantyType = "CHEQUE" }
        val nav = activity.findNavController(R.id.navHostFragment).apply { navigate(R.id.loanAddressFragment) }
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.apply { executePendingTransactions() }
        val screen = host.fragments.filterIsInstance<LoanAddressFragment>().single()
        screen.binding!!.inputAddress.setText("Valiasr St")
        screen.binding!!.inputNumber.setText("12")
        screen.binding!!.buttonConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, sent)
        assertEquals(activity.getString(R.string.loan_address_department_required), screen.binding!!.inputDepartment.binding.input.error?.toString())
        screen.binding!!.inputDepartment.setText("3")
        screen.binding!!.buttonConfirm.performClick()
        val end = System.currentTimeMillis() + 30_000
        while (nav.currentDestination?.id != R.id.inquiryExpireBottomSheet && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(listOf("Valiasr St", "12", "1234567890", "CHEQUE"), sent!!.let { listOf(it.address, it.plaque, it.posCode, it.warrantyType) })
        assertEquals(R.id.inquiryExpireBottomSheet, nav.currentDestination?.id)
        assertEquals("inquiry expired", nav.currentBackStackEntry!!.arguments!!.getString("description"))
    }
}
