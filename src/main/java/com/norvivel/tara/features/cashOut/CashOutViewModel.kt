package com.norvivel.tara.features.cashOut

import app.validation.InputValidator
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.cashout.CashOutApi
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.cashOut.CashOutFinalizeRequestDto
import com.norvivel.tara.data.cashOut.CashOutFinalizeResponseDto
import com.norvivel.tara.data.cashOut.CashOutRequestDto
import com.norvivel.tara.data.cashOut.CashOutResponseDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.data.profile.UserDto
import app.config.db.ConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository

class CashOutViewModel(
    configRepository: ConfigRepository,
    private val cashOutRepository: CashOutApi,
    private val profileRepository: ProfileRepository,
) : BaseViewModel() {

    var paramsConfigInfo: LiveData<List<ParamDto>> =
        configRepository.fetchParamsInfo()

    var userInfo: LiveData<UserDto?> = profileRepository.fetchUserInfo()

    private val _cashOutResult = SingleLiveEvent<CashOutResponseDto?>()
    var cashOutResult: LiveData<CashOutResponseDto?> = _cashOutResult

    private val _errorResult = SingleLiveEvent<Boolean?>()
    var errorResult: LiveData<Boolean?> = _errorResult

    private val _cashOutFinalizeResult =
        SingleLiveEvent<CashOutFinalizeResponseDto?>()
    var cashOutFinalizeResult: LiveData<CashOutFinalizeResponseDto?> =
        _cashOutFinalizeResult

    /**
     * This scope is not tied to viewModelScope, so work launched in it is not cancelled when the
     * ViewModel is cleared.
     */
    val job: Job = Job()
    val scope = CoroutineScope(job + Dispatchers.IO)

    // The service expects the birth date with dashes instead of slashes
    private fun bodyToCashOut(
        amount: Long,
        destinationIban: String,
        birthdate: String,
        nationalCode: String
    ): CashOutRequestDto = CashOutRequestDto(
        amount,
        destinationIban,
        birthdate.replace("/", "-"),
        nationalCode,
    )

    fun cashOut(accountNumber: String, amount: String, destinationIban: String, birthdate: String, nationalCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A birthdate of "1370/01/15" is sent as "1370-01-15".
            val cashOutRequestDto = bodyToCashOut(
                InputValidator.parseAmount(amount),
                "IR$destinationIban",
                birthdate,
                nationalCode,
            )
            // postValue is used because this runs on an IO thread, not the main thread.
            when (val result = cashOutRepository.cashOut(accountNumber, cashOutRequestDto)) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    // Both calls post false on failure; true is never posted.
                    _errorResult.postValue(false)
                }

                is ApiResponseWrapper.Success -> _cashOutResult.postValue(result.value)
            }
        }
    }

    fun cashOutConfirm(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The finalize body is built empty; the uid alone identifies which cash-out is
            // confirmed.
            val cashOutFinalizeRequestDto = CashOutFinalizeRequestDto()
            when (val result =
                cashOutRepository.cashOutFinalize(uid, cashOutFinalizeRequestDto)) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _errorResult.postValue(false)
                }

                is ApiResponseWrapper.Success -> _cashOutFinalizeResult.postValue(result.value)
            }
        }
    }


    fun updateBalance(account: String) {
        // Runs in the standalone scope rather than viewModelScope, so a balance refresh can finish
        // after the screen is gone.
        scope.launch(Dispatchers.IO) {

            when (val result = profileRepository.getAccountNewBalance(
                "9",
                AccountBalanceRequestDto(listOf(account))
            )) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    // Stored balances change only on success; a failure leaves them as they were.
                    profileRepository.saveAccountsNewBalance(result.value.list)
                }
            }
        }
    }
}
