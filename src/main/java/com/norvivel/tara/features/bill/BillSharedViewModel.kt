package com.norvivel.tara.features.bill

import androidx.lifecycle.MutableLiveData
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.features.share.InvoiceData
import com.norvivel.tara.data.bill.BillInquiryResponse
import com.norvivel.tara.data.bill.BillTelephoneInquiryItem
import com.norvivel.tara.data.bill.BillTelephoneInquiryResponse
import com.norvivel.tara.data.bill.BillTypeItemResponse
import com.norvivel.tara.data.bill.FavoriteBillItem
import com.norvivel.tara.data.profile.AccountDto

/**
 * Read through activityViewModels, so bill screens in one activity share this state; when
 * isInquiry is true, the result sheet shows billInquiryResponse without requesting it.
 */
class BillSharedViewModel : BaseViewModel() {
    /** The paid invoice the share sheet draws or sends: set by the payment that produced it. */
    val invoiceData = MutableLiveData<InvoiceData?>()
    var selectedBillType: BillTypeItemResponse? = null
    var billInquiryResponse: BillInquiryResponse? = null
    var billTelephoneInquiryResponse: BillTelephoneInquiryResponse? = null
    var selectedBillPhone: BillTelephoneInquiryItem? = null
    var billId: String = ""
    var isInquiry: Boolean = true
    var selectedCard: AccountDto? = null
    var billType: String? = null
    var fromFavorite: Boolean = false
    var dateTime: String = ""
    /** The bills inquired for payment. */
    val billList get() = listOfNotNull(billInquiryResponse)
    /** The payment's outcome: a BillPaymentResponse, or the BillResponse of a failure. */
    var billPayResponse: Any? = null
    /** Which outcome the payment screens show (payment.Helper.STATE_*). */
    var updateScreenStateValue: Int = 0
    /** Whether the payment is being sent (payment.Helper.SHOW_LOADING, HIDE_LOADING). */
    var updateUiActionValue: Int = 0

    /** A saved bill opens the inquiry with its id and type, skipping the form. */
    fun setFavoriteData(item: FavoriteBillItem) {
        fromFavorite = true
        billId = item.billIdentifier.orEmpty()
        billType = item.billType
        selectedBillType = BillTypeItemResponse(item.name.orEmpty(), "", item.iconUrl.orEmpty(), item.billType, true)
    }
}
