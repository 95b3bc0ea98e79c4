/*
 * Loads one page of unpaid BNPL installments on a background coroutine and posts each successful
 * page to currentInstallmentResult. The first call always reaches the repository. After a success,
 * the server's total element count is kept, and later calls for pages past that total return at
 * once. A success also stores in preferences whether the page had items, while a failure goes to
 * the base class's handleFailure. All work runs in a private scope whose job onCleared cancels.
 */
package com.norvivel.tara.features.bnpl

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class BnplCurrentInstallmentViewModel(
    private val bnplInstallmentRepository: BnplInstallmentRepository,
    private val prefs: SharedPreferences

) : BaseViewModel() {

    /**
     * Written only from the coroutine through postValue, and read by the screen through
     * currentInstallmentResult.
     */
    private val _currentInstallmentResult = SingleLiveEvent<BnplInstallmentUnpaidDto>()
    var currentInstallmentResult: LiveData<BnplInstallmentUnpaidDto> =
        _currentInstallmentResult
    /**
     * Read once at construction, and "0" when the key is absent.
     */
    val prefMobile = prefs.getString("mobile", "0")
    /**
     * isFirstTime and count together gate paging: until the first success no page is refused, and
     * afterwards count holds the last totalElements.
     */
    var isFirstTime = true
    var count = 0
    val job = Job()
    val scope = CoroutineScope(job + Dispatchers.IO)

    override fun onCleared() {
        // Cancels any coroutine still running in scope so it stops with the ViewModel.
        job.cancel()
        super.onCleared()
    }


    fun getAllCurrentInstallment(page:Int) {

        if (!isFirstTime) {
            // Assumes 20 items per page: with count 45, page 2 gives 40 < 45 and loads, but page 3
            // gives 60 ≥ 45 and returns. A total of 0 refuses even page 0.
            if ((page * 20) >= count) {
                return
            }
        }
        // Shown before launch and hidden as soon as the repository answers, on success and on
        // failure alike.
        showProgress(true)
        scope.launch(Dispatchers.IO) {
            val result = bnplInstallmentRepository.getBnplInstallmentUnpaid(page)
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Success -> {
                    val body: BnplInstallmentUnpaidDto = result.value
                    // Null items leave the preference unchanged, while an empty list writes false.
                    if (body.items != null) {
                        if (body.items.isNotEmpty()) {
                            prefs.edit().putBoolean("emptyUnpaidInstallment", true)
                                .apply()
                        } else {
                            prefs.edit()
                                .putBoolean("emptyUnpaidInstallment", false).apply()
                        }
                    }
                    // These run on an IO thread, which is why the result is sent with postValue
                    // rather than setValue.
                    isFirstTime = false
                    count = body.totalElements
                    _currentInstallmentResult.postValue(body)
                }

                is ApiResponseWrapper.Failure ->
                    handleFailure(result)
            }
        }

    }


}
