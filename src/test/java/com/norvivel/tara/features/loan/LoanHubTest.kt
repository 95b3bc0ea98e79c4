/*
 * Runs MainActivity on the stub server for a signed-in user and goes straight to the loan
 * postal-code screen. A nine-digit code must leave continue disabled. A ten-digit code must lead
 * on to the bank inquiry phone screen, with the whole code kept in the shared view model. The
 * server starts once for the class and stops after.
 */
package com.norvivel.tara.features.loan

import androidx.lifecycle.ViewModelProvider
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.info.LoanPostalCodeFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryPhoneNumberFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older B2C loan's postal-code step from MainActivity on the stub server. */
@RunWith(RobolectricTestRunner::class)
class LoanHubTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun thePostalCodeStepOpensKeepsTheFullCodeAndOpensThePhoneStep(): Unit = UserFlow { AppBackend.authorize("09123000011") }.use { user ->
        // No action of the first commit leads to this step: the flow starts there.
        user.nav.navigate(R.id.loanPostalCodeFragment)
        val binding = user.shown(LoanPostalCodeFragment::class.java).binding!!
        binding.etPostalCode.setText("123456789")
        assertEquals(false, binding.btnContinue.isEnabled)
        binding.etPostalCode.setText("1234567890")
        user.tap(binding.btnContinue)
        user.shown(BankInquiryPhoneNumberFragment::class.java)
        // Reads the activity-scoped instance, so this holds only if the screens store the code in
        // that same one.
        assertEquals("1234567890", ViewModelProvider(user.activity)[MainLoanHubSharedViewModel::class.java].postalCode)
    }
}
