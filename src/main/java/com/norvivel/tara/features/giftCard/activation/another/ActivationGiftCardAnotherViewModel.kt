/*
 * Checks a mobile number against a national code through GiftCardRepository. It reports either the
 * ShahkarCheckDto or an error message through two LiveData streams. shahkarCheck runs the request
 * on the IO dispatcher and posts to the matching stream.
 */
package com.norvivel.tara.features.giftCard.activation.another

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.giftCard.ShahkarCheckDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import giftcard.GiftCardRepository

class ActivationGiftCardAnotherViewModel(
    private val prefs: SharedPreferences,
    private val giftCardRepository: GiftCardRepository,
) : BaseViewModel() {
    /**
     * Reads the stored mobile and returns "0" when the key is absent.
     */
    fun mobile() = prefs.getString("mobile", "0")

    private val mutableShahkarCheckResult: SingleLiveEvent<ShahkarCheckDto> = SingleLiveEvent()
    /**
     * Observers get a read-only LiveData view of the private holder above.
     */
    var shahkarCheckAnotherResult: LiveData<ShahkarCheckDto> = mutableShahkarCheckResult

    private val mutableErrorResultAnother: SingleLiveEvent<String> = SingleLiveEvent()
    var errorResultAnother: LiveData<String> = mutableErrorResultAnother

    /**
     * Runs on Dispatchers.IO, so results use postValue instead of a main-thread set; callers can
     * cancel through the returned Job.
     */
    fun shahkarCheck(mobile: String, nationalCode: String): Job = viewModelScope.launch(Dispatchers.IO) {
        when (val response = giftCardRepository.shahkarCheck(mobile, nationalCode)) {
            is ApiResponseWrapperExtra.Success -> {
                mutableShahkarCheckResult.postValue(response.value)
            }

            is ApiResponseWrapperExtra.Failure -> {
                if (response.apiError is ApiErrorExtra.ClientFailureExtra) {
                    // If internalError is not a TopUpResponse, or it has no description, null is
                    // posted.
                    val apiError =
                        (response.apiError as ApiErrorExtra.ClientFailureExtra).internalError as? TopUpResponse
                    mutableErrorResultAnother.postValue(apiError?.description)
                } else {
                    // Other failures post an empty string, then the response goes to the inherited
                    // handleFailureExtra.
                    mutableErrorResultAnother.postValue("")
                    handleFailureExtra(response)
                }
            }
        }
    }
}
