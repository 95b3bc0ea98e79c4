/*
 * Signs a user in through UserFlow, opens the Services tab and taps one service by its server key,
 * then follows that service's screens against the stub server. Charity and the pension fund
 * activate and show their result when tapped again, loans reach the bank inquiry, a dynamic
 * service's form is refused and then accepted, and gift cards list merchants. Each test closes its
 * UserFlow through use, and the service helper waits for the key in the adapter before tapping its
 * row.
 */
package com.norvivel.tara.features.service

import androidx.lifecycle.ViewModelProvider
import com.norvivel.tara.R
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.condition.LoanConditionsBottomSheet
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryUserIdNumberFragment
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragment
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.loan.UserFlow
import com.norvivel.tara.features.service.adapter.ServiceAdapter
import com.norvivel.tara.features.service.charity.conditions.CharityConditionsBottomSheet
import com.norvivel.tara.features.service.charity.result.CharityResultBottomSheet
import com.norvivel.tara.features.service.dynamicService.conditions.DynamicServiceConditionsBottomSheet
import com.norvivel.tara.features.service.dynamicService.info.DynamicServiceInfoFragment
import com.norvivel.tara.features.service.dynamicService.result.DynamicServiceResultActivationBottomSheet
import com.norvivel.tara.features.service.pensionFund.PensionFundConditionsBottomSheet
import com.norvivel.tara.features.service.pensionFund.PensionFundNationalCodeFragment
import com.norvivel.tara.features.service.pensionFund.PensionFundNumberFragment
import com.norvivel.tara.features.service.pensionFund.result.PensionFundResultActivationBottomSheet
import com.norvivel.tara.features.voucher.merchant.VoucherMerchantsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services tab's services, tapped from MainActivity against the stub server, to what the server answers. */
@RunWith(RobolectricTestRunner::class)
class ServiceActivationFlowTest {
    /**
     * One stub server serves every test of the class, and each test signs in its own mobile
     * number.
     */
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    /** Taps the Services tab, then the server's service of [key] once the list shows it as [ready]. */
    private fun UserFlow.service(key: String, ready: (ServiceItem) -> Boolean = { true }) {
        tab(R.id.serviceHomeFragment)
        val list = shown(ServicesFragment::class.java).binding!!.rvService
        val services = list.adapter as ServiceAdapter
        // The list comes from the server; ready lets a caller wait for a service's metadata, such
        // as a contract no longer new, before the tap.
        until("service $key") { services.currentList.any { it.key == key && ready(it) } }
        // The index is looked up after the wait has seen the key, so it is never -1 here.
        tap(row(list, services.currentList.indexOfFirst { it.key == key }))
    }

    @Test
    fun charityShowsItsConditionsAndOnceActivatedItsAccount(): Unit = UserFlow { AppBackend.signIn("09121110301") }.use { user ->
        user.service("charity")
        val conditions = user.shown(CharityConditionsBottomSheet::class.java)
        assertEquals("Open a Charity account", conditions.binding.tvSubTitle.text.toString())
        user.tap(conditions.binding.btnConfirm)
        user.shown(CharityResultBottomSheet::class.java)
        // Pops back to the services screen and keeps it, then switches to the home tab, so the
        // next service call taps the Services tab afresh.
        user.nav.popBackStack(R.id.serviceFragment, false)
        user.tab(R.id.homeFragment)
        // Once the server holds the account, the charity item's isNewContract is false, and the
        // tap opens the result sheet directly instead of the conditions.
        user.service("charity") { it.metaData?.charityResponse?.isNewContract == false }
        val result = user.shown(CharityResultBottomSheet::class.java).binding.tvSubTitle.text.toString()
        assertEquals(true, result.startsWith("Your account ") && result.endsWith(" is active"))
    }

