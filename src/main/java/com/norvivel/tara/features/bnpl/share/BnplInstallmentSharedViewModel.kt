/*
 * Loads pages of unpaid installments on an IO coroutine and posts each successful page as a
 * one-shot event. It also records in shared preferences whether that page had any items. Paging
 * state is kept in isFirstTime and count: the first call always loads, and later calls load only
 * while 20 times pos stays below the total from the last success. Loads run in a scope tied to
 * job, which onCleared cancels.
 */
package com.norvivel.tara.features.bnpl.share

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

class BnplInstallmentSharedViewModel(
    private val bnplInstallmentRepository: BnplInstallmentRepository,
    private val prefs: SharedPreferences
) : BaseViewModel() {

    /**
     * Stays true until a load succeeds, so after a failed first load the next call retries
     * whatever count holds.
     */
    var isFirstTime = true
    /**
     * Total element count from the last successful response.
     */
    var count = 0

    private val _currentInstallmentResult = SingleLiveEvent<BnplInstallmentUnpaidDto?>()
    var currentInstallmentResult: LiveData<BnplInstallmentUnpaidDto?> = _currentInstallmentResult

    val job: Job = Job()
    val scope = CoroutineScope(job + Dispatchers.IO)

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    fun getAllCurrentInstallmentShare(pos: Int) {
        // Load only on the first call or while pages of 20 items remain
        if (isFirstTime || 20 * pos < count) {
            showProgress(true)
            scope.launch(Dispatchers.IO) {
                val result = bnplInstallmentRepository.getBnplInstallmentUnpaid(pos)
                // Progress is hidden before the result is inspected, so both branches end the
                // loading state.
                showProgress(false)
                when (result) {
                    is ApiResponseWrapper.Failure -> handleFailure(result)
                    is ApiResponseWrapper.Success -> {
                        // Each successful page overwrites the flag, so it reflects only the most
                        // recently loaded page: true when that page had items, false when it had
                        // none.
                        if (result.value.items!!.isNotEmpty()) prefs.edit().putBoolean("emptyUnpaidInstallment", true).apply()
                        else prefs.edit().putBoolean("emptyUnpaidInstallment", false).apply()
                        isFirstTime = false
                        count = result.value.totalElements
                        // postValue is used because this runs on an IO thread.
                        _currentInstallmentResult.postValue(result.value)
                    }
                }
            }
        }
    }
}
