/*
 * Registers a loan certificate through LoanService on the IO dispatcher. It reports the outcome
 * through one-shot LiveData: true on registerCertificateResult for success, or the Failure object
 * on error.
 */
package com.norvivel.tara.features.loan.b2c.contract

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.loan.api2.LoanService

class LoanContractViewModel(
    private val prefs: SharedPreferences,
    private val loanRepository: LoanService
    ) : BaseViewModel() {

    // region register loan result
    private val _registerCertificateResult =
        SingleLiveEvent<Boolean>()
    var registerCertificateResult: LiveData<Boolean> = _registerCertificateResult

    private val _error = SingleLiveEvent<ApiResponseWrapperExtra.Failure>()
    var error: LiveData<ApiResponseWrapperExtra.Failure> = _error

    var errorResult: LiveData<Boolean> = SingleLiveEvent<Boolean>()

    /**
     * Null arguments fall back to 0 and an empty string, and the national code is read from
     * SharedPreferences under the key nationalCode.
     */
    fun registerCertificate(contractId: String?, loanCategoryElementId: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loanRepository.registerCertificateV5(
                prefs.getString("nationalCode", "") ?: "",
                loanCategoryElementId ?: 0,
                contractId ?: ""
            )) {
                is ApiResponseWrapperExtra.Success -> {
                    // Uses postValue because this runs on an IO thread, and LiveData only accepts
                    // setValue on the main thread.
                    _registerCertificateResult.postValue(true)
                }
                is ApiResponseWrapperExtra.Failure -> {
                    _error.postValue(result)
                }
            }
        }
    }
}
