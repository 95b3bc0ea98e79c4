/*
 * Lets screens sharing this ViewModel report whether an offline payment finished:
 * offlinePaymentDone posts the flag, which observers receive through isOfflinePaymentDone.
 */
package com.norvivel.tara.features.transactionHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.observer.SingleLiveEvent

class TransactionHistorySharedViewModel : ViewModel() {
    private val offlinePaymentEvents = SingleLiveEvent<Boolean>()
    var isOfflinePaymentDone: LiveData<Boolean> = offlinePaymentEvents

    fun offlinePaymentDone(isDone: Boolean) {
        offlinePaymentEvents.postValue(isDone)
    }
}
