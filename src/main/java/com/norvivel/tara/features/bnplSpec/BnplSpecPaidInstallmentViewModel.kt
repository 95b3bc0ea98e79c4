/*
 * Loads paid installments one page at a time on an IO coroutine and posts each successful page as
 * a single event. After the first success it keeps totalElements and uses it to refuse pages that
 * start past the end. Failures go to handleFailure and leave that state unchanged. Cancelling the
 * job in onCleared stops requests still running.
 */
package com.norvivel.tara.features.bnplSpec

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.bnpl.BnplInstallmentRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplInstallmentPaidDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BnplSpecPaidInstallmentViewModel constructor(
    private val bnplInstallmentRepository: BnplInstallmentRepository,
    prefs: SharedPreferences
) : BaseViewModel() {

    private val _paidInstallmentResult = SingleLiveEvent<BnplInstallmentPaidDto>()
    var paidInstallmentResult: LiveData<BnplInstallmentPaidDto> = _paidInstallmentResult

    /**
     * Read once at construction; "0" comes back when no value is stored.
     */
    val prefMobile: String? = prefs.getString("mobile", "0")

    var isFirstTime = true
    var count = 0

    val job = SupervisorJob()
    val scope = CoroutineScope(job + Dispatchers.IO)

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    fun getAllPaidInstallment(page: Int) {
        // After the first load, stop once all elements are loaded (20 per page)
        if (!isFirstTime) {
            // Example: with count 45, pages 0 to 2 pass (0, 20 and 40 are below 45), while page 3
            // returns because 60 >= 45.
            if (page * 20 >= count)
                return
        }
        // Progress is switched off on both the failure and the success branch.
        showProgress(true)
        scope.launch(Dispatchers.IO) {
            when (val result = bnplInstallmentRepository.getBnplSpecInstallmentPaid(page)) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    isFirstTime = false
                    // Stores the server's total, so later page checks use it.
                    count = result.value.totalElements
                    _paidInstallmentResult.postValue(result.value)
                }
            }
        }
    }
}
