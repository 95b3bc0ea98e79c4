/*
 * Checks list screens by their rows. Two tests go through Home, whose services open cash-in and
 * bills. Two start a user through ScreenTest and reach the profile tab by the profile helper. Each
 * test waits until an adapter holds the count expected from the stub server and a row's view
 * exists, then reads a row's text or taps it and waits on the screen it opens. The expired-code
 * test shifts the stub's clock forward and back around its checks.
 */
package com.norvivel.tara.features

import android.view.View
import android.widget.TextView
import com.norvivel.tara.R
import com.norvivel.tara.features.accountManagement.AccountManagementDetailsFragment
import com.norvivel.tara.features.accountManagement.AccountManagementFragment
import com.norvivel.tara.features.bill.billId.BillInquiryFragment
import com.norvivel.tara.features.bill.billType.BillTypeBottomSheet
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.cashIn.KycCashInNationalCodeFragment
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesFragment
import com.norvivel.tara.features.discount.discountCodeList.active.ActiveDiscountCodesFragment
import com.norvivel.tara.features.discount.discountCodeList.expired.ExpiredDiscountCodesFragment
import com.norvivel.tara.features.discount.faq.DiscountFaqCategoryFragment
import com.norvivel.tara.features.discount.faq.DiscountFaqQuestionFragment
import com.norvivel.tara.features.home.Home
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.home.postToStub
import com.norvivel.tara.features.lock.LockSheet
import com.norvivel.tara.features.payments.ScreenTest
import com.norvivel.tara.features.profile.AppProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Lists that no job's test taps yet: their rows show what the server sent, and a row's tap does its job. */
@RunWith(RobolectricTestRunner::class)
class ListRowsTest : ScreenTest() {
    /** Home, then the profile tab, as a signed-in user opens it. */
    private fun profile() {
        nav.navigate(R.id.homeFragment)
        screen<HomeFragment>()
        // The profile tab is reached through the bottom navigation view's item that carries the
        // profile fragment's id.
        activity.binding.bottomNavigationView.findViewById<View>(R.id.profileFragment).tap()
    }

