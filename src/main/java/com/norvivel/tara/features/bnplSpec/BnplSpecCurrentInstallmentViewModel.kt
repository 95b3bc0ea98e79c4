/*
 * Loads pages of unpaid installments from the repository on an IO coroutine scope and posts each
 * successful page through a single-event LiveData. count holds the total element count from the
 * last response, and isFirstTime lets the very first request through; together they decide which
 * page numbers are fetched. Each success also records in preferences whether the page had items,
 * and failures go to the base class's handleFailure. The scope's job is cancelled in onCleared,
 * which stops requests still in flight.
 */
package com.norvivel.tara.features.bnplSpec

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.bnpl.BnplInstallmentRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplInstallmentUnpaidDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BnplSpecCurrentInstallmentViewModel(
    private val bnplInstallmentRepository: BnplInstallmentRepository,
    private val prefs: SharedPreferences,
) :
    BaseViewModel() {

    /**
     * Total elements reported by the latest successful response; it stays 0 until one arrives.
     */
    var count = 0
    private val _currentInstallmentResult = SingleLiveEvent<BnplInstallmentUnpaidDto>()
    var currentInstallmentResult: LiveData<BnplInstallmentUnpaidDto> = _currentInstallmentResult
    /**
     * Read once at construction; it is "0" when no mobile is stored.
     */
    val prefMobile = prefs.getString("mobile", "0")

    /**
     * Without this flag the first call would be blocked, since 0 * 20 < 0 is false while count is
     * still 0.
     */
    var isFirstTime = true
    val job = Job()
    /**
     * Cancelling job ends every coroutine launched in this scope.
     */
    val scope = CoroutineScope(job + Dispatchers.IO)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    fun getAllCurrentInstallment(page: Int) {
        // pages hold 20 items; stop once all elements are loaded
        if (isFirstTime || ((page * 20) < count)){
            // With count 45, page 2 is fetched (2 * 20 = 40 < 45) and page 3 is skipped (60 >=
            // 45), so nothing is launched and no progress is shown.
            showProgress(true)
            scope.launch(Dispatchers.IO) {
                // Both handled branches turn the progress off before doing anything else.
                when (val result = bnplInstallmentRepository.getBnplSpecInstallmentUnpaid(page)) {
                    is ApiResponseWrapper.Failure -> {
                        showProgress(false)
                        handleFailure(result)
                    }
                    is ApiResponseWrapper.Success -> {
                        showProgress(false)
                        // The flag is left unchanged when items is null, set to true for a
                        // non-empty page and to false for an empty one. Each page overwrites it,
                        // so it reflects the last page loaded.
                        if (result.value.items != null){
                            if (result.value.items.isNotEmpty()){
                                prefs.edit().apply(){
                                    putBoolean("emptyUnpaidInstallmentSpec",true)
                                    apply()
                                }
                            }else{
                                prefs.edit().apply(){
                                    putBoolean("emptyUnpaidInstallmentSpec",false)
                                    apply()
                                }
                            }
                        }
                        isFirstTime = false
                        // Updated before posting, so the next scroll request is checked against
                        // the new total.
                        count = result.value.totalElements
                        // postValue is needed because this runs off the main thread; observers
                        // receive the value on the main thread.
                        _currentInstallmentResult.postValue(result.value)
                    }
                }

            }
        }
    }

}
