package com.norvivel.tara.features.loan

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.info.LoanPostalCodeFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.dispatch.ProfileRepository
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import loanhub.LoadLoanHubContinuation
import loanhub.LoanHubStateViewModel
import loanhub.StartLoanHubContinuation
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older B2C loan hub and its postal-code step, on the stub server through the app's own wiring. */
@RunWith(RobolectricTestRunner::class)
class LoanHubTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun theHubLoadsTheSentFacilitysStepsAndTheStartAsksTheLoansStatus() {
        AppBackend.signIn()
        val hub = GlobalContext.get().get<LoanHubStateViewModel>()
        hub.viewModelScope.launch(Dispatchers.IO, block = LoadLoanHubContinuation(hub, "", "CHEQUE", "MELLAT", "77", null))
        val steps = hub.hubLiveData.await()!!
        assertEquals(listOf("77", "CHEQUE"), steps.customerUserInfo?.let { listOf(it.contractId, it.facilityTrade) })
        assertEquals(7, steps.itemMainLoanHubResponseList?.size)
        hub.viewModelScope.launch(Dispatchers.IO, block = StartLoanHubContinuation(hub, "CHEQUE", "MELLAT", "77", null))
        assertEquals("UN_AUTHORIZED", hub.currentStatusLiveData.await()?.customerReportB2CV1?.status)
    }

    @Test
    fun theFullPostalCodeIsKeptForTheInquiryAndThePhoneStepOpens() {
        AppBackend.signIn()
        val profiles = GlobalContext.get().get<ProfileRepository>()
        runBlocking(Dispatchers.IO) { profiles.saveUserInfo((profiles.getBaseInfo("09121234567") as ApiResponseWrapper.Success).value.user) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.loanPostalCodeFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first() as LoanPostalCodeFragment
        val binding = screen.binding!!
        binding.etPostalCode.setText("123456789")
        assertEquals(false, binding.btnContinue.isEnabled)
        binding.etPostalCode.setText("1234567890")
        (binding.btnContinue as TaraButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1234567890", ViewModelProvider(activity)[MainLoanHubSharedViewModel::class.java].postalCode)
        assertEquals(R.id.bankInquiryPhoneNumberFragment, nav.currentDestination?.id)
    }
}
