/*
 * Runs bill inquiries through BillRepository on the IO dispatcher and publishes the outcome
 * through three observable streams: standard bill results, telephone bill results, and one error
 * flag shared by both. Each inquiry method builds a request body, calls the repository, then
 * either posts the success value or raises the error flag and passes the failure to the base class
 * handler. Client failures are first rebuilt so the handler receives a TopUpResponse that carries
 * only the bill message.
 */
package com.norvivel.tara.features.bill.billId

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
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillInquiryViewModel(
    private val billRepository: BillRepository
) : BaseViewModel() {

    /**
     * Only this class posts to this stream; observers read it through billInquiryResult.
     */
    private val billInquiryResultData = SingleLiveEvent<BillInquiryResponse>()
    var billInquiryResult: LiveData<BillInquiryResponse> = billInquiryResultData

    private val telephoneInquiryResultData = SingleLiveEvent<BillTelephoneInquiryResponse>()
    var telephoneInquiryResult: LiveData<BillTelephoneInquiryResponse> = telephoneInquiryResultData

    /**
     * Both inquiry methods post true on any failure, so this flag alone does not show which
     * inquiry failed.
     */
    private val errorBillInquiryResultData = SingleLiveEvent<Boolean>()
    var errorBillInquiryResult: LiveData<Boolean> = errorBillInquiryResultData

    /**
     * Returns at once; the outcome arrives later through billInquiryResult or
     * errorBillInquiryResult. The request body takes the type before the id, the reverse of this
     * method's parameter order.
     */
    fun billInquiry(billId: String, billType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = BillInquiryBody(billType, billId)
            when (val result = billRepository.billInquiry(request)) {
                is ApiResponseWrapperExtra.Failure -> {
                    // The flag is posted before the handler runs, so both signals fire for the
                    // same failure.
                    errorBillInquiryResultData.postValue(true)
                    when (val error = result.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            // The handler gets a TopUpResponse with empty first and third fields;
                            // its message comes from internalError when that is a BillResponse,
                            // otherwise null.
                            handleFailureExtra(
                                ApiResponseWrapperExtra.Failure(
                                    ApiErrorExtra.ClientFailureExtra(
                                        TopUpResponse(
                                            "",
                                            (error.internalError as? BillResponse)?.message,
                                            ""
                                        )
                                    )
                                )
                            )
                        }

                        else -> {
                            // Any other failure kind reaches the handler unchanged.
                            handleFailureExtra(result)
                        }
                    }
                }

                is ApiResponseWrapperExtra.Success -> {
                    // postValue is needed because this runs on an IO thread, and LiveData allows
                    // setValue only on the main thread.
                    billInquiryResultData.postValue(result.value)
                }
            }
        }
    }

    /**
     * Same flow as billInquiry, but it calls the repository's telephone inquiry and delivers
     * success through telephoneInquiryResult.
     */
    fun billTelephoneInquiry(billId: String, billType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = BillTelephoneInquiryBody(billType, billId)
            when (val result = billRepository.telephoneInquiry(request)) {
                is ApiResponseWrapperExtra.Failure -> {
                    errorBillInquiryResultData.postValue(true)
                    when (val error = result.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            handleFailureExtra(
                                ApiResponseWrapperExtra.Failure(
                                    ApiErrorExtra.ClientFailureExtra(
                                        TopUpResponse(
                                            "",
                                            (error.internalError as? BillResponse)?.message,
                                            ""
                                        )
                                    )
                                )
                            )
                        }

                        else -> {
                            handleFailureExtra(result)
                        }
                    }
                }

                is ApiResponseWrapperExtra.Success -> {
                    telephoneInquiryResultData.postValue(result.value)
                }
            }
        }
    }
}
