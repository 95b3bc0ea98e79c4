/*
 * Loads the discount onboarding pages from DiscountService and hands them to the screen as a
 * single-delivery event.
 */
package com.norvivel.tara.features.discount.onboarding

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.discount.DiscountOnboardingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.discount.api.DiscountService

class DiscountOnboardingViewModel(private val discountCodesRepository: DiscountService) :
    BaseViewModel() {

    /**
     * This is kept private and mutable; the fragment only sees the read-only LiveData view of the
     * same object.
     */
    private val _onBoardingResult = SingleLiveEvent<List<DiscountOnboardingItem>>()
    var onBoardingResult: LiveData<List<DiscountOnboardingItem>> = _onBoardingResult

    fun getOnBoardingScreen() {
        // The request runs on the IO dispatcher, which is why the success branch uses postValue
        // rather than setting the value directly.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = discountCodesRepository.getDiscountOnboarding()) {
                is ApiResponseWrapper.Failure -> {
                    // On failure only a debug log is written, so observers receive no value and
                    // the screen gets no error signal.
                    Log.d("boardingScreen", "boardingScreen: ApiResponseWrapper.Failure")
                }
                is ApiResponseWrapper.Success -> {
                    _onBoardingResult.postValue(result.value)
                }
            }
        }
    }
}
