/*
 * Fetches the most recent unrated purchase and posts it to the view model's LiveData. A failure
 * leaves the LiveData unchanged. The cast requires the exposed LiveData to be a MutableLiveData.
 */
package app.authorization

import androidx.lifecycle.MutableLiveData
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.authorization.AuthorizationViewModel

suspend fun AuthorizationViewModel.lastUnScoredPurchase() {
    when (val result =
        ratingRepository.lastUnScoredPurchase()) {
        is ApiResponseWrapper.Success -> {
            (lastUnScoredPurchaseLiveData as MutableLiveData<Any?>).postValue(result.value)
        }
        is ApiResponseWrapper.Failure -> {
        }
    }
}
