package com.norvivel.tara.features.payments

import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.bill.BillSharedViewModel
import com.norvivel.tara.features.bill.billId.BillInquiryViewModel
import com.norvivel.tara.features.bill.billType.BillTypeViewModel
import com.norvivel.tara.features.bill.favoriteBills.BillPaymentHistoryViewModel
import com.norvivel.tara.features.bill.payment.PaymentBillConfirmViewModel
import com.norvivel.tara.features.bill.payment.getBillPaymentParams
import com.norvivel.tara.features.turnover.TurnoverViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A bill inquired and paid from the wallet: the wallet pays its amount, the saved bill shows paid, the bill can't be paid twice. */
@RunWith(RobolectricTestRunner::class)
class BillPaymentTest : BackendTest() {
    @Test
    fun theBillTypesComeFromTheServer() {
        AppBackend.signIn("09121110019")
        val types = GlobalContext.get().get<BillTypeViewModel>().apply { getBillsTypes() }.billsTypesResult.await()!!
        assertEquals(listOf("ELECTRICITY", "WATER", "GAS", "TELEPHONE", "MCI", "IRANCELL", "RIGHTEL"), types.map { it.billType })
    }

    @Test
    fun aPaidBillLeavesTheUnpaidListAndShowsInTheTurnover() {
        AppBackend.signIn("09121110001")
        val koin = GlobalContext.get()
        val wallet = Wallets.main("09121110001").also { Wallets.fund(it, 2_000_000) }
        val inquiry = koin.get<BillInquiryViewModel>()
        inquiry.billInquiry("1234567890", "ELECTRICITY")
        val bill = inquiry.billInquiryResult.await()!!
        val pay = koin.get<PaymentBillConfirmViewModel>()
        pay.billPayment(bill.requestId, wallet, null)
        pay.billPaymentResult.await()
        assertEquals(2_000_000 - bill.finalAmount, Wallets.balance(wallet))

        val saved = koin.get<BillPaymentHistoryViewModel>().apply { getFavoriteBills() }
        assertEquals("1234567890 - paid", saved.favoriteBillsResult.await()!!.single().title)
        val turnover = koin.get<TurnoverViewModel>().apply { getAllTurnovers(wallet, 0) }
        assertEquals(listOf("Electricity bill 1234567890" to bill.finalAmount), turnover.allTurnoverResult.await()!!.items!!.filter { it.type == "DEBIT" }.map { it.description to it.amount })

        pay.billPayment(bill.requestId, wallet, null)
        assertEquals("This bill is already paid", pay.errorResult.await()!!.message)
    }

    @Test
    fun aPhoneBillsMidtermPaidLeavesItsFinalDue() {
        AppBackend.signIn("09121110013")
        val koin = GlobalContext.get()
        val wallet = Wallets.main("09121110013").also { Wallets.fund(it, 2_000_000) }
        val inquiry = koin.get<BillInquiryViewModel>().apply { billTelephoneInquiry("02122334455", "TELEPHONE") }
        val phone = inquiry.telephoneInquiryResult.await()!!
        val shared = BillSharedViewModel().apply { billType = "TELEPHONE"; selectedBillPhone = phone.midterm }
        val params = getBillPaymentParams(shared, null, null, null)
        assertEquals(true, params.midterm)
        val pay = koin.get<PaymentBillConfirmViewModel>().apply { billPayment(params.inquiryRequestId, wallet, params.midterm) }
        pay.billPaymentResult.await()
        assertEquals(2_000_000 - phone.midterm.finalAmount!!, Wallets.balance(wallet))
        inquiry.billTelephoneInquiry("02122334455", "TELEPHONE")
        val after = inquiry.telephoneInquiryResult.await()!!
        assertEquals(0L to phone.final.amount, after.midterm.amount to after.final.amount)
    }

    @Test
    fun aDeletedSavedBillLeavesTheList() {
        AppBackend.signIn("09121110014")
        val koin = GlobalContext.get()
        koin.get<BillInquiryViewModel>().apply { billInquiry("9876543210", "WATER") }.billInquiryResult.await()
        val saved = koin.get<BillPaymentHistoryViewModel>().apply { getFavoriteBills() }
        val bill = saved.favoriteBillsResult.await()!!.single()
        saved.deleteBill(bill)
        assertEquals(true, saved.deleteBillsResult.await())
        saved.getFavoriteBills()
        assertEquals(emptyList<Any>(), saved.favoriteBillsResult.await())
    }
}
