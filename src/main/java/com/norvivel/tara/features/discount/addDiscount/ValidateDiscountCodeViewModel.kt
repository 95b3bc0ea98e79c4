/*
 * Validates a discount code through DiscountCodeValidationService on an IO coroutine and splits
 * the result into a response event and an error-message event for ValidateDiscountCodeSheet. Only
 * client failures reach the message event; other failures go to handleFailureExtra and post
 * nothing here, so the sheet shows no toast of its own for them.
 */
package com.norvivel.tara.features.discount.addDiscount

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.discount.ValidateDiscountCodeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.discount.api.DiscountCodeValidationService

class ValidateDiscountCodeViewModel(private val discountCodesRepository: DiscountCodeValidationService) :
    BaseViewModel() {

    private val _validateCodeResult = SingleLiveEvent<ValidateDiscountCodeResponse>()
    private val _validateErrorResult = SingleLiveEvent<String>()
    var validateCodeResult: LiveData<ValidateDiscountCodeResponse> = _validateCodeResult
    var validateErrorResult: LiveData<String> = _validateErrorResult

    fun validateDiscountCode(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = discountCodesRepository.validateDiscountCode(code)) {
                is ApiResponseWrapperExtra.Success -> {
                    _validateCodeResult.postValue(response.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    val error = response.apiError
                    // Client errors carry the server's message in the error body
                    if (error is ApiErrorExtra.ClientFailureExtra) {
                        // The as? cast yields null when the body is not a BillResponse; in that
                        // case, or when message is null, an empty string is posted, which the
                        // sheet replaces with its generic invalid-code toast.
                        val errorBody = error.internalError as? BillResponse
                        _validateErrorResult.postValue(errorBody?.message ?: "")
                    } else {
                        handleFailureExtra(response)
                    }
                }
            }
        }
    }
}
