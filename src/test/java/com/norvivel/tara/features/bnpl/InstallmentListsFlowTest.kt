/*
 * Tests installment screens for loans posted to the stub's lender endpoint before each flow opens.
 * loan() returns the stub's JSON reply, and the tests read accountNumber and contractId from it.
 * One test follows home's loan card service to that loan's installment list. Another moves the
 * server's clock 35 days ahead so an installment is overdue. It logs in again to bring up home's
 * overdue sheet, pays through the gateway and restores the clock in a finally block. The rest
 * reach the institutional installments through institutional() and check their tabs and a rebuild.
 */
package com.norvivel.tara.features.bnpl

import com.norvivel.tara.R
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.norvivel.tara.features.installment.integrateInstallment.installmentCategories.InstallmentsCategoriesFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.InstitutionalInstallmentsFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment.CurrentInstitutionalInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.paidInstallment.PaidInstitutionalInstallmentFragment
import com.norvivel.tara.features.bnpl.sheets.OverdueInstallmentsSheet
import com.norvivel.tara.features.home.postToStub
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.installmentB2C.InstallmentB2CFragment
import com.norvivel.tara.features.loan.UserFlow
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A lender's loan's installments from MainActivity: the loan card's installment service, home's overdue sheet, the institutional installments. */
@RunWith(RobolectricTestRunner::class)
class InstallmentListsFlowTest {
    /**
     * The backend starts once before the class's tests and stops after them, so state such as the
     * server's clock is shared by all of them.
     */
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    /**
     * The body is built by string templating, so a title with a quote would break the JSON; the
     * amount defaults to 9,000,000.
     */
    private fun loan(mobile: String, title: String, months: Int, amount: Long = 9_000_000) =
        JsonParser.parseString(postToStub("stub/lender/loan", """{"mobile":"$mobile","title":"$title","amount":$amount,"months":$months}""")).asJsonObject

    @Test
    fun theLoanCardsInstallmentServiceListsThatLoansInstallments() {
        // lateinit because the loan is created in the setup lambda and read in the use block; two
        // loans make two loan cards, so the service is matched by accountNumber.
        lateinit var loan: JsonObject
        UserFlow { AppBackend.signIn("09121110303"); loan("09121110303", "Car loan", 4, 12_000_000); loan = loan("09121110303", "Home loan", 6, 30_000_000) }.use { user ->
            user.homeService("loan", "installmentLoan") { it.accountNumber == loan["accountNumber"].asString }
            val screen = user.shown(InstallmentB2CFragment::class.java)
            // Six rows, one for each month of the 6-month home loan.
            user.until("the loan's installments") { screen.binding?.rvInstallment?.adapter?.itemCount == 6 }
            // The screen's navigation argument must carry the stub's contractId for that same
            // loan.
            assertEquals(loan["contractId"].asString, screen.args.contractId)
        }
    }

    @Test
    fun theOverdueSheetOnHomePaysTheLateInstallment() {
        val mobile = "09121110304"
        // The clock moves 35 days ahead before the flow opens, past the first due date of the
        // 4-month loan.
        UserFlow { AppBackend.signIn(mobile); loan(mobile, "Car loan", 4); postToStub("stub/clock", """{"days":35}""") }.use { user ->
            try {
                // Home's cards first (the base info, which starts the unseen-message check): a load still in flight when the login below stores its pending token is refused (401) and ends the session.
                val home = user.shown(HomeFragment::class.java)
                user.until("the loan's card") { home.accountList.any { it.groupCode == "loan" } }
                // The login screen's own view model (the activity's) checks the overdue debts after the code; home shows them.
                val login: LoginViewModel by user.activity.viewModel()
                // The view model's login must finish before the activation code is read from the
                // server's log.
                login.login(mobile, "device-1")
                login.loginResult.await()
                // The code is the text after "code is" in the newest SMS to this mobile, with
                // whitespace trimmed.
                login.verifyActivationCode(AppBackend.server.log().last { it.startsWith("SMS to $mobile") }.substringAfter("code is ").trim(), mobile)
                val sheet = user.shown(OverdueInstallmentsSheet::class.java)
                // Exactly one loan is overdue, with a single unpaid overdue installment.
                assertEquals(1, sheet.args.installmentOverdue.overdueInstalmentDetailList!!.single().unPayedInstalmentOverdueCount)
                user.tap(sheet.binding.actionPayment)
                var gateway: String? = null
                // The payment opens the gateway the same way as a direct debit signing, through an
                // activity whose data is the address.
                user.until("gateway") { gateway = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.data?.toString(); gateway != null }
                OkHttpClient().newCall(Request.Builder().url(gateway!!).build()).execute().close()
                user.nav.navigate(R.id.installmentsCategoriesFragment)
                val categories = user.shown(InstallmentsCategoriesFragment::class.java)
                user.until("the loan") { categories.adapter!!.currentList.isNotEmpty() }
                val loan = categories.adapter!!.currentList.filterIsInstance<InstallmentUiModel.ItemModel>().single()
                // Paying the late installment leaves 3 of 4 unpaid and nothing overdue: 4 − 1 = 3,
                // and 0 overdue debt.
                assertEquals(3 to 0L, loan.unPayedInstalmentCount to loan.remainingDebtOverdueAmount)
            } finally {
                // Moving the clock back by 35 days runs even when an assertion fails, since later
                // tests on the shared backend read the same clock.
                postToStub("stub/clock", """{"days":-35}""")
            }
        }
    }

