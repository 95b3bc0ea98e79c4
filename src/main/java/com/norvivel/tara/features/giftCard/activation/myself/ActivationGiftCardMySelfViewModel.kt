/*
 * Sends the saved mobile number and a given national code to the repository's shahkarCheck and
 * reports the outcome through two observable streams. The call runs on the IO dispatcher inside
 * viewModelScope, so results are posted, not set. A success goes to shahkarCheckResult, a client
 * failure's description goes to errorResult, and any other failure goes to the base class handler.
 */
package com.norvivel.tara.features.giftCard.activation.myself

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.observer.SingleLiveEvent

import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.giftCard.ShahkarCheckDto

import giftcard.GiftCardRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivationGiftCardMySelfViewModel(
    private val prefs: SharedPreferences,
    private val giftCardRepository: GiftCardRepository,
) : BaseViewModel() {

    private val _shahkarCheckResult = SingleLiveEvent<ShahkarCheckDto>()
    var shahkarCheckResult: LiveData<ShahkarCheckDto> = _shahkarCheckResult
    private val _errorResult = SingleLiveEvent<String>()
    var errorResult: LiveData<String> = _errorResult

    /**
     * Falls back to "0" when no number has been saved.
     */
    fun mobile(): String? = prefs.getString("mobile", "0")

    fun shahkarCheck(nationalCode: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the same preference as mobile(); the !! relies on the "0" default.
            when (val result =
                giftCardRepository.shahkarCheck(
                    mobile = prefs.getString("mobile", "0")!!,
                    nationalCode = nationalCode
                )) {
                is ApiResponseWrapperExtra.Success -> _shahkarCheckResult.postValue(result.value)
                is ApiResponseWrapperExtra.Failure -> {
                    when (result.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            // The client failure's internal error is read as a TopUpResponse; if
                            // it is some other type, the safe cast gives null and null is posted.
                            val response =
                                (result.apiError as ApiErrorExtra.ClientFailureExtra).internalError as? TopUpResponse
                            _errorResult.postValue(
                                response?.description
                            )
                        }

                        else -> {
                            // Every non-client failure is left to the base class handler.
                            handleFailureExtra(result)
                        }
                    }
                }
            }
        }

}
