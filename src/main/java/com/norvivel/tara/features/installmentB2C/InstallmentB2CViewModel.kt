/*
 * Loads the installment list for an order and pays a single installment, exposing each request's
 * progress through LiveData. Each call turns progress on, posts RequestStatus.Waiting, and runs
 * the repository call in viewModelScope on Dispatchers.IO. When the response arrives it turns
 * progress off and posts either RequestStatus.failed with the API error, after handleFailure, or
 * RequestStatus.Success. Observers read the public LiveData properties, and only this class posts
 * to the private events behind them.
 */
package com.norvivel.tara.features.installmentB2C

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.installmentAssetBanking.InstallmentAssetBankingBodyDto
import com.norvivel.tara.data.installmentAssetBanking.InstallmentB2CResponseDto
import com.norvivel.tara.data.installmentAssetBanking.LoanPaymentInfoListDto
import com.norvivel.tara.data.installmentAssetBanking.LoanPaymentRequestDto
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.api2.InstallmentAssetBankingRepository

class InstallmentB2CViewModel(
    private val installmentAssetBankingRepository: InstallmentAssetBankingRepository
) : BaseViewModel() {

    /**
     * Carries the state of the installment-list request; on success the returned items are wrapped
     * in CardInfo.
     */
    private val _installmentAssetBankingResult = SingleLiveEvent<RequestStatus<CardInfo?>>()
    var installmentAssetBankingResult: LiveData<RequestStatus<CardInfo?>> = _installmentAssetBankingResult

    var statusResult: LiveData<Boolean> = SingleLiveEvent<Boolean>()

    private val _loanPaymentResult = SingleLiveEvent<RequestStatus<TransactionInfo?>>()
    var loanPaymentResult: LiveData<RequestStatus<TransactionInfo?>> = _loanPaymentResult

    /**
     * Pays [amount] of contract [source]'s installment from account [number]: one installment
     * of the contract, due now.
     */
    fun payLoan(number: String, amount: Long, source: Int) =
        loanPayment(source.toString(), System.currentTimeMillis(), source.toString(), amount, "", number)

    fun getAllInstallmentAssetBanking(orderId: Int) {
        showProgress(true)
        // postValue works from any thread; because it hands values to the main thread
        // asynchronously, a very fast response can replace Waiting before observers see it.
        _installmentAssetBankingResult.postValue(RequestStatus.Waiting)
        viewModelScope.launch(Dispatchers.IO) {
            val param = InstallmentAssetBankingBodyDto(orderId)
            val response = installmentAssetBankingRepository.getAllInstallmentB2C(param)
            // Progress is switched off before branching, so it clears on both failure and success.
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                    _installmentAssetBankingResult.postValue(RequestStatus.failed(response.apiError))
                }
                is ApiResponseWrapper.Success -> {
                    _installmentAssetBankingResult.postValue(RequestStatus.Success(CardInfo(response.value.items)))
                }
            }
        }
    }

    /**
     * Sends a request holding exactly one installment entry. For example, payLoan("123", 5000, 42)
     * arrives here with id "42", dueDate set to the current time in milliseconds, refLoanNumber
     * "42", totalAmount 5000 and accountNumber "123".
     */
    fun loanPayment(
        id: String,
        dueDate: Long,
        refLoanNumber: String,
        totalAmount: Long,
        contractGroupType: String,
        accountNumber: String
    ) {
        showProgress(true)
        _loanPaymentResult.postValue(RequestStatus.Waiting)
        viewModelScope.launch(Dispatchers.IO) {
            val loanPaymentInfoListDtoList = arrayListOf<LoanPaymentInfoListDto>()
            loanPaymentInfoListDtoList.clear()
            // The entry takes id, refLoanNumber, dueDate, totalAmount in that order, which differs
            // from this method's parameter order, so arguments must be mapped by meaning and not
            // by position.
            loanPaymentInfoListDtoList.add(
                LoanPaymentInfoListDto(
                    id,
                    refLoanNumber,
                    dueDate,
                    totalAmount
                )
            )
            val param = LoanPaymentRequestDto(
                contractGroupType,
                loanPaymentInfoListDtoList
            )
            // The account number goes to the repository separately from the request body.
            val response = installmentAssetBankingRepository.loanPayment(
                accountNumber,
                param
            )
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                    _loanPaymentResult.postValue(RequestStatus.failed(response.apiError))
                }
                is ApiResponseWrapper.Success -> {
                    // The success value is the response body itself, with no wrapping as done for
                    // the installment list.
                    _loanPaymentResult.postValue(RequestStatus.Success(response.value))
                }
            }
        }
    }
}
