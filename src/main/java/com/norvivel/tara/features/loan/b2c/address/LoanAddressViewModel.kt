/*
 * Runs two loan requests for the address step and reports their outcomes through LiveData. The
 * national code is read from SharedPreferences on the calling thread, and the network call is then
 * made in a viewModelScope coroutine on Dispatchers.IO. A successful crypto inquiry posts its
 * response, and a successful plan update posts true. Failures from the crypto inquiry go to the
 * base handler. Failures from the plan update are sorted by the result code inside a TopUpResponse
 * error into city-not-found, expired-inquiry or generic handling.
 */
package com.norvivel.tara.features.loan.b2c.address

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.loan.CryptoInquiryResponse
import com.norvivel.tara.data.loan.UpdateLoanPlanBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoanAddressViewModel(
    private val loanRepository: LoanService,
    private val prefs: SharedPreferences,
) : BaseViewModel() {

    /**
     * Both codes are compared with the result field of a TopUpResponse carried as the
     * internalError of a ClientFailureExtra in updateLoanPlan.
     */
    private val CITY_NOT_FOUND_RESULT_CODE = "115"
    private val EXPIRE_INQUIRY_RESULT_CODE = "160"


    private val _updateLoanPaymentPlanResult =
        SingleLiveEvent<Boolean>()

    private val _errorResult =
        SingleLiveEvent<String>()

    private val _expireErrorResult =
        SingleLiveEvent<String>()

    private val _cryptoInquiryResult =
        SingleLiveEvent<CryptoInquiryResponse>()
    var cryptoInquiryResult: LiveData<CryptoInquiryResponse> = _cryptoInquiryResult

    var updateLoanPaymentPlanResult: LiveData<Boolean> = _updateLoanPaymentPlanResult
    var errorResult: LiveData<String> = _errorResult
    var expireErrorResult: LiveData<String> = _expireErrorResult

    /**
     * Shows progress before launching and hides it in each result branch. Null arguments become ""
     * or 0L before the call, so a missing contract id is sent as an empty string and a missing
     * amount as 0.
     */
    fun inquiryCrypto(contractId: String?, loanCategoryElementId: Long?, amount: Long?) {
        showProgress(true)
        // getString returns the "" default when the key is absent, and the later ?: "" also covers
        // a stored null.
        val nationalCode = prefs.getString("nationalCode", "")

        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                loanRepository.inquiryCryptoV5(
                    nationalCode ?: "",
                    loanCategoryElementId ?: 0L,
                    contractId ?: "",
                    amount ?: 0L
                )) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    // Values are posted rather than set because this runs on an IO thread, not the
                    // main thread.
                    _cryptoInquiryResult.postValue(result.value)
                }
                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(result)
                }
            }
        }
    }

    fun updateLoanPlan(
        contractId: String?,
        refCreditPlanPolicy: Long?,
        warrantyTypeId: Long?,
        cityId: Long?,
        cityName: String?,
        plaque: String?,
        unit: String?,
        address: String?,
        key: String?,
        postalCode: String?,
        loanCategoryElementId: Long?,
        warrantyType: String?,
    ) {
        // Unlike inquiryCrypto, the nullable arguments are passed through unchanged into the
        // request body, so nulls reach UpdateLoanPlanBody as they are.
        val nationalCode = prefs.getString("nationalCode", "")

        viewModelScope.launch(Dispatchers.IO) {
            val result = loanRepository.updateLoanPlan(
                updateLoanPlanCustomerBody(
                    nationalCode,
                    contractId,
                    refCreditPlanPolicy,
                    warrantyTypeId,
                    cityId,
                    cityName,
                    plaque,
                    unit,
                    address,
                    key,
                    postalCode,
                    loanCategoryElementId,
                    warrantyType
                )
            )
            when (result) {
                is ApiResponseWrapperExtra.Failure -> {
                    // A client failure whose TopUpResponse result is "115" posts its description
                    // to errorResult, and one with "160" posts to expireErrorResult. The hard
                    // casts inside each branch follow an as? check that has just matched the same
                    // object.
                    if (
                        result.apiError is ApiErrorExtra.ClientFailureExtra &&
                        (result.apiError.internalError as? TopUpResponse)?.result == CITY_NOT_FOUND_RESULT_CODE
                    ) {
                        _errorResult.postValue(
                            (result.apiError.internalError as TopUpResponse).description
                        )
                    } else if (
                        result.apiError is ApiErrorExtra.ClientFailureExtra &&
                        (result.apiError.internalError as? TopUpResponse)?.result == EXPIRE_INQUIRY_RESULT_CODE
                    ) {
                        _expireErrorResult.postValue(
                            (result.apiError.internalError as TopUpResponse).description
                        )
                    } else {
                        // Reached for any other failure: a non-client error, an internalError that
                        // is not a TopUpResponse, or a different result code.
                        handleFailureExtra(result)
                        // expireErrorResult observers therefore also receive an empty string after
                        // every generic failure, so an empty value marks that case rather than an
                        // expiry message.
                        _expireErrorResult.postValue("")
                    }
                }
                is ApiResponseWrapperExtra.Success -> {
                    // Only true is ever posted here, and failures never post to this event.
                    _updateLoanPaymentPlanResult.postValue(true)
                }
            }
        }
    }

    // Fields the customer flow does not send are passed as null
    private fun updateLoanPlanCustomerBody(
        nationalCode: String?,
        contractId: String?,
        refCreditPlanPolicy: Long?,
        warrantyTypeId: Long?,
        cityId: Long?,
        cityName: String?,
        plaque: String?,
        unit: String?,
        address: String?,
        key: String?,
        postalCode: String?,
        loanCategoryElementId: Long?,
        warrantyType: String?,
    ): UpdateLoanPlanBody = UpdateLoanPlanBody(
        nationalCode,
        contractId,
        refCreditPlanPolicy,
        warrantyTypeId,
        cityId,
        cityName,
        plaque,
        unit,
        address,
        key,
        postalCode,
        loanCategoryElementId,
        null,
        null,
        null,
        warrantyType,
        null,
        null,
        null,
        null
    )
}