    @Test
    fun pensionFundChecksTheCodeOnTheFieldThenTheServerOpensTheFund(): Unit = UserFlow { AppBackend.authorize("09121110302") }.use { user ->
        user.service("pensionFund")
        user.tap(user.shown(PensionFundConditionsBottomSheet::class.java).binding.btnUnderstand)
        val code = user.shown(PensionFundNationalCodeFragment::class.java).binding!!
        // The field refuses this first code, so it shows an error and no number screen follows;
        // the next code differs only in its last digit.
        code.etNationalCode.setText("0012345678")
        user.tap(code.btnInquiry)
        assertNotNull(code.etNationalCode.binding.input.error)
        code.etNationalCode.setText("0012345679")
        user.tap(code.btnInquiry)
        val number = user.shown(PensionFundNumberFragment::class.java).binding!!
        number.etCardNumber.setText("6037991234567890")
        number.etDaftariNumber.setText("12345")
        user.tap(number.btnInquiry)
        assertEquals("Your account is open", user.shown(PensionFundResultActivationBottomSheet::class.java).binding.tvDescription.text.toString())
        // With the fund open, the service shows its result.
        user.nav.popBackStack(R.id.serviceFragment, false)
        user.tab(R.id.homeFragment)
        // Waits until the server's list marks the fund's contract as no longer new, so the tap
        // leads to the result destination.
        user.service("pensionFund") { it.metaData?.pensionFundResponse?.isNewContract == false }
        user.until("the fund's result") { user.nav.currentDestination?.id == R.id.pensionFundResultBottomSheet }
    }

    @Test
    fun loansOpenTheLoanHubWhoseStartAsksForTheBankInquiry(): Unit = UserFlow { AppBackend.authorize("09121110306") }.use { user ->
        user.service("loan")
        // Closing the conditions sheet leads on to the loan hub.
        user.tap(user.shown(LoanConditionsBottomSheet::class.java).binding.btnClose)
        val hub = user.shown(MainLoanHubFragment::class.java)
        // Start acts on the hub's answer.
        user.until("the hub") { ViewModelProvider(user.activity)[MainLoanHubSharedViewModel::class.java].hubResponseDto != null }
        user.tap(hub.binding!!.btnStart)
        user.shown(BankInquiryUserIdNumberFragment::class.java)
    }

    @Test
    fun theOtherServicesOpenTheirFirstScreens(): Unit = UserFlow { AppBackend.signIn("09121110305") }.use { user ->
        for ((key, screen) in listOf("bills" to R.id.favoriteBillFragment, "giftActivation" to R.id.activationLandingGiftCodeFragment,
            "assetGuarantee" to R.id.loanCryptoHistoryFragment, "kindness" to R.id.kindnessConditionsBottomSheet)) {
            user.service(key)
            user.until(key) { user.nav.currentDestination?.id == screen }
            user.nav.popBackStack(R.id.serviceFragment, false)
        }
    }

    @Test
    fun aDynamicServiceShowsTheServersRefusalOfAShortValueAndOpensItsResultForAGoodOne(): Unit = UserFlow { AppBackend.authorize("09121110303") }.use { user ->
        user.service("dynamic")
        user.tap(user.shown(DynamicServiceConditionsBottomSheet::class.java).binding.btnUnderstand)
        val info = user.shown(DynamicServiceInfoFragment::class.java)
        val rows = info.binding!!.rvInputs
        fun type(index: Int, text: String) = user.row(rows, index).findViewById<TaraInput>(R.id.input).setText(text)
        // The form's two rows come from the server, and type reaches each row's input through a
        // laid-out row.
        user.until("the form") { info.adapter.itemCount == 2 }
        type(0, "12345")
        type(1, "1234567890")
        user.tap(info.binding!!.btnInquiry)
        // The server refuses the five-digit first value, and its message appears in a dialog.
        assertEquals(true, user.dialogTexts().contains("nationalCode must have 10 digits"))
        type(0, "0012345679")
        user.tap(info.binding!!.btnInquiry)
        assertEquals("Your account is open", user.shown(DynamicServiceResultActivationBottomSheet::class.java).binding!!.tvDescription.text.toString())
    }

    @Test
    fun vouchersAndGiftCardsListTheServersMerchants(): Unit = UserFlow { AppBackend.signIn("09121110304") }.use { user ->
        user.service("giftCard")
        val merchants = user.shown(VoucherMerchantsFragment::class.java)
        // The merchants load after the screen shows, so the count is polled.
        user.until("the merchants") { (merchants.binding?.rvVoucherMerchants?.adapter?.itemCount ?: 0) > 0 }
    }
}
