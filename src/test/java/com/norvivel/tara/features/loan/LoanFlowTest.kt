/*
 * Drives the B2C loan screens inside MainActivity against the stub server. The companion's helpers
 * are built in stages, each on top of the last: hub, then amountStep, planChosen, warranty and
 * address. Each test enters at the stage it needs. MainLoanHubSharedViewModel is scoped to the
 * activity, so tests read it to see what a step stored. AppBackend.server.log() shows what
 * actually reached the server. Each test owns its UserFlow through use and uses its own mobile
 * number, so loan state on the shared server does not carry from one test to the next.
 */
package com.norvivel.tara.features.loan

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.loan.api2.LoanService
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.TermsCreditFacilityDto
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.loan.amount.LoanAmountFragment
import com.norvivel.tara.features.loan.b2c.MainLoanHubFragment
import com.norvivel.tara.features.loan.b2c.address.LoanAddressFragment
import com.norvivel.tara.features.loan.b2c.certificate.LoanCertificateHubFragment
import com.norvivel.tara.features.loan.b2c.contract.LoanContractDialog
import com.norvivel.tara.features.loan.b2c.cost.DigitalContractCostBottomSheet
import com.norvivel.tara.features.loan.b2c.cost.ServicesCostBottomSheet
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.condition.LoanConditionsBottomSheet
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryUserIdNumberFragment
import com.norvivel.tara.features.loan.b2c.city.LoanCitySelectorDialog
import com.norvivel.tara.features.loan.b2c.warranty.TypeLoanWarrantyFragment
import com.norvivel.tara.features.loan.b2c.warranty.check.ChooseDeliverCheckFragment
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralConfirmBottomSheet
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralInquiryFragment
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralResultFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.AvailableFixedIncomeFundFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmBottomSheet
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmOtpFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundDetailsFragment
import com.norvivel.tara.features.loan.signature.UserSignatureFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The B2C loan from MainActivity with an authorized user, on the stub server, step by step as far as the first commit's screens go. */
@RunWith(RobolectricTestRunner::class)
class LoanFlowTest {
    companion object {
        /**
         * One stub backend serves every test in the class; the companion also holds the helpers
         * the cheque test reuses.
         */
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()

        /** The hub as the loan entry opens it (conditions first, closed), for a facility of [trade]. */
        fun hub(user: UserFlow, trade: String): MainLoanHubFragment {
            // The flag is set on the activity-scoped view model before navigating, because the
            // next lines expect the conditions sheet to show and close it.
            ViewModelProvider(user.activity)[MainLoanHubSharedViewModel::class.java].showCondition = true
            // The contract id "31" is the same one later passed to LoanService calls here and in
            // ChequeGalleryTest, so all of them refer to one loan.
            user.nav.navigate(R.id.mainLoanHubFragment_b2c, bundleOf("contractId" to "31",
                "termsCreditFacilityDto" to TermsCreditFacilityDto(trade, "MELLAT", null, null, null, true)))
            user.tap(user.shown(LoanConditionsBottomSheet::class.java).binding.btnClose)
            return user.shown(MainLoanHubFragment::class.java)
        }

        /** The hub's Start (of a loan of [trade]) registers the bank inquiry; its answer comes through the screens the first commit lacks (sent here through the app's loan API); Start then opens the amount step. */
        fun amountStep(user: UserFlow, mobile: String, trade: String = "B2C"): LoanAmountHubFragment {
            user.tap(hub(user, trade).binding!!.btnStart)
            user.shown(BankInquiryUserIdNumberFragment::class.java)
            // The inquiry is registered directly through the app's LoanService, with the same
            // national code and contract id. check throws IllegalStateException at once if the
            // stub did not log the 300000000 approval for this mobile.
            runBlocking(Dispatchers.IO) { GlobalContext.get().get<LoanService>().registerCustomerInquiryV6("0012345679", 1, "31") }
            check("bank inquiry for $mobile: approved 300000000" in AppBackend.server.log())
            // Popping with inclusive false keeps the hub and drops the inquiry screen, so the
            // second Start finds the inquiry answered and opens the amount step.
            user.nav.popBackStack(R.id.mainLoanHubFragment_b2c, false)
            user.tap(user.shown(MainLoanHubFragment::class.java).binding!!.btnStart)
            return user.shown(LoanAmountHubFragment::class.java)
        }

        /** The amount step with the server's plans (the smallest amount, as it opens), its second repayment row chosen. */
        fun planChosen(user: UserFlow, mobile: String, trade: String = "B2C"): LoanAmountHubFragment = amountStep(user, mobile, trade).also { amounts ->
            user.until("the server's amounts") { amounts.max == 4 }
            // Row index 1 is the second repayment row; the first test shows that it leads to the
            // 18-installment plan.
            user.tap(user.row(amounts.binding!!.rvMonthlyInstallment, 1))
        }

        /** The amount step's request, the warranty of [row] and the first city. */
        fun warranty(user: UserFlow, amounts: LoanAmountHubFragment, row: Int) {
            user.tap(amounts.binding!!.btnLoanRequest)
            // Across the tests, row 0 leads to cheque delivery, row 1 to a fixed-income fund and
            // row 2 to a crypto warranty.
            user.tap(user.row(user.shown(TypeLoanWarrantyFragment::class.java).binding!!.rvTypeWarranty!!, row))
            // The city dialog is searched in the activity's fragment manager rather than the
            // navigation host's.
            val cities = user.shown(LoanCitySelectorDialog::class.java) { user.activity.supportFragmentManager }
            user.tap(user.row(cities.binding.rvCity, 0))
        }

        /** The address step, typed in and confirmed. */
        fun address(user: UserFlow) = user.shown(LoanAddressFragment::class.java).binding!!.run {
            inputAddress.setText("Valiasr St")
            inputNumber.setText("12")
            inputDepartment.setText("3")
            user.tap(buttonConfirm)
        }
    }

