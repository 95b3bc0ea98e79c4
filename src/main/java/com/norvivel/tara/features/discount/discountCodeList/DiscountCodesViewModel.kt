/*
 * Loads the user's assigned discount codes from DiscountService, split by a boolean flag into
 * active (true) and expired (false) lists. Each list goes to its own LiveData, which the child
 * list screens can observe. The request runs on Dispatchers.IO, so results are published with
 * postValue. Disabling a code reloads the active list when it succeeds.
 */
package com.norvivel.tara.features.discount.discountCodeList

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.observer.SingleLiveEvent
import app.discount.api.DiscountService

@StabilityInferred(parameters = 0)
class DiscountCodesViewModel(
    private val discountCodesRepository: DiscountService
) : BaseViewModel() {


    // active
    private val _activeDiscountCodesResult =
        SingleLiveEvent<List<DiscountAssignedCodeItem>>()
    /**
     * Exposed as read-only LiveData, so only this class can post new lists.
     */
    var activeDiscountCodesResult: LiveData<List<DiscountAssignedCodeItem>> =
        _activeDiscountCodesResult

    /**
     * showProgress(true) runs before the request, and both result branches switch it off again.
     */
    fun getActiveDiscountCodes() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val discountCodesResult =
                discountCodesRepository.getAllAssignedDiscountCodes(true)
                ) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    // On failure nothing is posted, so observers keep the last list they received.
                    handleFailure(discountCodesResult)
                }
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    val responseState = discountCodesResult.value
                    // postValue is needed because this coroutine runs on an IO thread, not the
                    // main thread.
                    _activeDiscountCodesResult.postValue(responseState.items)
                }
            }
        }
    }

    /**
     * No progress indicator is shown here. On success, getActiveDiscountCodes starts a new
     * request, which turns the indicator on and posts the updated active list. The expired list is
     * not reloaded.
     */
    fun disableDiscountCode(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = discountCodesRepository.disableReservedDiscount(id)
            when (response) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                }

                is ApiResponseWrapper.Success -> {
                    // This call launches its own coroutine, so the reload does not block the one
                    // that disabled the code.
                    getActiveDiscountCodes()
                }
            }
        }
    }

    // expired
    private val _expiredDiscountCodesResult =
        SingleLiveEvent<List<DiscountAssignedCodeItem>>()
    var expiredDiscountCodesResult: LiveData<List<DiscountAssignedCodeItem>> =
        _expiredDiscountCodesResult

    fun getExpiredDiscountCodes() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // false selects the expired codes. It is otherwise the same flow as
            // getActiveDiscountCodes, with the result posted to the expired LiveData.
            when (val discountCodesResult =
                discountCodesRepository.getAllAssignedDiscountCodes(false)) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(discountCodesResult)
                }
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    val responseState = discountCodesResult.value
                    _expiredDiscountCodesResult.postValue(responseState.items)
                }
            }
        }
    }
}
