/*
 * Drives the discount codes screen through ScreenTest's helpers, giving each test a user of its
 * own. Each test starts that user, navigates to the codes screen and waits on fragments and
 * adapter counts before it taps. The enable helper expects exactly one active code. One test makes
 * a merchant payment, reads the wallet balance, then restarts and checks the used code on the
 * second tab.
 */
package com.norvivel.tara.features

import android.view.View
import com.norvivel.tara.R
import com.norvivel.tara.databinding.ItemActiveDiscountCodeBinding
import com.norvivel.tara.features.discount.discountCodeList.active.ActiveDiscountCodesFragment
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountConfirmEnableSheet
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountSelectSourceSheet
import com.norvivel.tara.features.discount.faq.DiscountFaqCategoryFragment
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesFragment
import com.norvivel.tara.features.discount.discountCodeList.expired.ExpiredDiscountCodesFragment
import com.norvivel.tara.features.discount.discountCodeList.active.moreSource.DiscountMoreSourceFragment
import com.norvivel.tara.features.payments.ScreenTest
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.payments.merchantPaid
import com.norvivel.tara.features.discount.addDiscount.AddDiscountCodeSheet
import com.norvivel.tara.features.discount.addDiscount.ValidateDiscountCodeSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The discount codes screen: a code enabled on a wallet through its source sheet, disabled, enabled again, taken off a purchase and then listed as used; a typed code added; a code's more sources list its wallets; the FAQ lists the server's questions. */
@RunWith(RobolectricTestRunner::class)
class DiscountCodesTest : ScreenTest() {
    /**
     * Binds the first row of the active list's RecyclerView to the item binding, so its enable,
     * disable and more-sources views can be reached by name.
     */
    private fun ActiveDiscountCodesFragment.row() = ItemActiveDiscountCodeBinding.bind(binding!!.rvActiveDiscountCodes.row(0))

    private fun enable(active: ActiveDiscountCodesFragment) {
        active.row().actionEnableCode.tap()
        // The source sheet is used once its adapter has items; the first source is then tapped and
        // confirmed.
        val sources = screen<DiscountSelectSourceSheet> { it.sourcesAdapter.itemCount > 0 }
        sources.binding.rvSources.tap(0)
        sources.binding.btnConfirm.tap()
        screen<DiscountConfirmEnableSheet>().binding.btnConfirm.tap()
        // single() fails unless the list holds exactly one code; the wait ends once that code's
        // reserve info reports enabled.
        until("enabled") { active.adapter.currentList.single().reserveInfo?.enabled == true }
    }

    @Test
    fun aCodeIsEnabledOnTheChosenWalletDisabledAgainAndThenLowersAPurchase() {
        start("09121110041")
        nav.navigate(R.id.discountCodesFragment)
        val active = screen<ActiveDiscountCodesFragment> { it.adapter.itemCount == 1 }
        enable(active)
        active.row().diableDiscountComponent.findViewById<View>(R.id.btnDiableDiscount).tap()
        // After disabling, the wait expects the code's reserve info to become null.
        until("disabled") { active.adapter.currentList.single().reserveInfo == null }
        enable(active)
        // The enabled code (10% off) lowers the wallet's next merchant purchase, and is then listed as used.
        merchantPaid("09121110041", 200_000)
        assertEquals(20_000L, Wallets.balance(Wallets.main("09121110041")))
        // The same user is started again and the codes screen reopened before the second tab is
        // read.
        close()
        start("09121110041")
        nav.navigate(R.id.discountCodesFragment)
        // tab2 leads to the expired list, which must hold one code: WELCOME10, the code just used.
        screen<DiscountCodesFragment>().binding!!.tab.tab2.tap()
        val expired = screen<ExpiredDiscountCodesFragment> { it.adapter.itemCount == 1 }
        assertEquals("WELCOME10", expired.adapter.currentList.single().discountCode)
    }

    @Test
    fun aCodesMoreSourcesListItsWalletsAndTheFaqListsTheServersQuestions() {
        start("09121110042")
        nav.navigate(R.id.discountCodesFragment)
        screen<ActiveDiscountCodesFragment> { it.adapter.itemCount == 1 }.row().showMoreSources.tap()
        assertEquals(1, screen<DiscountMoreSourceFragment> { it.adapter.itemCount > 0 }.adapter.itemCount)
        // Back returns to the codes screen, whose FAQ action opens the categories list.
        activity.onBackPressedDispatcher.onBackPressed()
        screen<DiscountCodesFragment>().binding!!.actionFaq.tap()
        val faq = screen<DiscountFaqCategoryFragment> { it.adapter.itemCount > 0 }
        assertEquals("How do I use a code?", faq.adapter.currentList.single().title)
    }

    @Test
    fun aCodeTypedInAddIsValidatedAndAdded() {
        start("09121110044")
        nav.navigate(R.id.discountCodesFragment)
        val active = screen<ActiveDiscountCodesFragment> { it.adapter.itemCount == 1 }
        screen<DiscountCodesFragment>().binding!!.actionAdd.tap()
        // FOOD20 is typed and confirmed on the validate sheet; the add sheet that follows shows
        // the title for it.
        screen<ValidateDiscountCodeSheet>().binding.run { inputCode.setText("FOOD20"); actionConfirm.tap() }
        val add = screen<AddDiscountCodeSheet>()
        assertEquals("20% off food", add.binding.tvTitle.text.toString())
        add.binding.actionConfirm.tap()
        // The active list goes from the one code it started with to two.
        until("added") { active.adapter.itemCount == 2 }
    }
}