    @Test
    fun theAmountStepsRowChoosesThePlanAndAChequeWarrantyOffersTheServersDeliveries(): Unit = UserFlow { AppBackend.authorize("09123000001") }.use { user ->
        val amounts = planChosen(user, "09123000001")
        val shared = ViewModelProvider(user.activity)[MainLoanHubSharedViewModel::class.java]
        // Both the first-installment label and refCreditPlanPolicy come from the single row tap in
        // planChosen.
        assertEquals("18 قسط " to 2L, amounts.binding!!.tvValueFirstInstallment.text.toString() to shared.refCreditPlanPolicy)
        warranty(user, amounts, 0)
        val delivery = user.shown(ChooseDeliverCheckFragment::class.java)
        // The list must equal exactly POST then HOME, so row 0 is POST, which the later assertion
        // on chequeDeliveryTypeKey expects.
        user.until("the server's deliveries") { delivery.adapter.currentList.map { it.key } == listOf("POST", "HOME") }
        user.tap(user.row(delivery.binding!!.rvItems!!, 0))
        // A form without the unit number is refused on its field.
        val form = user.shown(LoanAddressFragment::class.java).binding!!
        form.inputAddress.setText("Valiasr St")
        form.inputNumber.setText("12")
        user.tap(form.buttonConfirm)
        // The error is checked on the department field itself; address() then retypes every field
        // and confirms.
        assertEquals(user.activity.getString(R.string.loan_address_department_required), form.inputDepartment.binding.input.error?.toString())
        address(user)
        assertEquals("POST", shared.chequeDeliveryTypeKey)
        // The smallest amount, 50000000, is what the plan opens on; the increase-arrow test shows
        // the next amount, 100000000.
        user.until("the plan") { "loan plan for 09123000001: 50000000 in 18 installments" in AppBackend.server.log() }
        // With a digital certificate's cost, the certificate hub comes next.
        val certificate = user.shown(LoanCertificateHubFragment::class.java)
        user.until("the server's rule") { certificate.binding!!.tvRule.text.toString() == "ELIGIBLE" }
        user.tap(certificate.binding!!.btnConfirm)
        val contract = user.shown(LoanContractDialog::class.java) { user.activity.supportFragmentManager }
        user.tap(contract.binding!!.checkbox)
        user.tap(contract.binding!!.btnAccept)
        // Before the loan's warranty and fees the server refuses the certificate; the hub shows its message.
        assertEquals(true, user.dialogTexts().contains("The loan is at BANK_INQUIRY_RESPONSE_SUCCESS; finish that step first"))
    }

    @Test
    fun theFeeSheetsPayAsksTheServerAndShowsItsRefusal(): Unit = UserFlow { AppBackend.authorize("09123000008") }.use { user ->
        // The hub opens the fee sheets for a failed fee payment, which the stub server never reports: they are opened by their graph names.
        val shared = ViewModelProvider(user.activity)[MainLoanHubSharedViewModel::class.java]
        // Waiting for hubResponseDto makes the hub's server answer land before the test navigates
        // away from it.
        hub(user, "B2C").also { user.until("the server's hub") { shared.hubResponseDto != null } }
        user.nav.navigate(R.id.servicesCostBottomSheet)
        user.tap(user.shown(ServicesCostBottomSheet::class.java).binding.btnPay)
        // Before the loan's earlier steps the server refuses the payment; the sheet shows its message.
        user.until("the server's refusal") { "The loan is at AUTHORIZED; finish that step first" in user.dialogTexts() }
        user.nav.navigate(R.id.digitalContractCostBottomSheet)
        user.tap(user.shown(DigitalContractCostBottomSheet::class.java).binding.btnPay)
        // No dialog text is checked for the certificate fee; the stub's log line shows the request
        // reached the server and was answered with 400.
        user.until("the certificate fee's request") { AppBackend.server.log().any { "registerCustomerInstallmentToPay -> 400" in it } }
    }

