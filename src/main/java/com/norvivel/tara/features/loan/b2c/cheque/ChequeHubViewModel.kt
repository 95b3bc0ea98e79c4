/*
 * Loads cheque guide data for the hub screen and stores whether camera permission has been
 * requested. Both loaders turn progress on, call the loan service on the IO dispatcher with the
 * national code read from preferences, and then turn progress off. Failures go to the base failure
 * handler, and successes are posted to one shared stream that the fragment observes.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.ChequeRegisterGuideResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent

class ChequeHubViewModel constructor(
    private val prefs: SharedPreferences,
    private val loanRepository: LoanService
) : BaseViewModel() {

    /**
     * Both loaders post into this one stream, so an observer cannot tell which call produced a
     * response.
     */
    private val _chequeHubResult = SingleLiveEvent<ChequeRegisterGuideResponse>()
    var chequeHubResult: LiveData<ChequeRegisterGuideResponse> = _chequeHubResult

    fun getChequeHubData(
        contractId: String?, facilityTrade: String?, creditProvider: String?
    ) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Missing inputs become empty strings, so the request is still sent when the national
            // code or contract is absent.
            when (val result = loanRepository.getChequeHubDataV2(
                prefs.getString("nationalCode", "") ?: "",
                facilityTrade ?: "",
                creditProvider ?: "",
                contractId ?: ""
            )) {

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(result)
                }

                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    _chequeHubResult.postValue(result.value)
                }
            }
        }
    }

    fun getChequeHubDataV5(
        contractId: String?, loanCategoryElementId: Long?
    ) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the other loader, this one takes a category id instead of trade and provider,
            // and sends null as 0.
            when (val result = loanRepository.getChequeHubDataV5(
                prefs.getString("nationalCode", "") ?: "",
                loanCategoryElementId ?: 0,
                contractId ?: ""
            )) {

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(result)
                }

                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    _chequeHubResult.postValue(result.value)
                }
            }
        }
    }

    /**
     * Shares its key with the setter below; it reads false until the first camera request and
     * stays true after that.
     */
    fun isUserAskedPicPermissionBefore(): Boolean {
        val key = "userAskedPicPermissionsBefore"
        return prefs.getBoolean(key, false)
    }

    fun setUserAskedPicPermissionBefore() {
        val key = "userAskedPicPermissionsBefore"
        // apply writes to disk asynchronously, but later reads from the same preferences see the
        // new value at once.
        prefs.edit().putBoolean(key, true).apply()
    }
}
