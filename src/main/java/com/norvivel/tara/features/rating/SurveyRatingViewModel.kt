package com.norvivel.tara.features.rating

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.rating.CancellationRatingBody
import com.norvivel.tara.data.rating.SatisfactionResponse
import com.norvivel.tara.data.rating.SatisfactionScoreBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import club.ellazo.RatingRepository

class SurveyRatingViewModel(
    val prefs: SharedPreferences,
    private val ratingRepository: RatingRepository
) : BaseViewModel() {

    private val satisfactionItemMutable = SingleLiveEvent<SatisfactionResponse>()
    var satisfactionItemResult: LiveData<SatisfactionResponse> = satisfactionItemMutable

    private val doneSatisfactionScoreMutable = SingleLiveEvent<Boolean>()
    var doneSatisfactionScoreResult: LiveData<Boolean> = doneSatisfactionScoreMutable

    /**
     * Neither outcome is reported to observers, and the progress indicator is not touched.
     */
    fun cancellationRating(cancellationReason: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = ratingRepository.cancellationRating(CancellationRatingBody(cancellationReason))) {
                is ApiResponseWrapper.Success -> {}
                is ApiResponseWrapper.Failure -> {}
            }
        }
    }

    fun doneSatisfactionScore(
        score: Int?,
        items: List<Long>,
        description: String,
        refNumber: String
    ) {
        // Progress is turned off in both result branches below.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = ratingRepository.doneSatisfactionScore(
                SatisfactionScoreBody(
                    score = score,
                    items = items,
                    description = description,
                    referenceNumber = refNumber
                )
            )) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    // postValue is used because this runs on Dispatchers.IO. Success posts true
                    // and failure posts false, so each call yields one result.
                    doneSatisfactionScoreMutable.postValue(true)
                }
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(res)
                    doneSatisfactionScoreMutable.postValue(false)
                }
            }
        }
    }

    fun getSatisfactionItem(accessibleType: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // A missing "mobile" entry sends "0". The elvis only covers a null from the
            // platform-typed return.
            val phoneNumber = prefs.getString("mobile", "0") ?: ""
            when (val res = ratingRepository.getSatisfactionItem(
                phoneNumber,
                accessibleType.lowercase()
            )) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    satisfactionItemMutable.postValue(res.value)
                }
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(res)
                }
            }
        }
    }

}
