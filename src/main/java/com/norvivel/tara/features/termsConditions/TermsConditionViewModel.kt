/*
 * Loads every terms entry from the config repository on the IO dispatcher and exposes them as a
 * one-shot event. The progress indicator is shown around the repository call. A success response
 * is read as a list of TermsDto, whose first entry's value list is posted. A failure response is
 * handed to handleFailure and posts nothing.
 */
package com.norvivel.tara.features.termsConditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.config.db.ConfigRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.config.TermsConditionsDto
import com.norvivel.tara.data.config.TermsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TermsConditionViewModel(private val configRepository: ConfigRepository) : BaseViewModel() {

    private val _termsConditionsResult = SingleLiveEvent<ArrayList<TermsConditionsDto>>()
    var termsConditionsResult: LiveData<ArrayList<TermsConditionsDto>> = _termsConditionsResult

    /**
     * The returned Job lets callers wait for or cancel the load. The fragment ignores it.
     */
    fun getAllTermsConditions(): Job = viewModelScope.launch(Dispatchers.IO) {
        showProgress(true)
        val response = configRepository.getAllTermsConditions(896)
        // Progress is hidden before the response is inspected, so it also clears on failure.
        showProgress(false)
        when (response) {
            is ApiResponseWrapper.Success -> {
                // The success value is treated as a list of TermsDto whose value field holds the
                // displayed items.
                val data = response.value as List<TermsDto>
                // Only the first entry's value list is shown; any later entries in the response
                // are ignored, and an empty response posts nothing.
                data.firstOrNull()?.let { _termsConditionsResult.postValue(it.value) }
            }

            is ApiResponseWrapper.Failure -> handleFailure(response)
        }
    }

}
