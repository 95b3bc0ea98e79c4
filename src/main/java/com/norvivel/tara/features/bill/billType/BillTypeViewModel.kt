/*
 * Loads the list of bill types from the repository and exposes it as LiveData. getBillsTypes shows
 * progress, fetches on the IO dispatcher in viewModelScope and hides progress. It then either
 * posts the items or hands the failure to handleFailureExtra.
 */
package com.norvivel.tara.features.bill.billType

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillTypeItemResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.bill.api.BillRepository

class BillTypeViewModel(private val billRepository: BillRepository) : BaseViewModel() {

    var historyResult: LiveData<Boolean> = SingleLiveEvent<Boolean>()
    private val billsTypesResultMutable = SingleLiveEvent<List<BillTypeItemResponse>>()
    var billsTypesResult: LiveData<List<BillTypeItemResponse>> = billsTypesResultMutable
    fun getBillsTypes() {
        showProgress(true)
        // viewModelScope cancels the fetch when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val response = billRepository.getAllBillsTypes()
            showProgress(false)
            // postValue is used because this runs off the main thread; progress is already hidden
            // before either branch.
            when (response) {
                is ApiResponseWrapperExtra.Failure -> handleFailureExtra(response)
                is ApiResponseWrapperExtra.Success -> billsTypesResultMutable.postValue(response.value.items)
            }
        }
    }
}
