/*
 * Runs two kinds of bill inquiry through BillRepository and reports their results as LiveData
 * events. billInquiry and billTelephoneInquiry follow the same steps. Each turns progress on,
 * builds a request body and calls the repository on the IO dispatcher. It then turns progress off
 * and posts either the success payload to that call's own stream or an error message to the shared
 * error stream. Values are posted with postValue, so observers receive them on the main thread and
 * should be attached before an inquiry is started.
 */
package com.norvivel.tara.features.bill.billDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.bill.api.BillRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillInquiryBody
import com.norvivel.tara.data.bill.BillInquiryResponse
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.bill.BillTelephoneInquiryBody
import com.norvivel.tara.data.bill.BillTelephoneInquiryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillOtherInquiryResultViewModel(private val billRepository: BillRepository) : BaseViewModel() {

    //bill inquiry
    private val billInquiryResultSource: SingleLiveEvent<BillInquiryResponse> =
        SingleLiveEvent()
    /**
     * Public read-only view of billInquiryResultSource; it gets the full BillInquiryResponse when
     * billInquiry succeeds.
     */
    var billInquiryResult: LiveData<BillInquiryResponse> =
        billInquiryResultSource


    private val telephoneInquiryResultSource: SingleLiveEvent<BillTelephoneInquiryResponse> =
        SingleLiveEvent()
    var telephoneInquiryResult: LiveData<BillTelephoneInquiryResponse> =
        telephoneInquiryResultSource


    /**
     * Both inquiries post to this stream. It gets the server message when a client failure carries
     * a BillResponse body, and null for any other failure.
     */
    private val errorBillInquiryResultSource =
        SingleLiveEvent<String?>()
    var errorBillInquiryResult: LiveData<String?> = errorBillInquiryResultSource


    var errorResult: LiveData<BillResponse> = (SingleLiveEvent<BillResponse>())


    fun billInquiry(billId: String, billType: String) {
        showProgress(true)
        // The request runs off the main thread in viewModelScope, so the job is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            val inputBody = BillInquiryBody(
                type = billType,
                identifier = billId
            )
            val response = billRepository.billInquiry(inputBody)
            // Progress is cleared before the result is checked, so it turns off on success and on
            // failure alike.
            showProgress(false)
            when (response) {
                is ApiResponseWrapperExtra.Success -> {
                    billInquiryResultSource.postValue(response.value)

                }
                is ApiResponseWrapperExtra.Failure -> {
                    val apiError = response.apiError
                    when (apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            // The as? cast yields null when the client-failure body is not a
                            // BillResponse, and observers then get a null message.
                            val errorBody = apiError.internalError as? BillResponse
                            errorBillInquiryResultSource.postValue(errorBody?.message)
                        }

                        else -> {
                            // Network or server failures post null, so observers of
                            // errorBillInquiryResult must handle a missing message.
                            errorBillInquiryResultSource.postValue(null)
                        }
                    }
                }
            }
        }
    }

    fun billTelephoneInquiry(billId: String, billType: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // billId is sent in the phone field here, whereas billInquiry sends it as identifier.
            val inputBody = BillTelephoneInquiryBody(
                type = billType,
                phone = billId
            )
            val response =
                billRepository.telephoneInquiry(inputBody)
            showProgress(false)
            when (response) {
                is ApiResponseWrapperExtra.Success -> {
                    telephoneInquiryResultSource.postValue(response.value)
                }
                is ApiResponseWrapperExtra.Failure -> {
                    val apiError = response.apiError
                    when (apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            val errorBody = apiError.internalError as? BillResponse
                            // Telephone failures use the same error stream as billInquiry, so one
                            // observer handles errors from both calls.
                            errorBillInquiryResultSource.postValue(errorBody?.message)
                        }
                        else -> {
                            errorBillInquiryResultSource.postValue(null)
                        }
                    }
                }
            }
        }
    }
}
