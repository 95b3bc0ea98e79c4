/*
 * Fetches the postal address lines from the loan service and publishes either the lines or an
 * error flag for the fragment to observe. Each call shows progress, runs the request on the IO
 * dispatcher and hides progress on both outcomes. Results are posted rather than set because they
 * arrive off the main thread.
 */
package com.norvivel.tara.features.loan.b2c.warranty.check

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.loan.api2.LoanService

class PostalAddressViewModel(
    private val loanRepository: LoanService
) : BaseViewModel() {
    /**
     * This holds address lines, where the list itself or any entry may be null.
     */
    private val _postalAddressResult = SingleLiveEvent<List<String?>?>()
    var postalAddressResult: LiveData<List<String?>?> = _postalAddressResult
    private val _errorResult = SingleLiveEvent<Boolean>()
    var errorResult: LiveData<Boolean> = _errorResult

    fun getPostalAddress() {
        showProgress(true)
        this.viewModelScope.launch(Dispatchers.IO) {
            // The when covers both wrapper cases, and each one turns progress off before
            // publishing.
            when (val result = loanRepository.postalAddress()) {
                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    // On failure only the error flag is posted, and the list event is left
                    // untouched.
                    _errorResult.postValue(true)
                }

                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    result.value.let {
                        // This posts null when postAddressReport is absent, and the fragment
                        // ignores a null list.
                        _postalAddressResult.postValue(
                            it.postAddressReport?.stringList
                        )
                    }
                }
            }
        }
    }
}
