/*
 * Sends a discount code to the service on an IO coroutine and reports the outcome through two
 * one-shot events that the UI observes; nothing else is kept between calls.
 */
package com.norvivel.tara.features.discount.addDiscount

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.discount.api.DiscountService

class AddDiscountCodeViewModel(private val discountCodesRepository: DiscountService) :
    BaseViewModel() {

    private val _addCodeResult = SingleLiveEvent<Unit>()
    private val _addErrorResult = SingleLiveEvent<Boolean>()
    var addCodeResult: LiveData<Unit> = _addCodeResult
    var addErrorResult: LiveData<Boolean> = _addErrorResult

    fun addDiscountCode(code: String) {
        // Results use postValue because this block runs off the main thread, where LiveData's
        // setValue is not allowed.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = discountCodesRepository.addDiscountCode(code)) {
                is ApiResponseWrapper.Success -> {
                    _addCodeResult.postValue(response.value)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                    // This is posted after handleFailure, so observers of addErrorResult only ever
                    // see a true flag, never the error itself.
                    _addErrorResult.postValue(true)
                }
            }
        }
    }
}
