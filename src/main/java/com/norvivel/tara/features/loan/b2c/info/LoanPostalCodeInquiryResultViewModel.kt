/*
 * Runs the two network steps of the postal code inquiry result screen: a crypto inquiry and a loan
 * plan update. Each step runs on the IO dispatcher and reports through SingleLiveEvent streams,
 * using postValue because it is off the main thread. Both read the national code from
 * SharedPreferences at call time. On failure, each step normally calls the base class
 * handleFailureExtra and then posts a screen-specific event. The update also singles out a client
 * failure whose internal error is a TopUpResponse with result "160", and posts its description
 * without calling the generic handler.
 */
package com.norvivel.tara.features.loan.b2c.info

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class LoanPostalCodeInquiryResultViewModel(
    private val prefs: SharedPreferences, private val loanRepository: LoanService
) : BaseViewModel() {
    /**
     * Compared with TopUpResponse.result to detect an expired inquiry. In that case the generic
     * failure handling is skipped.
     */
    private val EXPIRE_INQUIRY_RESULT_CODE = "160"

    private val _updateLoanPlanResult = SingleLiveEvent<Boolean>()
    /**
     * Each private event is exposed as read-only LiveData. Because these are declared var,
     * reassigning one would detach observers from the event the view model posts to.
     */
    var updateLoanPlanResult: LiveData<Boolean> = _updateLoanPlanResult

    private val _expireErrorResult = SingleLiveEvent<String>()
    var expireErrorResult: LiveData<String> = _expireErrorResult

    private val _inquiryErrorResult = SingleLiveEvent<Boolean>()
    var inquiryErrorResult: LiveData<Boolean> = _inquiryErrorResult

    /**
     * The payload type is nullable, so a Success carrying a null value is posted as null, and
     * observers must handle that.
     */
    private val _cryptoInquiryResult = SingleLiveEvent<CryptoInquiryResponse?>()
    var cryptoInquiryResult: LiveData<CryptoInquiryResponse?> = _cryptoInquiryResult

    fun inquiryCrypto(contractId: String?, loanCategoryElementId: Long?, amount: Long?) {
        // The progress indicator is turned on before the coroutine starts and turned off once the
        // request returns, on both the success and failure paths.
        showProgress(true)
        // A missing preference yields the default "". A null result is also turned into "" in the
        // call below.
        val nationalCode = prefs.getString("nationalCode", "")
        viewModelScope.launch(Dispatchers.IO) {
            // Null arguments are replaced rather than omitted. For example, a null amount is sent
            // as 0 and a null contractId is sent as "".
            val resultWrapper = loanRepository.inquiryCryptoV5(
                nationalCode ?: "", loanCategoryElementId ?: 0, contractId ?: "", amount ?: 0
            )
            showProgress(false)
            when (resultWrapper) {
                is ApiResponseWrapperExtra.Failure -> {
                    handleFailureExtra(resultWrapper)
                    // The error flag is posted after the base handler has run, so the screen can
                    // react beyond the generic error display.
                    _inquiryErrorResult.postValue(true)
                }

                is ApiResponseWrapperExtra.Success -> {
                    _cryptoInquiryResult.postValue(resultWrapper.value)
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
        // Unlike inquiryCrypto, this step shows no progress indicator, and a null national code is
        // passed through as-is.
        val nationalCode = prefs.getString("nationalCode", "")
        viewModelScope.launch(Dispatchers.IO) {
            val wrapper = loanRepository.updateLoanPlan(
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
            when (wrapper) {
                is ApiResponseWrapperExtra.Failure -> {
                    val error = wrapper.apiError
                    if (error is ApiErrorExtra.ClientFailureExtra) {
                        // The safe cast sends any internal error that is not a TopUpResponse, or
                        // whose result is not "160", to the else branch.
                        if ((error.internalError as? TopUpResponse)?.result == EXPIRE_INQUIRY_RESULT_CODE) {
                            // The service's description is posted unchanged, and
                            // handleFailureExtra is not called on this path.
                            _expireErrorResult.postValue((error.internalError as TopUpResponse).description)
                        } else {
                            handleFailureExtra(wrapper)
                            // An empty string is posted for every other client failure, after the
                            // generic handler has run, so this stream fires on all failures.
                            _expireErrorResult.postValue("")
                        }
                    } else {
                        handleFailureExtra(wrapper)
                        // Non-client failures take the same path: first the generic handler runs,
                        // then an empty string is posted.
                        _expireErrorResult.postValue("")
                    }
                }

                is ApiResponseWrapperExtra.Success -> {
                    // Only success posts to this stream, and failures never post false here.
                    _updateLoanPlanResult.postValue(true)
                }
            }
        }
    }

    // Fields not collected on this screen are sent as null.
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
