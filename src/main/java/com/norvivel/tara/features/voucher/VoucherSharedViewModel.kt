/*
 * Holds the state of one voucher purchase flow as plain mutable fields that screens sharing this
 * ViewModel read and write directly, with no LiveData, so changes are not pushed to observers.
 * setSelectedMerchantVoucher is the main entry point. It copies the chosen merchant's page objects
 * into fields, branching on the merchant's type. Values last as long as the ViewModel's scope and
 * are never reset here.
 */
package com.norvivel.tara.features.voucher

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.voucher.ConfirmPageDto
import com.norvivel.tara.data.voucher.MerchantIconPageDto
import com.norvivel.tara.data.voucher.ModalFinalPageDto
import com.norvivel.tara.data.voucher.SelectAmountPageDto
import com.norvivel.tara.data.voucher.SelectVoucherPageDto
import com.norvivel.tara.data.voucher.VoucherMerchantDto

class VoucherSharedViewModel : ViewModel() {
    var selectedVoucher: VoucherMerchantDto? = null
    var merchantIconPage: MerchantIconPageDto? = null

    var confirmPage: ConfirmPageDto? = null
    var selectAmountPage: SelectAmountPageDto? = null
    var selectVoucherPage: SelectVoucherPageDto? = null
    var modalFinalPageObject: ModalFinalPageDto? = null
    var amountSteps: SelectAmountPageDto? = null
    var payableAmount: Long? = null
    var fullName: String? = null
    var mobileNumber: String? = null
    var titleForVoucher: String? = null
    var amountListSize = 0
    var selectedAccount: AccountDto? = null
    var shouldSwitchToHistoryTab = false
    var isPaymentSucceeded = false


    var nationalCode: String? = null
    var mobile: String? = null
    /**
     * Starts as true, unlike the other nullable fields, which start as null.
     */
    var showInfo: Boolean? = true

    /**
     * Type matching is exact and case-sensitive; any other type fills neither page. Fields of the
     * other branch are not cleared, so choosing an AMOUNT merchant after a VOUCHER one leaves the
     * old selectVoucherPage in place.
     */
    fun setSelectedMerchantVoucher(selectedVoucher: VoucherMerchantDto) {
        this.selectedVoucher = selectedVoucher
        merchantIconPage = selectedVoucher.merchantIconPageObject
        confirmPage = selectedVoucher.confirmPageObject
        if (selectedVoucher.type == "AMOUNT") {
            selectAmountPage = selectedVoucher.selectAmountPageObjectList
            // For example, a merchant offering three amounts sets amountListSize to 3.
            amountListSize = selectedVoucher.selectAmountPageObjectList.amountObjectList.size
        } else if (selectedVoucher.type == "VOUCHER") {
            selectVoucherPage = selectedVoucher.selectVoucherPageV3ObjectList
        }
    }
}