    @Test
    fun theAmountStepsIncreaseArrowChoosesTheNextAmount(): Unit = UserFlow { AppBackend.authorize("09123000005") }.use { user ->
        val amounts = amountStep(user, "09123000005")
        user.until("the server's amounts") { amounts.max == 4 }
        // One tap on the increase arrow moves from 50000000 to 100000000, as the logged plan below
        // shows.
        user.tap(amounts.binding!!.imgIncreasing)
        user.tap(user.row(amounts.binding!!.rvMonthlyInstallment, 1))
        warranty(user, amounts, 0)
        user.tap(user.row(user.shown(ChooseDeliverCheckFragment::class.java).binding!!.rvItems!!, 0))
        address(user)
        user.until("the plan") { "loan plan for 09123000005: 100000000 in 18 installments" in AppBackend.server.log() }
    }

    @Test
    fun theAmountStepsTappedRepaymentRowIsTheOnlyOneHighlighted(): Unit = UserFlow { AppBackend.authorize("09123000006") }.use { user ->
        val list = planChosen(user, "09123000006").binding!!.rvMonthlyInstallment
        fun color(row: Int) = user.row(list, row).findViewById<TextView>(R.id.tv_value_month).currentTextColor
        val (grey, white) = user.activity.getColor(R.color.Basic_Grey2) to user.activity.getColor(R.color.white)
        // Only the tapped row 1 turns white; rows 0 and 2 keep Basic_Grey2, so the highlight does
        // not stay on any other row.
        assertEquals(listOf(grey, white, grey), listOf(color(0), color(1), color(2)))
    }

    @Test
    fun theOlderAmountStepsTappedRepaymentRowIsTheOnlyOneHighlighted(): Unit = UserFlow { AppBackend.authorize("09123000007") }.use { user ->
        // No action of the first commit leads to this step: it is opened by its graph name, after the hub.
        hub(user, "B2C")
        user.nav.navigate(R.id.loanAmountFragment)
        val amounts = user.shown(LoanAmountFragment::class.java)
        // This older screen offers three amounts instead of four, which is why its readiness check
        // waits for max 3.
        user.until("the server's amounts") { amounts.max == 3 }
        val list = amounts.binding!!.rvMonthlyInstallment
        user.tap(user.row(list, 1))
        user.until("the plan") { "loan plan for 09123000007: 50000000 in 18 installments" in AppBackend.server.log() }
        fun color(row: Int) = user.row(list, row).findViewById<TextView>(R.id.tv_value_month).currentTextColor
        // The older screen greys unchosen rows with grey_500, not Basic_Grey2; only its first two
        // rows are compared.
        assertEquals(listOf(user.activity.getColor(R.color.grey_500), user.activity.getColor(R.color.white)), listOf(color(0), color(1)))
    }

    @Test
    fun aCryptoWarrantyLocksTheAmountTheServersInquiryAsked(): Unit = UserFlow { AppBackend.authorize("09123000003") }.use { user ->
        warranty(user, planChosen(user, "09123000003"), 2)
        address(user)
        val inquiry = user.shown(CryptoCollateralInquiryFragment::class.java)
        // The inquiry's text and the lock logged below both carry 75,000,000 rials, so the screen
        // shows the amount the server locks.
        assertEquals("Lock 75,000,000 rials of USDT", inquiry.binding!!.cryptoInquiryResult.text.toString())
        user.tap(inquiry.binding!!.buttonContinue)
        user.tap(user.shown(CryptoCollateralConfirmBottomSheet::class.java).binding!!.buttonConfirm)
        val result = user.shown(CryptoCollateralResultFragment::class.java)
        assertEquals(user.activity.getString(R.string.success_crypto_title), result.binding!!.tvDescription.text.toString())
        user.until("the lock") { "crypto warranty for 09123000003: 75000000 rials locked" in AppBackend.server.log() }
    }

    @Test
    fun aFundWarrantyIsConfirmedWithTheCodeTheServerTexted(): Unit = UserFlow { AppBackend.authorize("09123000004") }.use { user ->
        warranty(user, planChosen(user, "09123000004"), 1)
        address(user)
        val details = user.shown(FixedIncomeFundDetailsFragment::class.java)
        // The Continue button turning enabled is the only sign here that the fund conditions have
        // arrived from the server.
        user.until("the server's fund conditions") { details.binding!!.btnContinue.isEnabled }
        user.tap(details.binding!!.btnContinue)
        val funds = user.shown(AvailableFixedIncomeFundFragment::class.java)
        // Row 1 is the second fund listed; its lock is the one logged at the end.
        user.tap(user.row(funds.binding!!.rvFixedIncome!!, 1))
        user.tap(funds.binding!!.btnContinue)
        user.tap(user.shown(FixedIncomeFundConfirmBottomSheet::class.java).binding!!.buttonConfirm)
        val otp = user.shown(FixedIncomeFundConfirmOtpFragment::class.java)
        // The code is taken from the last SMS logged to this mobile, after "code is " and trimmed,
        // so an earlier message is not reused.
        otp.binding!!.pinView.setText(AppBackend.server.log().last { it.startsWith("SMS to 09123000004") }.substringAfter("code is ").trim())
        user.tap(otp.binding!!.btnConfirm)
        user.shown(UserSignatureFragment::class.java)
        // The signature screen is reached only after the OTP is confirmed, so the lock is expected
        // in the log by then.
        assertEquals(true, "fund warranty for 09123000004: ATL units locked" in AppBackend.server.log())
    }
}
