package com.norvivel.tara.features.loan

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.loan.api2.LoanService
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.TermsCreditFacilityDto
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.loan.b2c.MainLoanHubFragment
import com.norvivel.tara.features.loan.b2c.address.LoanAddressFragment
import com.norvivel.tara.features.loan.b2c.certificate.LoanCertificateHubFragment
import com.norvivel.tara.features.loan.b2c.contract.LoanContractDialog
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.condition.LoanConditionsBottomSheet
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryUserIdNumberFragment
import com.norvivel.tara.features.loan.b2c.city.LoanCitySelectorDialog
import com.norvivel.tara.features.loan.b2c.warranty.TypeLoanWarrantyFragment
import com.norvivel.tara.features.loan.b2c.warranty.check.ChooseDeliverCheckFragment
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
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()

        /** The hub as the loan entry opens it (conditions first, closed), for a facility of [trade]. */
        fun hub(user: UserFlow, trade: String): MainLoanHubFragment {
            ViewModelProvider(user.activity)[MainLoanHubSharedViewModel::class.java].showCondition = true
            user.nav.navigate(R.id.mainLoanHubFragment_b2c, bundleOf("contractId" to "31",
                "termsCreditFacilityDto" to TermsCreditFacilityDto(trade, "MELLAT", null, null, null, true)))
            user.tap(user.shown(LoanConditionsBottomSheet::class.java).binding.btnClose)
            return user.shown(MainLoanHubFragment::class.java)
        }

        /** The hub's Start registers the bank inquiry; its answer comes through the screens the first commit lacks (sent here through the app's loan API); Start then opens the amount step. */
        fun amountStep(user: UserFlow, mobile: String): LoanAmountHubFragment {
            user.tap(hub(user, "B2C").binding!!.btnStart)
            user.shown(BankInquiryUserIdNumberFragment::class.java)
            runBlocking(Dispatchers.IO) { GlobalContext.get().get<LoanService>().registerCustomerInquiryV6("0012345679", 1, "31") }
            check("bank inquiry for $mobile: approved 300000000" in AppBackend.server.log())
            user.nav.popBackStack(R.id.mainLoanHubFragment_b2c, false)
            user.tap(user.shown(MainLoanHubFragment::class.java).binding!!.btnStart)
            return user.shown(LoanAmountHubFragment::class.java)
        }
    }

    @Test
    fun theAmountStepsRowChoosesThePlanAndAChequeWarrantyOffersTheServersDeliveries(): Unit = UserFlow { AppBackend.authorize("09123000001") }.use { user ->
        val amounts = amountStep(user, "09123000001")
        user.until("the server's amounts") { amounts.max == 4 }
        user.tap(amounts.binding!!.imgIncreasing)
        user.tap(user.row(amounts.binding!!.rvMonthlyInstallment, 1))
        val shared = ViewModelProvider(user.activity)[MainLoanHubSharedViewModel::class.java]
        assertEquals("18 قسط " to 5L, amounts.binding!!.tvValueFirstInstallment.text.toString() to shared.refCreditPlanPolicy)
        user.tap(amounts.binding!!.btnLoanRequest)
        val warranty = user.shown(TypeLoanWarrantyFragment::class.java)
        user.tap(user.row(warranty.binding!!.rvTypeWarranty!!, 0))
        val cities = user.shown(LoanCitySelectorDialog::class.java) { user.activity.supportFragmentManager }
        user.tap(user.row(cities.binding.rvCity, 0))
        val delivery = user.shown(ChooseDeliverCheckFragment::class.java)
        user.until("the server's deliveries") { delivery.adapter.currentList.map { it.key } == listOf("POST", "HOME") }
        user.tap(user.row(delivery.binding!!.rvItems!!, 0))
        val address = user.shown(LoanAddressFragment::class.java).binding!!
        assertEquals("POST", shared.chequeDeliveryTypeKey)
        address.inputAddress.setText("Valiasr St")
        address.inputNumber.setText("12")
        address.inputDepartment.setText("3")
        user.tap(address.buttonConfirm)
        user.until("the plan") { "loan plan for 09123000001: 100000000 in 18 installments" in AppBackend.server.log() }
    }

    @Test
    fun theCertificateHubShowsTheServersRuleAndItsContractAsksTheServerForTheCertificate(): Unit = UserFlow { AppBackend.authorize("09123000002") }.use { user ->
        hub(user, "B2C")
        // No action of the first commit leads to the certificate hub: the flow starts there, after the loan hub.
        user.nav.navigate(R.id.loanCertificateHubFragment)
        val certificate = user.shown(LoanCertificateHubFragment::class.java)
        user.until("the server's rule") { certificate.binding!!.tvRule.text.toString() == "ELIGIBLE" }
        user.tap(certificate.binding!!.btnConfirm)
        val contract = user.shown(LoanContractDialog::class.java) { user.activity.supportFragmentManager }
        user.tap(contract.binding!!.checkbox)
        user.tap(contract.binding!!.btnAccept)
        // Before the loan's fees the server refuses the certificate; the hub shows its message.
        assertEquals(true, user.dialogTexts().contains("The loan is at AUTHORIZED; finish that step first"))
    }
}
