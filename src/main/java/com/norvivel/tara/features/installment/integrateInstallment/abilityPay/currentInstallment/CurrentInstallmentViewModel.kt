/*
 * Loads pages of a contract's unpaid installments and submits payments for them, publishing each
 * outcome through one-shot LiveData events. getDetailsUnpaidInstallments records the server's
 * total in count and merges each page into loaded. payInstallment then builds a request from the
 * loaded entries whose ids were selected and hands it to payInstallmentsShortcut. Repository calls
 * run on Dispatchers.IO, which is why results are delivered with postValue. Paging depends on
 * isFirstTime and count, and only a successful load changes either of them.
 */
package com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.data.installment.InstallmentRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import com.norvivel.tara.data.helpers.ApiError
import com.norvivel.tara.data.helpers.Result
import com.norvivel.tara.data.installment.CurrentInstallmentItemResponse
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CurrentInstallmentViewModel(
    private val installmentRepository: InstallmentRepository,
    private val prefs: SharedPreferences
) : BaseViewModel() {

    /**
     * Holds totalElements from the most recent successful load, or 0 when the response has no
     * instalments block.
     */
    var count = 0

    private val _installmentsResult = SingleLiveEvent<Result<List<CurrentInstallmentItemResponse>?>>()
    var installmentsResult: LiveData<Result<List<CurrentInstallmentItemResponse>?>> = _installmentsResult

    private val _payInstallmentsResult = SingleLiveEvent<Result<BnplMultiPayResponseDto?>>()
    var payInstallmentsResult: LiveData<Result<BnplMultiPayResponseDto?>> = _payInstallmentsResult

    private val _errorResult = SingleLiveEvent<Result<Nothing>>()
    var errorResult: LiveData<Result<Nothing>> = _errorResult

    private val _errorPayResult = SingleLiveEvent<Result<Nothing>>()
    var errorPayResult: LiveData<Result<Nothing>> = _errorPayResult

    /** The installments loaded so far, so that selected ids can be paid. */
    private val loaded = arrayListOf<CurrentInstallmentItemResponse>()

    /** Pays the installments with [ids] of contract [contractId]; [type] is the payment kind. */
    fun payInstallment(type: Long, contractId: Long, ids: ArrayList<String>) {
        // Ids are compared as strings, so a selected id that matches no loaded item is left out of
        // the payment without any error.
        val items = loaded.filter { it.id.toString() in ids }
        // The total is the sum of the chosen amounts; for example, items of 1200 and 800 give
        // 2000. The type is sent as its decimal string and no account number is passed.
        payInstallmentsShortcut(
            ArrayList(items.map { OverViewInstallmentItem(it.id, it.expirationDate, it.refLoanNumber.toString(), it.amount) }),
            items.sumOf { it.amount }, type.toString(), null
        )
    }

    /**
     * Lets the first request through before count is known. It stays true until a load succeeds,
     * so a failed first load can be repeated.
     */
    var isFirstTime = true

    fun getDetailsUnpaidInstallments(installmentType: String, contractId: Long, page: Int) {
        val mobile = prefs.getString("mobile", "0")
        // Pages hold 50 items; stop once every item has been loaded
        if (isFirstTime || page * 50 < count) {
            showProgress(true)
            _installmentsResult.postValue(Result.Loading)
            viewModelScope.launch(Dispatchers.IO) {
                val result = installmentRepository.getDetailsUnpaidInstallments(
                    installmentType,
                    contractId,
                    page,
                    mobile
                )
                showProgress(false)
                when (result) {
                    is ApiResponseWrapper.Failure -> {
                        // Only a ClientFailure supplies a message here; any other failure becomes
                        // a ServerError with a null message. The same error is posted to both
                        // installmentsResult and errorResult.
                        val error = Result.Error(ApiError.ServerError((result.apiError as? com.norvivel.tara.appUtilities.base.network.ApiError.ClientFailure)?.internalError?.message))
                        _installmentsResult.postValue(error)
                        _errorResult.postValue(error)
                    }
                    is ApiResponseWrapper.Success -> {
                        isFirstTime = false
                        count = result.value.data.instalments?.totalElements ?: 0
                        result.value.data.instalments?.items?.let { items ->
                            loaded.removeAll { old -> items.any { it.id == old.id } }
                            loaded.addAll(items)
                        }
                        // Only this page's items are posted, not the accumulated list, and the
                        // value is null when the response has no instalments.
                        _installmentsResult.postValue(Result.Success(result.value.data.instalments?.items))
                    }
                }
            }
        }
    }

    /**
     * Unlike payInstallmentsShortcut, this variant never toggles progress. On failure it also
     * posts Result.Message(null) to errorPayResult after calling handleFailure.
     */
    fun payInstallments(installments: ArrayList<OverViewInstallmentItem>, totalAmount: Long, type: String, accountNumber: String?) {
        val mobile = prefs.getString("mobile", "0")
        viewModelScope.launch(Dispatchers.IO) {
            val payModel = InstallmentPayRequestDto(
                installments,
                totalAmount,
                type,
                accountNumber
            )

            when (val result = installmentRepository.paymentInstallments(payModel, mobile)) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _errorPayResult.postValue(Result.Message(null))
                }
                is ApiResponseWrapper.Success -> _payInstallmentsResult.postValue(Result.Success(result.value.data))
            }
        }
    }

    /**
     * Progress is shown before the launch and hidden in both branches. Failures go only to
     * handleFailure, so errorPayResult is never posted from this path.
     */
    fun payInstallmentsShortcut(installments: ArrayList<OverViewInstallmentItem>, totalAmount: Long, type: String, accountNumber: String?) {
        showProgress(true)
        val mobile = prefs.getString("mobile", "0")
        viewModelScope.launch(Dispatchers.IO) {
            val payModel = InstallmentPayRequestDto(
                installments,
                totalAmount,
                type,
                accountNumber
            )

            when (val result = installmentRepository.paymentInstallments(payModel, mobile)) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(result)
                }
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    _payInstallmentsResult.postValue(Result.Success(result.value.data))
                }
            }
        }
    }
}
