/*
 * Drives the voucher and gift-card screens under Robolectric and checks each outcome against the
 * stub backend's log and the wallet balances, not only against what the screens show.
 * buyFromMerchant is the shared purchase path: it opens the merchants list, picks a row, lets the
 * caller act on the amount page, pays from the wallet list, confirms in the bottom sheet and ends
 * on the transaction details destination. Each test first calls start with its own mobile number,
 * and tests that need a named user call AppBackend.authorize before it. The wallet must be funded
 * before the purchase. As the log checks show, row 0 of the merchants list leads to a voucher and
 * row 2 to a gift card.
 */
package com.norvivel.tara.features.voucher

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.giftCard.GiftCardHistoryFragment
import com.norvivel.tara.features.giftCard.activation.ActivationLandingGiftCodeFragment
import com.norvivel.tara.features.giftCard.activation.another.ActivationGiftCodeAnotherFragment
import com.norvivel.tara.features.giftCard.activation.myself.ActivationGiftCodeMyselfFragment
import com.norvivel.tara.features.giftCard.activation.scratch.ActivationGiftCodeFragment
import com.norvivel.tara.features.giftCard.sent.HistorySentGiftCardsFragment
import com.norvivel.tara.features.payments.ScreenTest
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.voucher.amount.VoucherWalletChargeFragment
import com.norvivel.tara.features.voucher.merchant.VoucherMerchantsFragment
import com.norvivel.tara.features.voucher.purchase.PurchaseVoucherFragment
import com.norvivel.tara.features.voucher.purchaseConfirmation.PurchaseConfirmationBottomSheet
import com.norvivel.tara.features.voucher.usernameInfo.FullNameBottomSheet
import app.dispatch.ProfileRepository
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A voucher and a gift card bought from the merchants' list with the wallet; the gift card's code activated from its history. */
@RunWith(RobolectricTestRunner::class)
class VoucherFlowTest : ScreenTest() {
    /**
     * The list's condition asks for more than row items, so the tap lands on a loaded row; choose
     * runs on the amount page and must move on to the payment page itself.
     */
    private fun buyFromMerchant(row: Int, choose: (VoucherWalletChargeFragment) -> Unit) {
        nav.navigate(R.id.voucherMerchantsFragment, bundleOf("merchantTypeTitle" to "Vouchers"))
        screen<VoucherMerchantsFragment> { (it.binding!!.rvVoucherMerchants.adapter?.itemCount ?: 0) > row }.binding!!.rvVoucherMerchants.tap(row)
        choose(screen<VoucherWalletChargeFragment>())
        // Pay is tapped only once the wallet list has a row, so there is a wallet to pay from.
        val pay = screen<PurchaseVoucherFragment> { (it.binding!!.rvWallets.adapter?.itemCount ?: 0) > 0 }
        pay.binding!!.btnPay.tap()
        val confirm = screen<PurchaseConfirmationBottomSheet>()
        // The confirmation sheet must show its hint before it is confirmed; a hidden hint fails
        // the purchase here.
        assertEquals(View.VISIBLE, confirm.binding.hint.visibility)
        confirm.binding.buttonConfirm.tap()
        // Reaching the transaction details page is what marks the purchase as finished.
        until("receipt") { nav.currentDestination?.id == R.id.transactionDetailsFragment }
    }

    @Test
    fun aVoucherTappedOnItsMerchantsPageIsBoughtFromTheWallet() {
        start("09121110041")
        // 2,000,000 rials covers the 1,100,000 that the check below expects to be taken.
        val wallet = Wallets.main("09121110041").also { Wallets.fund(it, 2_000_000) }
        buyFromMerchant(0) { it.binding!!.rvVouchers.tap(1) }
        assertEquals(true, AppBackend.server.log().any { it.contains("Digi Shop voucher of 1000000 rials") })
        // The log line names a 1,000,000-rial voucher, but the balance must drop by 1,100,000:
        // 2,000,000 − 1,100,000 = 900,000.
        assertEquals(2_000_000L - 1_100_000, Wallets.balance(wallet))
    }

    @Test
    fun aGiftCardAmountDraggedOnTheSliderIsTheAmountBought() {
        AppBackend.authorize("09121110043")
        start("09121110043")
        Wallets.main("09121110043").also { Wallets.fund(it, 20_000_000) }
        // Set inside the amount-page lambda and read after buyFromMerchant returns.
        var dragged = 0L
        buyFromMerchant(2) {
            // The finger drags the slider's thumb from its start a tenth of the way along (the server's one tier: 100,000 to 50,000,000 rials).
            val slider = it.binding!!.amountSlider
            // Every event shares t as its down time, and dt gives each event its own time, so the
            // events form one gesture.
            val t = SystemClock.uptimeMillis()
            // The y coordinate is mid-height to keep the finger on the track; each event is
            // recycled once it has been dispatched, since obtain takes it from a pool.
            fun touch(action: Int, x: Float, dt: Long) = MotionEvent.obtain(t, t + dt, action, x, slider.height / 2f, 0).also { e -> slider.dispatchTouchEvent(e); e.recycle() }
            touch(MotionEvent.ACTION_DOWN, slider.width * 0.02f, 0)
            // Five moves, 50 ms apart, at 4, 6, 8, 10 and 12 percent of the width (i = 1 gives
            // 0.02 + 0.02 = 0.04).
            for (i in 1..5) touch(MotionEvent.ACTION_MOVE, slider.width * (0.02f + 0.02f * i), i * 50L)
            // Lifted where the last move ended, 300 ms after the touch went down.
            touch(MotionEvent.ACTION_UP, slider.width * 0.12f, 300)
            // Read before continue, so this is the value the page submits.
            dragged = slider.value.toLong()
            it.binding!!.buttonContinue.tap()
        }
        // Above 1,000,000 proves the drag moved the slider off the default, so the next check
        // cannot pass on the default alone.
        assertEquals(true, dragged > 1_000_000)
        // The amount shown where the thumb was let go is the one bought, not the page's default of 1,000,000.
        assertEquals(dragged, AppBackend.server.log().last { "Tara gift card of" in it }.substringAfter(" of ").substringBefore(" rials").toLong())
    }

