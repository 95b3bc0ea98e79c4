/*
 * Loads the user's installments and turns the response into the mixed separator-and-row list that
 * the categories adapter shows. getAllInstallment reads the stored mobile number and fetches on
 * the IO dispatcher. It toggles progress around the call, then posts either the built list to
 * installmentsResult or true to errorResult. generateInstallmentList puts overdue entries before
 * future ones, each group under its own separator label.
 */
package com.norvivel.tara.features.installment.integrateInstallment.installmentCategories

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.installment.InstallmentDataResponse
import com.norvivel.tara.data.installment.InstallmentUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.data.installment.InstallmentRepository

@StabilityInferred(parameters = 0)
class InstallmentCategoriesViewModel(
    private val installmentRepository: InstallmentRepository,
    private val prefs: SharedPreferences
) :
    BaseViewModel() {

    private val _installmentsResult: SingleLiveEvent<ArrayList<InstallmentUiModel>> =
        SingleLiveEvent()
    var installmentsResult: LiveData<ArrayList<InstallmentUiModel>> = _installmentsResult

    private val _errorResult: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var errorResult: LiveData<Boolean> = _errorResult


    /**
     * A null response or empty groups give an empty list, and a group with no entries gets no
     * separator. E.g. two overdue entries and no future ones produce a separator and then two
     * rows, three items in all.
     */
    private fun generateInstallmentList(response: InstallmentDataResponse?): ArrayList<InstallmentUiModel> {
        val items = ArrayList<InstallmentUiModel>()
        response?.overdueInstallments?.let {
            if (it.isNotEmpty()) {
                items.add(InstallmentUiModel.SeparatorModel("اقساط سررسید شده"))
                items.addAll(it)
            }
        }
        response?.futureInstallments?.let {
            if (it.isNotEmpty()) {
                items.add(InstallmentUiModel.SeparatorModel("اقساط آینده"))
                items.addAll(it)
            }
        }
        return items
    }

    fun getAllInstallment() {
        showProgress(true)
        // Falls back to the string 0 when no number was stored, and the request is still sent with
        // it.
        val mobile = prefs.getString("mobile", "0")
        // Results leave this coroutine through postValue because setValue may only be called on
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val response = installmentRepository.getAllCategoriesInstallments(mobile)
            // Progress is cleared before the result is examined, so it turns off on success and
            // failure alike.
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Success -> {
                    _installmentsResult.postValue(
                        generateInstallmentList(
                            response.value.data
                        )
                    )
                }

                is ApiResponseWrapper.Failure -> {
                    _errorResult.postValue(true)
                }
            }
        }
    }
}
