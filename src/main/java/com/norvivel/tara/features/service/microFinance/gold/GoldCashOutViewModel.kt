package com.norvivel.tara.features.service.microFinance.gold

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.cashout.CashOutApi
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.cashOut.CashOutFinalizeRequestDto
import com.norvivel.tara.data.cashOut.CashOutFinalizeResponseDto
import com.norvivel.tara.data.cashOut.CashOutRequestDto
import com.norvivel.tara.data.cashOut.CashOutResponseDto
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.data.profile.UserDto
import account.toAccountRequestParam
import app.validation.InputValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository

/**
 * Cash-out runs in two steps: cashOut creates a request and cashOutConfirm finalizes it by uid.
 */
class GoldCashOutViewModel(
    private val cashOutRepository: CashOutApi, private val profileRepository: ProfileRepository
) : BaseViewModel() {
    var userInfo: LiveData<UserDto>? = profileRepository.fetchUserInfo()

    /**
     * Results are SingleLiveEvents, so one response reaches observers once and is not replayed
     * when they re-subscribe.
     */
    private val _cashOutResult = SingleLiveEvent<CashOutResponseDto>()
    var cashOutResult: LiveData<CashOutResponseDto> = _cashOutResult

    private val _errorResult = SingleLiveEvent<Boolean>()
    var errorResult: LiveData<Boolean> = _errorResult

    private val _cashOutFinalizeResult = SingleLiveEvent<CashOutFinalizeResponseDto>()
    var cashOutFinalizeResult: LiveData<CashOutFinalizeResponseDto> = _cashOutFinalizeResult

    // Scope used for balance refreshes, independent of the view model scope
    val job = Job()
    /**
     * Refreshes launched here are not tied to viewModelScope, so clearing the view model does not
     * cancel them.
     */
    val scope = CoroutineScope(job + Dispatchers.IO)

    private fun bodyToCashOut(
        amount: Long,
        destinationIban: String,
        birthdate: String,
        nationalCode: String
    ): CashOutRequestDto =
        CashOutRequestDto(amount, destinationIban, birthdate.replace("/", "-"), nationalCode)

    fun cashOut(accountNumber: String, amount: String, destinationIban: String, birthdate: String, nationalCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = bodyToCashOut(
                InputValidator.parseAmount(amount),
                "IR${destinationIban}",
                birthdate,
                nationalCode
            )
            when (val response = cashOutRepository.cashOut(accountNumber, request)) {
                is ApiResponseWrapper.Success -> {
                    // postValue is required because this runs on the IO dispatcher, not the main
                    // thread.
                    _cashOutResult.postValue(response.value)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                    // Failures emit false after the shared failure handling has run.
                    _errorResult.postValue(false)
                }
            }
        }
    }

    fun cashOutConfirm(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = CashOutFinalizeRequestDto()
            when (val response = cashOutRepository.cashOutFinalize(uid, request)) {
                is ApiResponseWrapper.Success -> {
                    _cashOutFinalizeResult.postValue(response.value)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                    _errorResult.postValue(false)
                }
            }
        }
    }

    fun updateBalance(account: String) {
        scope.launch(Dispatchers.IO) {
            when (val response = profileRepository.getAccountNewBalance("9",
                AccountBalanceRequestDto(account.toAccountRequestParam()))) {
                is ApiResponseWrapper.Success -> {
                    // Only a successful response overwrites the stored balances; a failure leaves
                    // them as they were.
                    profileRepository.saveAccountsNewBalance(response.value.list)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                }
            }
        }
    }
}