    /** Opens the installment categories and taps the outside lender's loan there: its institutional installments. */
    private fun institutional(user: UserFlow): InstitutionalInstallmentsFragment {
        // No action of the first commit leads to the installment categories: the flow starts there.
        user.nav.navigate(R.id.installmentsCategoriesFragment)
        val categories = user.shown(InstallmentsCategoriesFragment::class.java)
        val list = categories.adapter!!
        // The category list can hold other model kinds, so the wait is for the first ItemModel,
        // the loan row.
        user.until("loan") { list.currentList.any { it is InstallmentUiModel.ItemModel } }
        val row = user.row(categories.binding!!.rvAllInstallment, list.currentList.indexOfFirst { it is InstallmentUiModel.ItemModel })
        // The tap goes to the row's constraintInstallment view, not to the row itself.
        user.tap(row.findViewById(R.id.constraintInstallment))
        return user.shown(InstitutionalInstallmentsFragment::class.java)
    }

    @Test
    fun tappingAnOutsideLendersLoanOpensItsInstitutionalInstallments(): Unit = UserFlow { AppBackend.signIn("09121110305"); loan("09121110305", "Bank loan", 3) }.use { user ->
        val screen = institutional(user)
        assertEquals("Bank loan", screen.args.installmentData.contractTitle)
        // The current-installments page is a child of the screen's own fragment manager, not the
        // activity's.
        val current = user.shown(CurrentInstitutionalInstallmentFragment::class.java) { screen.childFragmentManager }
        user.until("the loan's 3 installments") { current.installmentPaymentAdapter?.itemCount == 3 }
    }

    @Test
    fun theInstitutionalInstallmentsTabTappedIsTheHighlightedOne(): Unit = UserFlow { AppBackend.signIn("09121110307"); loan("09121110307", "Bank loan", 3) }.use { user ->
        val screen = institutional(user)
        val tab = screen.binding!!.tab
        // Tapping the second tab moves the pager to page 1 and turns that tab's text white.
        user.tap(tab.tab2)
        assertEquals(1, screen.binding!!.viewPager.currentItem)
        assertEquals(user.activity.getColor(R.color.white), tab.tab2.currentTextColor)
        user.tap(tab.tab1)
        assertEquals(user.activity.getColor(R.color.white), tab.tab1.currentTextColor)
        // Going back to the first tab turns its text white again and greys the second tab with
        // grey_1.
        assertEquals(user.activity.getColor(R.color.grey_1), tab.tab2.currentTextColor)
    }

    @Test
    fun theInstitutionalInstallmentsListTheLoanAgainAfterTheScreenIsRebuilt(): Unit = UserFlow { AppBackend.signIn("09121110308"); loan("09121110308", "Bank loan", 3) }.use { user ->
        institutional(user)
        // A rotation: the activity and its fragments are rebuilt from their saved state.
        val again = user.rebuilt()
        // After the rebuild the old references belong to the destroyed activity, so the screen is
        // found through the new activity's nav host.
        val screen = user.shown(InstitutionalInstallmentsFragment::class.java) { again.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager }
        val current = user.shown(CurrentInstitutionalInstallmentFragment::class.java) { screen.childFragmentManager }
        user.until("the loan's 3 installments") { current.installmentPaymentAdapter?.itemCount == 3 }
        user.tap(screen.binding!!.tab.tab2)
        // The paid page must appear as a child of the rebuilt screen once its second tab is
        // tapped.
        user.shown(PaidInstitutionalInstallmentFragment::class.java) { screen.childFragmentManager }
    }
}
