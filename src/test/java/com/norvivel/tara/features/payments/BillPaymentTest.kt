package com.norvivel.tara.features.payments

import com.norvivel.tara.R
import com.norvivel.tara.features.bill.billDetails.BillOtherInquiryResultSheet
import com.norvivel.tara.features.bill.billId.BillInquiryFragment
import com.norvivel.tara.features.bill.billType.BillTypeBottomSheet
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.bill.payment.BillPaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A bill of a chosen type inquired from the bills screen, then paid from its saved row: the wallet pays what the server asked. */
@RunWith(RobolectricTestRunner::class)
class BillPaymentTest : ScreenTest() {
    @Test
    fun aBillInquiredByTypeIsSavedAndPaidFromTheWallet() {
        start("09121110001")
        val wallet = Wallets.main("09121110001").also { Wallets.fund(it, 2_000_000) }
        nav.navigate(R.id.favoriteBillFragment)
        screen<FavoriteBillFragment>()
        // The bill payment entry's graph action leads past the type sheet (the graph's issue): the sheet opens as that step would.
        nav.navigate(R.id.billTypeBottomSheet)
        val types = screen<BillTypeBottomSheet> { (it.binding?.rvBillsType?.adapter?.itemCount ?: 0) == 7 }
        types.binding!!.rvBillsType.tap(0)
        types.binding!!.btnContinue.tap()
        val inquiry = screen<BillInquiryFragment>()
        inquiry.binding!!.etInput.innerEditText.setText("1234567817")
        inquiry.binding!!.btnContinue.tap()
        val result = screen<BillOtherInquiryResultSheet> { it.binding.constraint.tvBillIdValue.text.isNotEmpty() }.binding.constraint
        val asked = result.tvDebtPayableValue.text.toString()
        // The inquiry holds until the month's bill gives way to the next: a count of days, hours or minutes.
        assertTrue(result.tvDescription.text.toString(), Regex("تا \\d{1,2} (روز|ساعت|دقیقه) معتبر است").containsMatchIn(result.tvDescription.text))
        nav.popBackStack(R.id.favoriteBillFragment, false)
        val saved = screen<FavoriteBillFragment> { it.favoriteBillAdapter.itemCount == 1 }
        // A saved bill's row takes taps from a second after it shows (by the wall clock).
        saved.binding!!.listHistory.row(0); Thread.sleep(1_100)
        saved.binding!!.listHistory.tap(0)
        screen<BillOtherInquiryResultSheet> { it.binding.constraint.tvBillIdValue.text.isNotEmpty() }.binding.constraint.btnContinue.tap()
        val pay = screen<BillPaymentFragment> { (it.binding?.rvCards?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(asked, pay.binding!!.tvAmount.text.toString())
        pay.binding!!.btnPay.tap()
        until("receipt") { nav.currentDestination?.id == R.id.transactionDetailsFragment }
        assertEquals(2_000_000L - asked.replace(",", "").toLong(), Wallets.balance(wallet))
    }
}
