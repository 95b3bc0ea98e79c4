/*
 * Loads pages of paid installments from the repository on a private background coroutine scope and
 * posts each successful page once through a single-shot event. After the first success it stores
 * the reported total element count, and later calls skip any page whose start offset, page times
 * 20, reaches that total. Failures go to the base class's handleFailure. The scope's job is
 * cancelled when the view model is cleared, which stops any request still running.
 */
package com.norvivel.tara.features.bnpl

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.bnpl.BnplInstallmentRepository
import app.observer.SingleLiveEvent
import kotlinx.coroutines.Job
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplInstallmentPaidDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BnplPaidInstallmentViewModel(
    private val bnplInstallmentRepository: BnplInstallmentRepository,
    prefs: SharedPreferences
) : BaseViewModel() {


    private val _paidInstallmentResult =
        SingleLiveEvent<BnplInstallmentPaidDto>()
    var paidInstallmentResult: LiveData<BnplInstallmentPaidDto> =
        _paidInstallmentResult

    /**
     * Read once when the view model is built, so later changes to the stored preference are not
     * seen here, and "0" is used when the key is absent.
     */
    val prefMobile = prefs.getString("mobile", "0")

    fun getAllPaidInstallment(page: Int) {
        // check after first installment api load
        if (!isFirstTime) {
            // With count 45, page 2 starts at 40 and loads, while page 3 starts at 60 and returns
            // without a request.
            if (page * 20 >= count)
                return
        }
        showProgress(true)
        scope.launch(Dispatchers.IO) {
            val result = bnplInstallmentRepository.getBnplInstallmentPaid(
                page
            )
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Success -> {
                    // The flag clears only on success, so calls made after a failed first load
                    // still skip the page guard.
                    isFirstTime = false
                    count = result.value.totalElements
                    _paidInstallmentResult.postValue(result.value)
                }

                is ApiResponseWrapper.Failure -> handleFailure(result)
            }
        }
    }

    var count = 0
    var isFirstTime = true

    val job = Job()
    val scope = CoroutineScope(job + Dispatchers.IO)

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }


}
