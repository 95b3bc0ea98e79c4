/*
 * Backs the survey rating screen with three RatingRepository calls, each run on Dispatchers.IO: it
 * loads satisfaction items for a type, sends a finished satisfaction score, and sends a
 * cancellation reason. The two loading calls first set Loading(true) synchronously, then post
 * Success or Error to a SingleLiveEvent that the screen observes through a read-only LiveData. The
 * cancellation call posts nothing, so its outcome never reaches an observer.
 */
package com.norvivel.tara.features.rating

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.rating.CancellationRatingBody
import com.norvivel.tara.data.rating.SatisfactionScoreBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import club.ellazo.RatingRepository

class SurveyRatingViewModel(
    val prefs: SharedPreferences,
    private val ratingRepository: RatingRepository
) : BaseViewModel() {

    /**
     * The view model writes through this mutable event, and the screen reads it through the
     * LiveData below, receiving Loading followed by one Success or Error per getSatisfactionItem
     * call.
     */
    private val satisfactionItemMutable = SingleLiveEvent<LoadingWrapper<SatisfactionItemApiResult>>()
    var satisfactionItemResult: LiveData<LoadingWrapper<SatisfactionItemApiResult>> = satisfactionItemMutable

    private val doneSatisfactionScoreMutable = SingleLiveEvent<LoadingWrapper<CheckoutResult>>()
    var doneSatisfactionScoreResult: LiveData<LoadingWrapper<CheckoutResult>> = doneSatisfactionScoreMutable

    /**
     * Both result branches are empty, so neither success nor failure changes any state or reaches
     * the screen.
     */
    fun cancellationRating(cancellationReason: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = ratingRepository.cancellationRating(CancellationRatingBody(cancellationReason))) {
                is ApiResponseWrapper.Success -> {}
                is ApiResponseWrapper.Failure -> {}
            }
        }
    }

    /**
     * score may be null and is passed on as it is; refNumber is sent as referenceNumber.
     */
    fun doneSatisfactionScore(
        score: Int?,
        items: List<Long>,
        description: String,
        refNumber: String
    ) {
        // Setting .value is only allowed on the main thread, so this method must be called from
        // there; Loading is thus delivered before the request starts.
        doneSatisfactionScoreMutable.value = LoadingWrapper.Loading(true)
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
                    // postValue is used because this runs on Dispatchers.IO. Success posts Success(Unit)
                    // and failure posts the error, so each call yields one result.
                    doneSatisfactionScoreMutable.postValue(LoadingWrapper.Success(Unit))
                }
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    // The Failure itself is wrapped, so the observer gets the repository's error
                    // object and not a message.
                    doneSatisfactionScoreMutable.postValue(LoadingWrapper.Error(res))
                }
            }
        }
    }

    fun getSatisfactionItem(type: String) {
        // Same main-thread requirement as in doneSatisfactionScore.
        satisfactionItemMutable.value = LoadingWrapper.Loading(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The phone number is read from the "mobile" preference inside the IO coroutine and
            // defaults to "0" when that preference is unset.
            val phoneNumber = prefs.getString("mobile", "0") ?: ""
            // type is lowercased first, so "Purchase" and "purchase" request the same items.
            when (val res = ratingRepository.getSatisfactionItem(
                phoneNumber,
                type.lowercase()
            )) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    // The raw res.value is wrapped in SatisfactionItemApiResult before it is
                    // posted.
                    satisfactionItemMutable.postValue(LoadingWrapper.Success(SatisfactionItemApiResult(res.value)))
                }
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    satisfactionItemMutable.postValue(LoadingWrapper.Error(res))
                }
            }
        }
    }

}
