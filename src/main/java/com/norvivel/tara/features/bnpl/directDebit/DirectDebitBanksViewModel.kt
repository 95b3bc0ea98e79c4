/*
 * Loads the direct-debit bank list from the API on the IO dispatcher and posts it to a live event
 * that the fragment observes. A successful response is also kept in items, so the fragment can
 * filter it locally without fetching again. Transport failures and responses whose result code is
 * not "1" both go to the base class's handleFailure. Progress is switched on before the request
 * and off as soon as it returns, whatever the outcome.
 */
package com.norvivel.tara.features.bnpl.directDebit

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.Details
import com.norvivel.tara.appUtilities.base.network.InternalError
import com.norvivel.tara.data.bnpl.directDebit.DirectDebitBankDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.network.directdebit.DirectDebitApi

class DirectDebitBanksViewModel(private val bnplDirectDebitRepository: DirectDebitApi) :
    BaseViewModel() {

    /**
     * Written only from the background coroutine, which is why postValue is used rather than
     * setValue.
     */
    private val _bankListResult = SingleLiveEvent<List<DirectDebitBankDto>>()
    var bankListResult: LiveData<List<DirectDebitBankDto>> = _bankListResult

    /**
     * The fragment's search source. It stays empty until the first successful fetch.
     */
    var items = mutableListOf<DirectDebitBankDto>()

    var errorResult: LiveData<Boolean> = SingleLiveEvent()

    fun getBankList() {
        showProgress(true)

        viewModelScope.launch(Dispatchers.IO) {
            val result = bnplDirectDebitRepository.getBankList()
            // This runs before the result is inspected, so both the success and failure paths
            // clear the progress indicator.
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> handleFailure(result)
                is ApiResponseWrapper.Success -> {
                    val bankList = result.value

                    // Any result code other than "1" is reported as a client failure
                    if (bankList.result != "1") {
                        // The code is converted with toInt(), so a response with result "3"
                        // becomes a ClientFailure whose details carry 3 and the server
                        // description.
                        handleFailure(
                            ApiResponseWrapper.Failure(
                                ApiError.ClientFailure(
                                    InternalError(
                                        Details(
                                            bankList.result.toInt(),
                                            bankList.description
                                        )
                                    )
                                )
                            )
                        )
                        // Returning here leaves both the posted list and items as they were after
                        // any previous fetch.
                        return@launch
                    }

                    _bankListResult.postValue(bankList.bankObjectList)
                    // items is refilled on each fetch, so the search source holds each bank once.
                    items.clear()
                    items.addAll(bankList.bankObjectList)
                }
            }
        }
    }

}
