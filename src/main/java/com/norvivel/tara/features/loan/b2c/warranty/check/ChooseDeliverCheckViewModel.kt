/*
 * Loads the delivery options for a check from LoanService on the IO dispatcher and publishes them
 * as a one-shot LiveData event. The progress indicator is shown before the call and hidden once
 * the call returns, whatever the outcome. A Failure goes to the base class's extra handler, and
 * only a Success reaches chooseDeliverCheckResult.
 */
package com.norvivel.tara.features.loan.b2c.warranty.check

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.DeliverCheckItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.loan.api2.LoanService

@StabilityInferred(parameters = 0)
class ChooseDeliverCheckViewModel(
    private val loanRepository: LoanService
) : BaseViewModel() {

    private val _chooseDeliverCheckResult = SingleLiveEvent<List<DeliverCheckItem>>()
    var chooseDeliverCheckResult: LiveData<List<DeliverCheckItem>> = _chooseDeliverCheckResult
    var errorResult: LiveData<String> = SingleLiveEvent<String>()

    fun getAllDeliverCheckOptionV5(id: String, loanCategoryElementId: Long?) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // A null loanCategoryElementId is sent as 0L.
            val response = loanRepository.chooseDeliverCheckV5(id,loanCategoryElementId?:0L)
            showProgress(false)
            when (response) {
                is ApiResponseWrapperExtra.Failure -> {
                    handleFailureExtra(response)
                }

                is ApiResponseWrapperExtra.Success -> {
                    val result = response.value
                    // postValue is used because this coroutine runs on Dispatchers.IO rather than
                    // on the main thread.
                    _chooseDeliverCheckResult.postValue(result.sendCheckReport)
                }
            }
        }
    }
}
