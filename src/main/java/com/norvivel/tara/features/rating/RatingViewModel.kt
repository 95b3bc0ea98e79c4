/*
 * Sends a rating cancellation for a purchase's reference number and reports success once through
 * cancellationRatingResult. The request runs in a scope this class creates itself rather than in
 * viewModelScope, so clearing the view model does not stop it. Only a successful response posts a
 * value; a failure posts nothing.
 */
package com.norvivel.tara.features.rating

import androidx.lifecycle.LiveData
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.rating.CancellationRatingBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import club.ellazo.RatingRepository

class RatingViewModel(private val ratingRepository: RatingRepository) : BaseViewModel() {

    /**
     * SingleLiveEvent delivers each posted result once rather than replaying it to later
     * observers.
     */
    private val _cancellationRatingResult = SingleLiveEvent<Boolean>()
    var cancellationRatingResult: LiveData<Boolean> = _cancellationRatingResult

    /** The sheet sends the cancellation as it goes away, when this view model is already cleared, so viewModelScope would drop it. */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    fun cancellationRating(referenceNumber: String?) {
        scope.launch {
            // A null reference number goes into the body unchanged.
            val body = CancellationRatingBody(referenceNumber)
            val response = ratingRepository.cancellationRating(body)
            when (response) {
                is ApiResponseWrapper.Success -> {
                    // Posted from the IO dispatcher, hence postValue, and always true.
                    _cancellationRatingResult.postValue(true)
                }

                is ApiResponseWrapper.Failure -> {
                    // Failures are ignored
                }
            }
        }
    }
}
