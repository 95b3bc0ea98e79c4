package com.norvivel.tara.features.bnpl

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.InstallmentsDetailFragment
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.paidInstallment.PaidInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.installmentCategories.InstallmentsCategoriesFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.InstitutionalInstallmentsFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment.CurrentInstitutionalInstallmentFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.bnpl.sheets.OverdueInstallmentsSheet
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.installmentB2C.InstallmentB2CFragment
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A loan's installments from MainActivity: the installment list with its current and paid tabs, the loan card's installment service, and home's overdue sheet. */
@RunWith(RobolectricTestRunner::class)
class InstallmentListsFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    private lateinit var activity: MainActivity
    private val http = OkHttpClient()

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what at ${activity.currentDestination}: ${AppBackend.server.log().takeLast(3)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10)
        }
    }

    private fun <T : Fragment> shown(type: Class<T>, fm: () -> FragmentManager = { activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager }): T {
        var found: T? = null
        until(type.simpleName) { found = fm().fragments.filterIsInstance(type).lastOrNull(); found != null }
        return found!!
    }

    private fun post(path: String, json: String) = http.newCall(Request.Builder().url(AppBackend.server.baseUrl() + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    @Test
    fun aPaidInstallmentLeavesTheCurrentTabForThePaidTab() {
        AppBackend.signIn("09121110302")
        post("stub/lender/loan", """{"mobile":"09121110302","title":"Car loan","amount":4000000,"months":4}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.installmentsCategoriesFragment)
        val categories = shown(InstallmentsCategoriesFragment::class.java)
        until("loan") { categories.adapter!!.currentList.any { it is InstallmentUiModel.ItemModel } }
        val loan = categories.adapter!!.currentList.filterIsInstance<InstallmentUiModel.ItemModel>().single()
        assertEquals("Car loan" to 4, loan.contractTitle to loan.unPayedInstalmentCount)

        fun tabs(): Pair<CurrentInstallmentFragment, PaidInstallmentFragment> {
            categories.navigateToInstallmentPayment(loan)
            val detail = shown(InstallmentsDetailFragment::class.java)
            return shown(CurrentInstallmentFragment::class.java) { detail.childFragmentManager } to shown(PaidInstallmentFragment::class.java) { detail.childFragmentManager }
        }
        val (current, paid) = tabs()
        until("current installments") { current.adapter!!.itemCount == 4 }
        val first = current.adapter!!.getItem(0)
        val row = current.adapter!!.createViewHolder(current.binding!!.rvInstallments, 0).also { current.adapter!!.bindViewHolder(it, 0) }
        row.itemView.findViewById<android.view.View>(R.id.checkbox).performClick()
        current.binding!!.btnInstallmentPayment.performClick()
        var gateway: String? = null
        until("gateway") { gateway = shadowOf(activity).nextStartedActivity?.data?.toString(); gateway != null }
        http.newCall(Request.Builder().url(gateway!!).build()).execute().close()
        assertEquals(0, paid.binding!!.rvPayment.adapter!!.itemCount)

        nav.popBackStack()
        until("the list again") { categories.binding != null && categories.adapter!!.currentList.isNotEmpty() }
        val (after, paidAfter) = tabs()
        until("the rest") { after.adapter!!.itemCount == 3 && paidAfter.binding!!.rvPayment.adapter!!.itemCount == 1 }
        assertEquals(false, after.adapter!!.merchants.any { it.id == first.id })
    }

    @Test
    fun theLoanCardsInstallmentServiceListsTheLoansInstallments() {
        AppBackend.signIn("09121110303")
        val loan = JsonParser.parseString(post("stub/lender/loan", """{"mobile":"09121110303","title":"Home loan","amount":9000000,"months":6}""")).asJsonObject
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.navHostFragment).navigate(R.id.home_new_dest)
        val home = shown(NewHomeFragment::class.java).apply { viewModel.getBaseInfoOnline() }
        val number = loan["accountNumber"].asString
        until("the loan card") { home.viewModel.currentState().cards.any { it.accountNumber == number } }
        home.viewModel.onUpdatePosition(home.viewModel.currentState().getCurrentIndexByAccountNumber(number))
        home.viewModel.onServiceOptionClickedAction("installmentLoan")
        val screen = shown(InstallmentB2CFragment::class.java)
        until("the loan's installments") { screen.binding?.rvInstallment?.adapter?.itemCount == 6 }
        assertEquals(loan["contractId"].asString, screen.args.contractId)
    }

    @Test
    fun theOverdueSheetOnHomePaysTheLateInstallment() {
        AppBackend.signIn("09121110304")
        post("stub/lender/loan", """{"mobile":"09121110304","title":"Car loan","amount":4000000,"months":4}""")
        post("stub/clock", """{"days":35}""")
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
            activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val nav = activity.findNavController(R.id.navHostFragment)
            nav.navigate(R.id.homeFragment)
            // The login screen's own view model (the activity's) checks the overdue debts after the code; home shows them.
            val login: LoginViewModel by activity.viewModel()
            login.login("09121110304", "device-1")
            login.loginResult.await()
            login.verifyActivationCode(AppBackend.server.log().last { it.startsWith("SMS to 09121110304") }.substringAfter("code is ").trim(), "09121110304")
            val sheet = shown(OverdueInstallmentsSheet::class.java)
            assertEquals(1, sheet.args.installmentOverdue.overdueInstalmentDetailList!!.single().unPayedInstalmentOverdueCount)
            sheet.binding.actionPayment.performClick()
            var gateway: String? = null
            until("gateway") { gateway = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.data?.toString(); gateway != null }
            http.newCall(Request.Builder().url(gateway!!).build()).execute().close()
            nav.navigate(R.id.installmentsCategoriesFragment)
            val categories = shown(InstallmentsCategoriesFragment::class.java)
            until("the loan") { categories.adapter!!.currentList.isNotEmpty() }
            val loan = categories.adapter!!.currentList.filterIsInstance<InstallmentUiModel.ItemModel>().single()
            assertEquals(3 to 0L, loan.unPayedInstalmentCount to loan.remainingDebtOverdueAmount)
        } finally {
            post("stub/clock", """{"days":-35}""")
        }
    }

    @Test
    fun tappingAnOutsideLendersLoanOpensItsInstitutionalInstallments() {
        AppBackend.signIn("09121110305")
        post("stub/lender/loan", """{"mobile":"09121110305","title":"Bank loan","amount":3000000,"months":3}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.navHostFragment).navigate(R.id.installmentsCategoriesFragment)
        val categories = shown(InstallmentsCategoriesFragment::class.java)
        val list = categories.adapter!!
        until("loan") { list.currentList.any { it is InstallmentUiModel.ItemModel } }
        val i = list.currentList.indexOfFirst { it is InstallmentUiModel.ItemModel }
        val row = list.createViewHolder(categories.binding!!.rvAllInstallment, list.getItemViewType(i)).also { list.bindViewHolder(it, i) }
        row.itemView.findViewById<android.view.View>(R.id.constraintInstallment).performClick()
        val screen = shown(InstitutionalInstallmentsFragment::class.java)
        assertEquals("Bank loan", screen.args.installmentData.contractTitle)
        val current = shown(CurrentInstitutionalInstallmentFragment::class.java) { screen.childFragmentManager }
        until("the loan's 3 installments") { current.installmentPaymentAdapter?.itemCount == 3 }
    }
}
