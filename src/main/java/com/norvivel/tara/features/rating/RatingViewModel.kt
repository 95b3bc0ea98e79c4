package com.norvivel.tara.features.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.rating.CancellationRatingBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import club.ellazo.RatingRepository

class RatingViewModel(private val ratingRepository: RatingRepository) : BaseViewModel() {

    private val _cancellationRatingResult = SingleLiveEvent<Boolean>()
    var cancellationRatingResult: LiveData<Boolean> = _cancellationRatingResult

    /**
     * Only success emits, always with true, so observers never receive false.
     */
    fun cancellationRating(referenceNumber: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // referenceNumber may be null and is sent without a check.
            val body = CancellationRatingBody(referenceNumber)
            val response = ratingRepository.cancellationRating(body)
            when (response) {
                is ApiResponseWrapper.Success -> {
                    _cancellationRatingResult.postValue(true)
                }

                is ApiResponseWrapper.Failure -> {
                    // Failures are ignored
                }
            }
        }
    }
}
