/*
 * Loads gift card history from the repository in a coroutine on the IO dispatcher and publishes
 * only the received list for the fragment to observe. A progress indicator is shown for the
 * duration of the call. A failure goes to BaseViewModel's handleFailureExtra and publishes nothing
 * here.
 */
package com.norvivel.tara.features.giftCard.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import giftcard.GiftCardRepository
import com.norvivel.tara.data.giftCard.HistoryItemGiftCardDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class HistoryReceiptGiftCardViewModel(private val giftCardRepository: GiftCardRepository) :
    BaseViewModel() {

    /**
     * Mutable backing event. Callers see it only through the read-only
     * historyReceiptGiftCardResult.
     */
    private val _historyReceiptGiftCardResult: SingleLiveEvent<ArrayList<HistoryItemGiftCardDto>> =
        SingleLiveEvent()
    var historyReceiptGiftCardResult: LiveData<ArrayList<HistoryItemGiftCardDto>> =
        _historyReceiptGiftCardResult

    var errorResult: LiveData<String> = SingleLiveEvent()

    /**
     * The coroutine runs off the main thread, so results must be sent with postValue, not
     * setValue.
     */
    fun getAllHistoryGiftCards() = viewModelScope.launch(Dispatchers.IO) {
        showProgress(true)
        val response =
            giftCardRepository.getHistoryGiftCards()
        // Progress is hidden before the branch, so both success and failure clear it.
        showProgress(false)
        when (response) {
            is ApiResponseWrapperExtra.Success -> {
                 // Only receiverGiftCards from the response is published.
                 _historyReceiptGiftCardResult.postValue(response.value.receiverGiftCards)

            }

            is ApiResponseWrapperExtra.Failure -> {
                handleFailureExtra(response)
            }
        }
    }
}
