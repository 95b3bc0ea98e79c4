package com.norvivel.tara.features.loan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.TermsCreditFacilityDto
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.loan.amount.LoanAmountFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryUserIdNumberFragment
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.features.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loanhub.LoanHubStateViewModel
import loanhub.StartLoanHubContinuation
import com.norvivel.tara.features.loan.b2c.MainLoanHubFragment
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.condition.LoanConditionsBottomSheet
import com.norvivel.tara.features.loan.b2c.cost.ServicesCostBottomSheet
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubFragment
import com.norvivel.tara.features.loan.certificate.LoanCertificateFragment
import com.norvivel.tara.features.loan.b2c.city.LoanCitySelectorDialog
import com.norvivel.tara.features.loan.b2c.warranty.TypeLoanWarrantyFragment
import com.norvivel.tara.features.loan.b2c.warranty.check.ChooseDeliverCheckFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The B2C loan screens from MainActivity with an authorized user, on the stub server: hub, conditions, fees, amounts, plan, certificate, warranty and city, and the bank inquiry that the Start registers. */
@RunWith(RobolectricTestRunner::class)
class LoanFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    private lateinit var activity: MainActivity
    private val nav: NavController get() = activity.findNavController(R.id.navHostFragment)
    private val shared get() = ViewModelProvider(activity)[MainLoanHubSharedViewModel::class.java]

    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 8_000
        while (!check() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        assertTrue(check())
    }

    private inline fun <reified T : Fragment> screen(): T? =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    private fun tapRow(list: RecyclerView, index: Int) {
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** The hub opened as the home's loan entry opens it (conditions pending), for a facility of [trade]. */
    private fun openHub(mobile: String, trade: String): MainLoanHubFragment {
        AppBackend.authorize(mobile)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shared.showCondition = true
        nav.navigate(R.id.mainLoanHubFragment_b2c, bundleOf("contractId" to "31",
            "termsCreditFacilityDto" to TermsCreditFacilityDto(trade, "MELLAT", null, null, null, true)))
        until { screen<LoanConditionsBottomSheet>()?.isResumed == true }
        return screen<MainLoanHubFragment>()!!
    }

    @Test
    fun theHubShowsItsConditionsAndFeesAndTheAmountStepListsTheServersPlans() {
        val hub = openHub("09123000001", "CHEQUE")
        assertEquals("Conditions", screen<LoanConditionsBottomSheet>()!!.binding.tvTitle.text.toString())
        assertEquals(1, screen<LoanConditionsBottomSheet>()!!.binding.rvConditions.adapter!!.itemCount)
        nav.popBackStack()
        hub.navigateToServicesCost()
        until { screen<ServicesCostBottomSheet>()?.isResumed == true }
        assertEquals("150,000", screen<ServicesCostBottomSheet>()!!.binding.tvCost.text.toString())
        nav.popBackStack()
        hub.navigateToLoanAmountHub()
        until { screen<LoanAmountHubFragment>()?.max == 4 }
        val amounts = screen<LoanAmountHubFragment>()!!
        amounts.binding!!.imgIncreasing.performClick()
        assertEquals(100_000_000L, shared.loanAmount)
        assertEquals(4L, shared.refCreditPlanPolicy)
        assertEquals(3, amounts.repaymentMonthsAdapter.itemCount)
        amounts.binding!!.btnLoanRequest.performClick()
        until { nav.currentDestination?.id == R.id.chequeHubFragment }
    }

    @Test
    fun thePlanChosenOnTheAmountStepIsStoredAndTheCertificateListsItsPeriods() {
        openHub("09123000002", "B2C")
        nav.popBackStack()
        nav.navigate(R.id.loanAmountFragment)
        until { screen<LoanAmountFragment>()?.max == 3 }
        val amounts = screen<LoanAmountFragment>()!!
        amounts.binding!!.imgIncreasing.performClick()
        tapRow(amounts.binding!!.rvMonthlyInstallment, 1)
        until { "loan plan for 09123000002: 100000000 in 18 installments" in AppBackend.server.log() }
        nav.popBackStack(R.id.mainLoanHubFragment_b2c, false)
        until { screen<MainLoanHubFragment>()?.isResumed == true }
        screen<MainLoanHubFragment>()!!.binding!!.btnStart.performClick()
        until { (screen<LoanCertificateFragment>()?.binding?.customGridView?.childCount ?: 0) > 0 }
        val rows = screen<LoanCertificateFragment>()!!.binding!!.customGridView.children.map { row ->
            (row as ViewGroup).children.map { (it as TextView).text.toString() }.toList() }.toList()
        assertEquals(18, rows.size)
        assertEquals(listOf("1", "18"), listOf(rows.first()[0], rows.last()[0]))
    }

    @Test
    fun aChequeWarrantyAsksTheCityAndOpensTheServersDeliveryOptions() {
        val hub = openHub("09123000003", "B2C")
        nav.popBackStack()
        hub.navigateToLoanAmountHub()
        until { screen<LoanAmountHubFragment>()?.max == 4 }
        nav.navigate(R.id.typeLoanWarrantyFragment)
        until { screen<TypeLoanWarrantyFragment>()?.binding?.rvTypeWarranty?.adapter?.itemCount == 3 }
        tapRow(screen<TypeLoanWarrantyFragment>()!!.binding!!.rvTypeWarranty!!, 0)
        val cities = { activity.supportFragmentManager.fragments.filterIsInstance<LoanCitySelectorDialog>().lastOrNull() }
        until { (cities()?.binding?.rvCity?.adapter?.itemCount ?: 0) > 0 }
        tapRow(cities()!!.binding.rvCity, 0)
        until { nav.currentDestination?.id == R.id.chooseDeliverCheckFragment }
        assertEquals("CHECK", shared.warrantyType)
        until { screen<ChooseDeliverCheckFragment>()?.adapter?.itemCount == 2 }
    }

    @Test
    fun theHubsStartRegistersTheBankInquiryAndOpensItsIdNumberStep() {
        openHub("09123000004", "B2C")
        nav.popBackStack()
        until { screen<MainLoanHubFragment>()?.isResumed == true }
        screen<MainLoanHubFragment>()!!.binding!!.btnStart.performClick()
        until { screen<BankInquiryUserIdNumberFragment>()?.isResumed == true }
        assertEquals("loan", screen<BankInquiryUserIdNumberFragment>()!!.arguments?.getString("type"))
        val hub = org.koin.core.context.GlobalContext.get().get<LoanHubStateViewModel>()
        hub.viewModelScope.launch(Dispatchers.IO, block = StartLoanHubContinuation(hub, "B2C", "MELLAT", "31", null))
        assertEquals("BANK_INQUIRY", hub.currentStatusLiveData.await()?.customerReportB2CV1?.status)
    }
}
