package com.norvivel.tara.features.voucher

import androidx.core.os.bundleOf
import com.norvivel.tara.R
import com.norvivel.tara.features.giftCard.GiftCardHistoryFragment
import com.norvivel.tara.features.giftCard.activation.myself.ActivationGiftCodeMyselfFragment
import com.norvivel.tara.features.payments.ScreenTest
import com.norvivel.tara.features.voucher.amount.VoucherWalletChargeFragment
import com.norvivel.tara.features.voucher.merchant.VoucherMerchantsFragment
import com.norvivel.tara.features.voucher.purchase.PurchaseVoucherFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A voucher chosen on its merchant's page for the wallet's payment; a gift card's activation for the user checks the national code. */
@RunWith(RobolectricTestRunner::class)
class VoucherFlowTest : ScreenTest() {
    @Test
    fun aVoucherTappedOnItsMerchantsPageGoesToPaymentWithTheWallets() {
        start("09121110041")
        nav.navigate(R.id.voucherMerchantsFragment, bundleOf("merchantTypeTitle" to "Vouchers"))
        screen<VoucherMerchantsFragment> { (it.binding!!.rvVoucherMerchants.adapter?.itemCount ?: 0) > 0 }.binding!!.rvVoucherMerchants.tap(0)
        screen<VoucherWalletChargeFragment>().binding!!.rvVouchers.tap(1)
        val pay = screen<PurchaseVoucherFragment> { (it.binding!!.rvWallets.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Digi Shop voucher", pay.binding!!.tvTitle.text.toString())
        assertEquals(1_100_000L, pay.sharedViewModel.payableAmount)
    }

    @Test
    fun activatingForTheUserChecksTheNationalCodeFirst() {
        start("09121110045")
        nav.navigate(R.id.giftCardHistoryFragment)
        screen<GiftCardHistoryFragment>().binding!!.btnActivation.tap()
        screen<ActivationGiftCodeMyselfFragment>().binding!!.run {
            etNationalCode.setText("00123"); btnContinue.tap()
            assertEquals(activity.getString(R.string.error_national_code_length), etNationalCode.binding.input.error?.toString())
            etNationalCode.setText("0012345679"); btnContinue.tap()
        }
        until("confirmation") { nav.currentDestination?.id == R.id.activationGiftCodeConfirmBottomSheet }
    }
}
