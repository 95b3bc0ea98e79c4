/*
 * Loads the favorite bills and deletes one bill by id through the repository, each call in a
 * coroutine on the IO dispatcher that ends by hiding progress and posting an outcome. Loading
 * posts the list on favoriteBillsResult; on failure it passes the failure to handleFailureExtra
 * and posts true on errorFavoriteBillsResult. Deletion posts true or false on deleteBillsResult,
 * and the public LiveData fields expose the private events read-only.
 */
package com.norvivel.tara.features.bill.favoriteBills

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.bill.api.BillRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.FavoriteBillItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Results arrive through postValue, so observers get them on the main thread even though each
 * request runs on Dispatchers.IO.
 */
class BillPaymentHistoryViewModel(private val billRepository: BillRepository) : BaseViewModel() {

    private val _deleteBillsResult = SingleLiveEvent<Boolean>()
    var deleteBillsResult: LiveData<Boolean> = _deleteBillsResult
    /**
     * Only the item's id is sent, and a failure becomes a bare false with no failure detail passed
     * on.
     */
    fun deleteBill(historyItem: FavoriteBillItem) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = billRepository.deleteBill(historyItem.id)) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    _deleteBillsResult.postValue(true)
                }
                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    _deleteBillsResult.postValue(false)
                }
            }
        }
    }

    private val _errorFavoriteBillsResult = SingleLiveEvent<Boolean>()
    var errorFavoriteBillsResult: LiveData<Boolean> = _errorFavoriteBillsResult

    private val _favoriteBillsResult = SingleLiveEvent<List<FavoriteBillItem>>()
    var favoriteBillsResult: LiveData<List<FavoriteBillItem>> = _favoriteBillsResult
    fun getFavoriteBills() {
        // Progress is turned on before the launch so it shows at once, and both branches below
        // turn it off.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = billRepository.getAllFavoriteBills()) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    _favoriteBillsResult.postValue(result.value)
                }
                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    // The failure goes to the base handler first, and then the boolean event lets
                    // the screen react on its own.
                    handleFailureExtra(result)
                    _errorFavoriteBillsResult.postValue(true)
                }
            }
        }
    }
}
