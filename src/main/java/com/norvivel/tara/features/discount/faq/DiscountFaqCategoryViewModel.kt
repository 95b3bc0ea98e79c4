/*
 * Loads FAQ categories off the main thread. getFaq runs the service call on Dispatchers.IO, posts
 * a successful list to faqResult and passes a failure to the base class's handleFailure.
 */
package com.norvivel.tara.features.discount.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.discount.DiscountFaqResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.discount.api.DiscountService

class DiscountFaqCategoryViewModel(
    private val discountCodesRepository: DiscountService,
) : BaseViewModel() {

    private val _faqResult = SingleLiveEvent<List<DiscountFaqResponse>>()
    var faqResult: LiveData<List<DiscountFaqResponse>> = _faqResult

    var errorResult: LiveData<String> = SingleLiveEvent<String>()

    fun getFaq() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = discountCodesRepository.getDiscountFaq()) {
                is ApiResponseWrapper.Success -> {
                    // Uses postValue rather than setValue because this runs on an IO thread;
                    // observers receive the value on the main thread.
                    _faqResult.postValue(result.value)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }
            }
        }
    }

}