    /** Cash-in lists the server's levels; an inactive level's Activate opens the national-code check, after which that level shows active. */
    @Test
    fun aCashInLevelIsActivatedByTheNationalCodeCheckItsRowOpens() {
        val home = Home("09121110081")
        home.select("00")
        home.tapService("kycCashIn")
        val cashIn = home.shown<CashInFragment>()
        val levels = cashIn.binding!!.rvLevels
        // A row is null until RecyclerView has laid out its view holder, so the wait checks both
        // the three levels and row 1.
        fun row(i: Int) = levels.findViewHolderForAdapterPosition(i)?.itemView
        home.until("the levels") { cashIn.levelAdapter?.itemCount == 3 && row(1) != null }
        // Row 1, the second level, is the national-code level whose Activate is tapped.
        assertEquals("National code checked", row(1)!!.findViewById<android.widget.TextView>(R.id.title).text.toString())
        row(1)!!.findViewById<View>(R.id.actionActivate).performClick()
        val check = home.shown<KycCashInNationalCodeFragment>()
        check.binding!!.etNationalCode.setText("0012345679")
        // Confirm is tapped only once it is enabled after the code is typed.
        home.until("confirm enabled") { check.binding!!.buttonConfirm.isEnabled }
        check.binding!!.buttonConfirm.performClick()
        // The cash-in screen shown after the check is looked up again, as it can be another
        // fragment instance than cashIn.
        val again = home.shown<CashInFragment>()
        home.until("level 1 active") { again.binding!!.rvLevels.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.labelActive)?.visibility == View.VISIBLE }
        home.close()
    }

    /** The profile's discount codes: a code past its days shows on the expired tab; the FAQ's category row opens its questions. */
    @Test
    fun anExpiredCodeShowsOnItsTabAndAFaqCategoryOpensItsQuestions() {
        start("09121110082")
        profile()
        // Opens the discount codes from the profile; it is a local function because it runs again
        // after back leaves the codes screen.
        fun discounts(): DiscountCodesFragment {
            screen<AppProfileFragment>().binding!!.constraintDiscount.tap()
            return screen()
        }
        discounts()
        screen<ActiveDiscountCodesFragment> { it.adapter.itemCount == 1 }
        // The test posts 31 days to the stub's clock, and the finally block posts -31, so the
        // total shift is zero even when an assertion throws.
        postToStub("stub/clock", """{"days":31}""")
        try {
            activity.onBackPressedDispatcher.onBackPressed()
            // The codes screen is reopened after the clock moved, and its second tab, the expired
            // list, is selected.
            discounts().binding!!.tab.tab2.tap()
            val expired = screen<ExpiredDiscountCodesFragment> { it.adapter.itemCount == 1 }
            assertEquals("10% off your first purchases", expired.binding!!.rvExpiredDiscountCodes.row(0).findViewById<TextView>(R.id.title).text.toString())
        } finally {
            postToStub("stub/clock", """{"days":-31}""")
        }
        // Back on the codes screen, the FAQ's single category row is opened.
        screen<DiscountCodesFragment>().binding!!.actionFaq.tap()
        screen<DiscountFaqCategoryFragment> { it.adapter.itemCount == 1 }.binding!!.rvCategories.tap(0)
        // Before the view exists, the question count reads as 0, so the wait keeps going instead
        // of throwing.
        val questions = screen<DiscountFaqQuestionFragment> { (it.binding?.rvQuestions?.adapter?.itemCount ?: 0) == 1 }
        assertEquals("Can I move it to another wallet?", questions.binding!!.rvQuestions.row(0).findViewById<TextView>(R.id.question).text.toString())
    }

    /** The bills screen's payment entry opens the type sheet with the server's bill types; a type tapped enables Continue, which opens the inquiry. */
    @Test
    fun theBillsPaymentEntryListsTheTypesAndATypeOpensTheInquiry() {
        val home = Home("09121110084")
        home.select("00")
        home.tapService("bill")
        home.shown<FavoriteBillFragment>().binding!!.constraintBillPayment.performClick()
        val types = home.shown<BillTypeBottomSheet>()
        fun row() = types.binding?.rvBillsType?.findViewHolderForAdapterPosition(0)?.itemView
        // Seven bill types are expected; row 0 is tapped once its view holder exists.
        home.until("the types") { types.binding!!.rvBillsType.adapter?.itemCount == 7 && row() != null }
        row()!!.performClick()
        // Continue is tapped only once it is enabled after a type is chosen.
        home.until("Continue enabled") { types.binding!!.btnContinue.isEnabled }
        types.binding!!.btnContinue.performClick()
        home.shown<BillInquiryFragment>()
        home.close()
    }

    /** An account's management services are rows; its lock row opens the lock sheet. */
    @Test
    fun anAccountsLockRowOpensTheLockSheet() {
        start("09121110085")
        profile()
        screen<AppProfileFragment>().binding!!.accountManagementButton.tap()
        // Two accounts are expected; the card in the first row opens that account's details.
        screen<AccountManagementFragment> { it.adapter.itemCount == 2 }.binding!!.accountServices.row(0).findViewById<View>(R.id.card).tap()
        // The details must list three services; the count reads as 0 while the binding or adapter
        // is still null.
        val details = screen<AccountManagementDetailsFragment> { (it.binding?.rvAccountServices?.adapter?.itemCount ?: 0) == 3 }
        assertEquals("lock account", details.binding!!.rvAccountServices.row(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        // Row 0, the lock service, opens the lock sheet when its item view is tapped.
        details.binding!!.rvAccountServices.row(0).findViewById<View>(R.id.item).tap()
        screen<LockSheet>()
    }
}
