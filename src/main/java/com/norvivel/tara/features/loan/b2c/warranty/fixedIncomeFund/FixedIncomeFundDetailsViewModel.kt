/*
 * Loads the fixed income fund list for a loan warranty and publishes the response once through a
 * one-shot LiveData. The request runs on the IO dispatcher with the national code from
 * preferences, and null ids and amount are sent as zero or empty. Failures go only to
 * handleFailureExtra and post nothing, so observers of fixedIncomeFundResult hear only of a
 * success.
 */
package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.config.db.ConfigRepository
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.loan.FixedIncomeFundResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FixedIncomeFundDetailsViewModel(
    private val loanRepository: LoanService,
    private val prefs: SharedPreferences,
    configRepository: ConfigRepository
) :
    BaseViewModel() {

    private val _fixedIncomeFundResult = SingleLiveEvent<FixedIncomeFundResponse>()
    var fixedIncomeFundResult: LiveData<FixedIncomeFundResponse> = _fixedIncomeFundResult
    var errorResult: LiveData<Boolean> = SingleLiveEvent()

    fun getFixedIncomeFund(
        contractId: String?,
        loanCategoryElementId: Long?,
        amount: Long?,
        warrantyTypeId: Long?
    ) {
        showProgress(true)
        // Read before launching; an absent key yields an empty string.
        val nationalCode =
            prefs.getString("nationalCode", "")
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loanRepository.fixedIncomeFundsListV5(
                nationalCode.orEmpty(),
                loanCategoryElementId ?: 0,
                contractId.orEmpty(),
                amount ?: 0,
                warrantyTypeId ?: 0
            )) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    // Uses postValue because the coroutine runs on the IO dispatcher.
                    _fixedIncomeFundResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(result)
                }
            }
        }
    }

    /**
     * Params are fetched from the config repository once, when the view model is built.
     */
    var param: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()
}
