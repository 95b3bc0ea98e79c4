/*
 * Fetches the sent gift card history on an IO coroutine and publishes the sender list to
 * observers. The repository call is wrapped by progress being turned on and then off. On failure,
 * the response goes to the base class's failure handler and nothing is posted to the result
 * stream.
 */
package com.norvivel.tara.features.giftCard.sent

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.giftCard.HistoryItemGiftCardDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import giftcard.GiftCardRepository

class HistorySentGiftCardViewModel(
    private val giftCardRepository: GiftCardRepository
) : BaseViewModel() {

    private val _historySentGiftCardResult =
        SingleLiveEvent<ArrayList<HistoryItemGiftCardDto>?>()
    var historySentGiftCardResult: LiveData<ArrayList<HistoryItemGiftCardDto>?> =
        _historySentGiftCardResult

    fun getAllHistoryGiftCards(): Job = viewModelScope.launch(Dispatchers.IO) {
        showProgress(true)
        val response = giftCardRepository.getHistoryGiftCards()
        // Progress is switched off before the response is examined, so it clears on both success
        // and failure.
        showProgress(false)
        when (response) {
            is ApiResponseWrapperExtra.Success -> {
                // postValue is used because this coroutine runs on Dispatchers.IO, off the main
                // thread; the posted list may be null.
                _historySentGiftCardResult.postValue(response.value.senderGiftCardList)
            }

            is ApiResponseWrapperExtra.Failure -> {
                handleFailureExtra(response)
            }
        }
    }

}