    @Test
    fun aGiftCardBoughtShowsAsSentAndItsCodeCreditsTheWallet() {
        // An authorized user has the full name that a gift card is bought in.
        AppBackend.authorize("09121110042")
        start("09121110042")
        Wallets.main("09121110042").also { Wallets.fund(it, 2_000_000) }
        // Continuing without touching the slider buys the default 1,000,000 rials.
        buyFromMerchant(2) { it.binding!!.buttonContinue.tap() }
        // The scratch code is the last word of the purchase log line; it is kept for activation
        // further down.
        val code = AppBackend.server.log().last { "Tara gift card of 1000000 rials, code" in it }.substringAfterLast(' ')
        nav.navigate(R.id.giftCardHistoryFragment)
        val history = screen<GiftCardHistoryFragment>()
        history.binding!!.tab.tab1.tap()
        // The sent tab must list exactly one card, the one just bought.
        screen<HistorySentGiftCardsFragment> { (it.binding!!.rvHistorySent.adapter?.itemCount ?: 0) == 1 }
        history.binding!!.btnActivation.tap()
        screen<ActivationLandingGiftCodeFragment>()
        // For the user: a short national code is refused before anything is sent, the user's own opens the confirmation.
        screen<ActivationGiftCodeMyselfFragment>().binding!!.run {
            // Five digits: the field must show the length error.
            etNationalCode.setText("00123"); btnContinue.tap()
            assertEquals(activity.getString(R.string.error_national_code_length), etNationalCode.binding.input.error?.toString())
            etNationalCode.setText("0012345679"); btnContinue.tap()
        }
        until("confirmation") { nav.currentDestination?.id == R.id.activationGiftCodeConfirmBottomSheet }
        // Back closes the confirmation, and activation is opened again from the history page to
        // reach the other tab.
        activity.onBackPressedDispatcher.onBackPressed()
        screen<GiftCardHistoryFragment>().binding!!.btnActivation.tap()
        screen<ActivationLandingGiftCodeFragment>().binding!!.tab.tab1.tap()
        // For another: a wrong mobile is refused with the words of why, the right one goes on.
        screen<ActivationGiftCodeAnotherFragment>().binding!!.run {
            etInput.setText("0912"); etNationalCodeAnother.setText("0012345679"); btnContinueAnother.tap()
            // Requiring isShown and a non-zero width means the error has been laid out, not only
            // set.
            until("the mobile's error seen") { tvError.isShown && tvError.width > 0 }
            assertEquals(activity.getString(R.string.str_gift_mobile_warning_message), tvError.text.toString())
            etInput.setText("09121110042"); btnContinueAnother.tap()
        }
        val scratch = screen<ActivationGiftCodeFragment>()
        // A code other than the one bought must be refused with the field error shown below.
        scratch.binding!!.etCode.setText("0000-0000-0000"); scratch.binding!!.btnActivation.tap()
        until("wrong code") { scratch.binding!!.etCode.binding.input.error?.toString() == "The scratch code is not valid" }
        scratch.binding!!.etCode.setText(code); scratch.binding!!.btnActivation.tap()
        // Leaving the scratch page is taken as activation having gone through.
        until("activated") { nav.currentDestination?.id != R.id.activationGiftCodeFragment }
        // The card's money is looked for in the profile's one account with group code 865; single
        // fails the test if there is none or more than one.
        val gift = runBlocking { (GlobalContext.get().get<ProfileRepository>().getBaseInfo("09121110042") as ApiResponseWrapper.Success).value.accountData!!.single { it.groupCode == "865" } }
        // Equal to the 1,000,000 rials the card was bought for.
        assertEquals(1_000_000L, Wallets.balance(gift.accountNumber))
    }

    @Test
    fun theNameSheetsContinueWaitsForBothNames() {
        // A user without a profile name is asked for it before a gift card is bought.
        start("09121110046")
        nav.navigate(R.id.voucherMerchantsFragment, bundleOf("merchantTypeTitle" to "Vouchers"))
        // Row 2, the gift card, as in buyFromMerchant.
        screen<VoucherMerchantsFragment> { (it.binding!!.rvVoucherMerchants.adapter?.itemCount ?: 0) > 2 }.binding!!.rvVoucherMerchants.tap(2)
        screen<VoucherWalletChargeFragment>().binding!!.buttonContinue.tap()
        // The sheet opens because this user was not authorized and so has no name.
        screen<FullNameBottomSheet>().binding.run {
            inputLastName.setText("Rezaei")
            assertEquals("last name only", false, btnContinue.isEnabled)
            // Clearing the last name again checks that the button is re-evaluated on every change,
            // not only enabled once.
            inputLastName.setText(""); inputFirstName.setText("Ali")
            assertEquals("first name only", false, btnContinue.isEnabled)
            inputLastName.setText("Rezaei")
            assertEquals("both names", true, btnContinue.isEnabled)
        }
    }
}
