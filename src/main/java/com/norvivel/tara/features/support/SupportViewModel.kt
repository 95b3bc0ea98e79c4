/*
 * Loads the parameter list from the repository on the IO dispatcher, toggling the progress
 * indicator around the call. Successful entries are kept in memory so that getUrl can look up a
 * value by key. Failures go to the base class handler and leave the stored list unchanged.
 */
package com.norvivel.tara.features.support

import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.params.ParamsResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import params.ParamsRepository

class SupportViewModel(
    private val paramsRepository: ParamsRepository
) : BaseViewModel() {
    private val paramsResult = arrayListOf<ParamsResponseDto?>()
    private val _paramsResult = SingleLiveEvent<List<ParamsResponseDto>>()

    fun getParams() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = paramsRepository.getParams()) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    _paramsResult.postValue(result.value)
                    // Each successful load appends rather than replaces, so repeated calls add
                    // duplicate keys, and getUrl then returns the earliest match.
                    paramsResult.addAll(result.value)
                }
            }
        }
    }

    /**
     * Returns an empty string before any parameters have loaded, when no entry has the key, or
     * when the matching entry's value is null.
     */
    fun getUrl(key: String): String {
        return if (paramsResult.any()) {
            paramsResult.firstOrNull { dto -> dto?.key == key }?.value ?: ""
        } else
            ""
    }
}
