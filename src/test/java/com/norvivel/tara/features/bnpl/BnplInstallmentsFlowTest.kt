/*
 * Drives MainActivity's BNPL installment screens against the stub backend. Each user first gets
 * credit and purchases through the app's own repositories and the stub's merchant and clock
 * endpoints. Each test passes that setup to UserFlow, then works the screens through the flow's
 * shown, row, tap and until calls. Payments are completed by fetching the gateway URL the app
 * launches, as a browser would. The server runs once for the class, so every test uses its own
 * mobile number, and the test that moves the stub's clock moves it back in a finally block.
 */
package com.norvivel.tara.features.bnpl

import android.view.View
import android.widget.CompoundButton
import app.api.questions.UserScoringApi
import app.bnpl.BnplInstallmentRepository
import app.dispatch.ProfileRepository
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplMultiPayRequestDto
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.data.userScoring.AnswerIdsRequestDto
import com.norvivel.tara.data.userScoring.OtpVerifyRequestDto
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.bnpl.payment.BatchPayInstallmentFragment
import com.norvivel.tara.features.bnplSpec.BnplSpecCurrentInstallmentFragment
import com.norvivel.tara.features.bnplSpec.BnplSpecPaidInstallmentFragment
import com.norvivel.tara.features.bnplSpec.SpecInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.InstallmentsDetailFragment
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.paidInstallment.PaidInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.installmentCategories.InstallmentsCategoriesFragment
import com.norvivel.tara.features.loan.UserFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A BNPL purchase's installments from MainActivity on the stub server: paid from the purchase's details and together, and from its credit contract's payment screen. */
@RunWith(RobolectricTestRunner::class)
class BnplInstallmentsFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    /**
     * POSTs JSON to a path under the stub server's base URL and returns the body as text. use
     * closes the response, and a missing body throws.
     */
    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(AppBackend.server.baseUrl() + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /**
     * Fetches the URL and closes the response unread, standing in for the browser that the app
     * hands a gateway link to.
     */
    private fun open(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()

    /** [mobile] gets the BNPL credit through the app's own scoring calls (its screens are BnplRequestFlowTest's) and buys for 4,000,000 on it at a merchant's till. */
    private fun creditPurchase(mobile: String) {
        AppBackend.authorize(mobile)
        // Runs the repository calls on the IO dispatcher and blocks until all of them finish, so
        // the credit exists before the sale is posted.
        runBlocking(Dispatchers.IO) {
            val koin = GlobalContext.get()
            koin.get<ProfileRepository>().bnplRequest()
            val scoring = koin.get<UserScoringApi>()
            scoring.sendAnswerIds(AnswerIdsRequestDto(listOf(13L, 23L, 33L)))
            scoring.otpRequest()
            // The OTP is taken from the last SMS line the server logged for this mobile number, as
            // the text after "code is ".
            scoring.otpVerify(OtpVerifyRequestDto(AppBackend.server.log().last { it.startsWith("SMS to $mobile: your credit bureau code") }.substringAfter("code is ")))
        }
        post("stub/merchant/credit-sale", """{"mobile":"$mobile","amount":4000000}""")
    }

    /** [mobile] makes [count] purchases on the credit and pays all their installments together at the gateway. */
    private fun settledPurchases(mobile: String, count: Int) {
        creditPurchase(mobile)
        // The first purchase comes from creditPurchase, so count - 1 more sales make count
        // purchases in all: 21 gives one of 4,000,000 and twenty of 100,000.
        repeat(count - 1) { post("stub/merchant/credit-sale", """{"mobile":"$mobile","amount":100000}""") }
        runBlocking(Dispatchers.IO) {
            val repository = GlobalContext.get().get<BnplInstallmentRepository>()
            val all = (repository.getUnpaidBnplInstallments() as ApiResponseWrapper.Success).value.items!!
            // All unpaid installments are paid in one request whose total is each one's settled
            // amount plus its fine. The casts to Success fail the test on any other response.
            val request = BnplMultiPayRequestDto(all.map { it.installmentId }, all.sumOf { it.settledAmount + it.fineAmount })
            open((repository.payMultipleInstallments(request) as ApiResponseWrapper.Success).value.ipgRedirectUrl)
        }
    }

    private fun UserFlow.gateway(): String {
        var url: String? = null
        // Polls until the app starts an activity carrying a data URL. nextStartedActivity removes
        // that intent from the shadow's queue, so a later call waits for a new launch.
        until("the gateway") { url = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.data?.toString(); url != null }
        return url!!
    }

    @Test
    fun theFirstInstallmentIsPaidFromThePurchasesDetailsAndADueOneWithTheOthers(): Unit = UserFlow { creditPurchase("09121110321") }.use { user ->
        user.homeService("400", "bnpl")
        val installments = user.shown(InstallmentFragment::class.java)
        val current = user.shown(BnplCurrentInstallmentFragment::class.java) { installments.childFragmentManager }
        user.tap(user.row(current.binding!!.rvCurrentInstallment, 0))
        val details = user.shown(BnplInstallmentDetailsFragment::class.java)
        val rows = details.binding!!.rvInstallmentBnpl
        // One 4,000,000 purchase is listed as four installments, and the first one's pay button
        // leads to the gateway.
        user.until("the purchase's installments") { rows.adapter?.itemCount == 4 }
        user.tap(user.row(rows, 0).findViewById<View>(R.id.btn_pay_white_pay))
        open(user.gateway())

        // Moving the stub's clock 35 days ahead makes an installment due. The finally block moves
        // it back because later tests share the same server.
        post("stub/clock", """{"days":35}""")
        try {
            user.nav.popBackStack(R.id.homeFragment, false)
            user.homeService("400", "bnpl")
            val again = user.shown(InstallmentFragment::class.java)
            // The list button is enabled once there is due debt.
            user.until("the due debt") { again.binding!!.btnInstallmentList.isEnabled }
            user.tap(again.binding!!.btnInstallmentList)
            val batch = user.shown(BatchPayInstallmentFragment::class.java)
            val list = batch.binding!!.batchInstallmentRv
            // Three remain after the first was paid; ticking one of them and paying should leave
            // two.
            user.until("the unpaid installments") { list.adapter?.itemCount == 3 }
            user.tap(user.row(list, 0).findViewById<CompoundButton>(R.id.checkbox))
            user.tap(batch.binding!!.buttonPay)
            open(user.gateway())
            // Popping the batch screen itself means the next tap opens a fresh one that loads the
            // list again.
            user.nav.popBackStack(R.id.batchPayInstallmentFragment, true)
            user.tap(user.shown(InstallmentFragment::class.java).binding!!.btnInstallmentList)
            val after = user.shown(BatchPayInstallmentFragment::class.java)
            user.until("the two left") { after.binding!!.batchInstallmentRv.adapter?.itemCount == 2 }
        } finally {
            post("stub/clock", """{"days":-35}""")
        }
    }

    /** On the installment categories, taps the BNPL credit contract's row: its installments. */
    private fun UserFlow.creditContract(): InstallmentsDetailFragment {
        val categories = shown(InstallmentsCategoriesFragment::class.java)
        val list = categories.adapter!!
        until("the credit contract") { list.currentList.any { it is InstallmentUiModel.ItemModel && it.type == "CREDIT" } }
        // The credit contract's row is found by its position in the adapter's current list, as the
        // first item model of type CREDIT.
        val row = row(categories.binding!!.rvAllInstallment, list.currentList.indexOfFirst { it is InstallmentUiModel.ItemModel && it.type == "CREDIT" })
        tap(row.findViewById(R.id.constraintInstallment))
        return shown(InstallmentsDetailFragment::class.java)
    }

    @Test
    fun theCreditContractsRowOpensItsPaymentWhereNoTickIsRefusedAndAPaidOneLeavesTheCurrentTab(): Unit = UserFlow { creditPurchase("09121110322") }.use { user ->
        // No action of the first commit leads to the installment categories: the flow starts there.
        user.nav.navigate(R.id.installmentsCategoriesFragment)
        // The current-installments page is found among the detail screen's child fragments.
        val current = user.creditContract().let { d -> user.shown(CurrentInstallmentFragment::class.java) { d.childFragmentManager } }
        user.until("the credit's installments") { current.adapter!!.itemCount == 4 }
        // Paying with nothing ticked must show a dialog saying there is no installment to pay.
        user.tap(current.binding!!.btnInstallmentPayment)
        assertEquals(true, user.dialogTexts().contains("No installment to pay"))
        // The first row's id is kept so that the current tab can later be checked not to list it.
        val first = current.adapter!!.getItem(0).id
        user.tap(user.row(current.binding!!.rvInstallments, 0).findViewById(R.id.checkbox))
        user.tap(current.binding!!.btnInstallmentPayment)
        open(user.gateway())
        // Back to the categories, then the contract is opened again so that both tabs load afresh.
        user.nav.popBackStack()
        val again = user.creditContract()
        user.tap(again.binding!!.tab.tab2)
        // A selected tab on this screen shows its text in mainBlue.
        assertEquals(user.activity.getColor(R.color.mainBlue), again.binding!!.tab.tab2.currentTextColor)
        val paid = user.shown(PaidInstallmentFragment::class.java) { again.childFragmentManager }
        user.until("the paid one") { paid.binding!!.rvPayment.adapter!!.itemCount == 1 }
        user.tap(again.binding!!.tab.tab1)
        val after = user.shown(CurrentInstallmentFragment::class.java) { again.childFragmentManager }
        user.until("the rest") { after.adapter!!.itemCount == 3 }
        assertEquals(false, after.adapter!!.merchants.any { it.id == first })
    }

    @Test
    fun scrollingToTheEndOfALongCurrentListKeepsItsRows(): Unit = UserFlow {
        creditPurchase("09121110323")
        // Forty more sales make 41 purchases, and each one is a single row in the current list.
        repeat(40) { post("stub/merchant/credit-sale", """{"mobile":"09121110323","amount":100000}""") }
    }.use { user ->
        user.homeService("400", "bnpl")
        val installments = user.shown(InstallmentFragment::class.java)
        val current = user.shown(BnplCurrentInstallmentFragment::class.java) { installments.childFragmentManager }
        val list = current.binding!!.rvCurrentInstallment
        // Scrolls to index 40, which is the 41st and last row.
        user.row(list, 40)
        // The view model's job having no children means no page load is still running. A further
        // second of looper and real time then passes, so a late load would show up as a changed
        // count.
        user.until("the next page") { current.viewModel.job.children.none() }
        val end = System.currentTimeMillis() + 1_000
        user.until("a second") { System.currentTimeMillis() > end }
        assertEquals(41, list.adapter!!.itemCount)
    }

    @Test
    fun theSelectedTabIsTheOneWhosePageShows(): Unit = UserFlow { creditPurchase("09121110324") }.use { user ->
        user.homeService("400", "bnpl")
        val screen = user.shown(InstallmentFragment::class.java)
        val tab = screen.binding!!.tab
        val white = user.activity.getColor(R.color.white)
        // Page 0 and a white tab1 at first; after tab2 is tapped, page 1 with a white tab2 and
        // tab1 in the demo color.
        assertEquals(0, screen.binding!!.viewPagerNew.currentItem)
        assertEquals(white, tab.tab1.currentTextColor)
        user.tap(tab.tab2)
        assertEquals(1, screen.binding!!.viewPagerNew.currentItem)
        assertEquals(white, tab.tab2.currentTextColor)
        assertEquals(user.activity.getColor(R.color.demo), tab.tab1.currentTextColor)
    }

    @Test
    fun theInstallmentsOpenedAgainAfterTheAppWasClosedListThePurchase() {
        // Run twice: the second UserFlow does no setup of its own and must still list the one
        // purchase.
        fun listed(user: UserFlow) {
            user.homeService("400", "bnpl")
            val installments = user.shown(InstallmentFragment::class.java)
            val current = user.shown(BnplCurrentInstallmentFragment::class.java) { installments.childFragmentManager }
            user.until("the purchase") { current.binding!!.rvCurrentInstallment.adapter?.itemCount == 1 }
        }
        UserFlow { creditPurchase("09121110325") }.use(::listed)
        UserFlow { }.use(::listed)
    }

    @Test
    fun thePaidListScrolledPastItsFirstPageShowsTheNextPurchase(): Unit = UserFlow { settledPurchases("09121110326", 21) }.use { user ->
        // The spec installments screen opens this list as a screen of its own; no action of home leads there.
        user.nav.navigate(R.id.bnplSpecPaidInstallmentFragment)
        val list = user.shown(BnplSpecPaidInstallmentFragment::class.java).binding!!.rvPaidInstallment
        user.row(list, 19)
        user.until("the 21st purchase") { list.adapter!!.itemCount == 21 }
    }

    @Test
    fun theInstallmentsPaidTabScrolledPastItsFirstPageShowsTheNextPurchase(): Unit = UserFlow { settledPurchases("09121110327", 21) }.use { user ->
        user.homeService("400", "bnpl")
        val installments = user.shown(InstallmentFragment::class.java)
        user.tap(installments.binding!!.tab.tab2)
        val list = user.shown(BnplPaidInstallmentFragment::class.java) { installments.childFragmentManager }.binding!!.rvPaidInstallment
        user.row(list, 19)
        user.until("the 21st purchase") { list.adapter!!.itemCount == 21 }
    }

    @Test
    fun aTickedRowScrolledAwayLeavesNoTickOnTheRowsShownInItsPlace(): Unit = UserFlow {
        creditPurchase("09121110328")
        // Ten purchases of four installments each give the 40 rows awaited below.
        repeat(9) { post("stub/merchant/credit-sale", """{"mobile":"09121110328","amount":100000}""") }
    }.use { user ->
        user.nav.navigate(R.id.installmentsCategoriesFragment)
        val detail = user.creditContract()
        val current = user.shown(CurrentInstallmentFragment::class.java) { detail.childFragmentManager }
        user.until("the credit's installments") { current.adapter!!.itemCount == 40 }
        val list = current.binding!!.rvInstallments
        user.tap(user.row(list, 0).findViewById(R.id.checkbox))
        // Scrolling to index 20 makes the list reuse row views for other items. Every row on
        // screen must then show its own item's tick state, not the tick left by the first row.
        user.row(list, 20)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(rows.map { current.adapter!!.getItem(list.getChildAdapterPosition(it)).isChecked }, rows.map { it.findViewById<CompoundButton>(R.id.checkbox).isChecked })
    }

    @Test
    fun theCreditContractsInstallmentsListTheCreditAgainAfterTheScreenIsRebuilt(): Unit = UserFlow { creditPurchase("09121110329") }.use { user ->
        user.nav.navigate(R.id.installmentsCategoriesFragment)
        user.creditContract()
        // A rotation: the activity and its fragments are rebuilt from their saved state.
        val again = user.rebuilt()
        // After the rebuild, the screens are looked up again from the new activity's nav host.
        val detail = user.shown(InstallmentsDetailFragment::class.java) { again.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager }
        val current = user.shown(CurrentInstallmentFragment::class.java) { detail.childFragmentManager }
        user.until("the credit's installments") { current.adapter?.itemCount == 4 }
        user.tap(detail.binding!!.tab.tab2)
        user.shown(PaidInstallmentFragment::class.java) { detail.childFragmentManager }
    }

    @Test
    fun theSpecInstallmentsShowTheirPagesAndItsTabsSwitchThem(): Unit = UserFlow { creditPurchase("09121110330") }.use { user ->
        // Home's Gandom BNPL service opens this screen; no card of the stub server offers that service.
        user.nav.navigate(R.id.specInstallmentFragment)
        val screen = user.shown(SpecInstallmentFragment::class.java)
        val current = user.shown(BnplSpecCurrentInstallmentFragment::class.java) { screen.childFragmentManager }
        user.until("the purchase") { current.binding!!.rvCurrentInstallment.adapter?.itemCount == 1 }
        // On this screen tab1 shows page 1 and tab2 shows page 0, the reverse of the BNPL
        // installments screen.
        user.tap(screen.binding!!.tab.tab1)
        assertEquals(1, screen.binding!!.viewPagerNew.currentItem)
        user.tap(screen.binding!!.tab.tab2)
        assertEquals(0, screen.binding!!.viewPagerNew.currentItem)
    }
}
