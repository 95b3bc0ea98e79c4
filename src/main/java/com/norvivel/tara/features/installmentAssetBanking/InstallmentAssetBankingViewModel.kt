/*
 * Backs the installment asset banking screen with two repository calls: one fetches the
 * installment list for an integer query parameter, and the other submits a loan payment. Each call
 * turns the progress indicator on, runs the request in viewModelScope on Dispatchers.IO, and turns
 * the indicator off once the result arrives. A Failure goes to BaseViewModel.handleFailure. A
 * Success is posted into a private SingleLiveEvent, which the screen reads through the matching
 * public LiveData property. loanPayment first packs its arguments into a request that holds a
 * single installment entry, then sends it together with the account number.
 */
package com.norvivel.tara.features.installmentAssetBanking

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api2.InstallmentAssetBankingRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.installmentAssetBanking.InstallmentAssetBankingBodyDto
import com.norvivel.tara.data.installmentAssetBanking.InstallmentAssetBankingResponseDto
import com.norvivel.tara.data.installmentAssetBanking.LoanPaymentInfoListDto
import com.norvivel.tara.data.installmentAssetBanking.LoanPaymentRequestDto
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InstallmentAssetBankingViewModel(
    private val installmentAssetBankingRepository: InstallmentAssetBankingRepository
) : BaseViewModel() {
    /**
     * Only this class posts to the mutable event; observers reach it through the LiveData-typed
     * property below.
     */
    private val _installmentAssetBankingResult: SingleLiveEvent<InstallmentAssetBankingResponseDto> =
        SingleLiveEvent()
    var installmentAssetBankingResult: LiveData<InstallmentAssetBankingResponseDto> =
        _installmentAssetBankingResult
    var statusResult: LiveData<Boolean> = SingleLiveEvent()

    private val _loanPaymentResult: SingleLiveEvent<IpgPurchaseResponseDto> =
        SingleLiveEvent()
    var loanPaymentResult: LiveData<IpgPurchaseResponseDto> =
        _loanPaymentResult

    fun getAllInstallmentAssetBanking(queryParameter: Int) {
        showProgress(true)
        // Because the work runs on an IO thread, results are delivered with postValue; calling
        // setValue off the main thread would throw.
        viewModelScope.launch(Dispatchers.IO) {
            val data = installmentAssetBankingBody(queryParameter)
            val result = installmentAssetBankingRepository
                .getAllInstallmentAssetBanking(data)
            // Progress is hidden before branching, so the indicator clears on both the Failure and
            // the Success outcome.
            showProgress(false)

            when (result) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    // Posts only the response body; the wrapper itself does not reach observers.
                    _installmentAssetBankingResult.postValue(result.value)
                }
            }
        }
    }

    private fun installmentAssetBankingBody(queryParameter: Int): InstallmentAssetBankingBodyDto {
        return InstallmentAssetBankingBodyDto(queryParameter)
    }

    fun loanPayment(
        id: String,
        dueDate: Long,
        refLoanNumber: String,
        totalAmount: Long,
        contractGroupType: String,
        accountNumber: String
    ) {
        showProgress(true)

        // accountNumber is not placed in the request DTO; it is passed to the repository as a
        // separate argument.
        viewModelScope.launch(Dispatchers.IO) {
            // Arguments are mapped by position to differently named parameters: dueDate becomes
            // applicationDate, refLoanNumber becomes referenceLoanNumber and totalAmount becomes
            // totalExpectedInterest.
            val data = valueToLoanPayment(
                id,
                dueDate,
                refLoanNumber,
                totalAmount,
                contractGroupType
            )
            val result = installmentAssetBankingRepository
                .loanPayment(
                    accountNumber,
                    loanPaymentRequestDto = data
                )
            showProgress(false)

            when (result) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    // Delivers the IPG purchase response from a successful payment call to whoever
                    // observes loanPaymentResult.
                    _loanPaymentResult.postValue(result.value)
                }
            }
        }
    }

    /**
     * Caller values keep their request fields. For example, loanPayment("A1", 1700, "L9", 500,
     * ...) yields one entry with id "A1", dueDate 1700 and totalAmount 500.
     */
    private fun valueToLoanPayment(
        referralId: String,
        applicationDate: Long,
        referenceLoanNumber: String,
        totalExpectedInterest: Long,
        contractGroupType: String
    ): LoanPaymentRequestDto {
        // The list is freshly created, so after apply it holds exactly one entry, built from the
        // caller's values.
        val paymentInfoList = arrayListOf<LoanPaymentInfoListDto>().apply {
            this.clear()
            add(
                LoanPaymentInfoListDto(
                    id = referralId,
                    totalAmount = totalExpectedInterest,
                    dueDate = applicationDate,
                    refLoanNumber = referenceLoanNumber
                )
            )
        }

        // contractGroupType is passed through unchanged; only the payment fields are wrapped into
        // the list.
        return LoanPaymentRequestDto(
            instalmentInfoList = paymentInfoList,
            contractGroupType = contractGroupType
        )
    }
}
