/*
 * Runs a cash-out flow: it loads the cash-out limit parameters, sends a transfer request, confirms
 * that transfer by uid and refreshes an account balance. Each network or database call runs on the
 * IO dispatcher and posts Success or error to a private SingleLiveEvent, which is exposed as
 * read-only LiveData. A successful request stores its uid in cashOutUid, so a later confirmation
 * can leave the uid empty. Failures go through handleFailure from BaseViewModel before the error
 * is posted.
 */
package com.norvivel.tara.features.cashOut

import app.validation.InputValidator
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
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
    private val configRepository: ConfigRepository,
    private val cashOutRepository: CashOutApi,
    private val profileRepository: ProfileRepository,
) : BaseViewModel() {

    private val _paramsConfigInfo = SingleLiveEvent<Resource<ParamDto>>()
    /** The cash-out limits, loaded once the identity step is passed. */
    var paramsConfigInfo: LiveData<Resource<ParamDto>>? = _paramsConfigInfo

    /**
     * Every user the repository emits is wrapped as Success, so observers of userInfo never see
     * Loading or an error.
     */
    var userInfo: LiveData<Resource<UserDto>> = profileRepository.fetchUserInfo().map { Resource.Success(it) }

    private val _cashOutResult = SingleLiveEvent<Resource<CashOutResponseDto>>()
    var cashOutResult: LiveData<Resource<CashOutResponseDto>> = _cashOutResult

    /** The confirmation's answer, whose status tells whether the transfer went through. */
    private val _errorResult = SingleLiveEvent<Resource<CashOutFinalizeResponseDto>>()
    var errorResult: LiveData<Resource<CashOutFinalizeResponseDto>> = _errorResult

    private val _cashOutFinalizeResult =
        SingleLiveEvent<Resource<CashOutFinalizeResponseDto>>()
    var cashOutFinalizeResult: LiveData<Resource<CashOutFinalizeResponseDto>> =
        _cashOutFinalizeResult

    /** The amount typed before going back to the identity step. */
    var cashOutAmount = ""
    /** The uid of the last cash-out request, which its confirmation names. */
    var cashOutUid = ""

    /**
     * Loading is set with value rather than postValue, so this must be called on the main thread;
     * the result is posted later from IO.
     */
    fun getCashOutParamsConfig(nationalCode: String, dateOfBirth: String) {
        _paramsConfigInfo.value = Resource.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // Picks the first entry whose maxCashOut is neither null nor zero; for limits [null,
            // 0, 5000000] the third is chosen. A null list, or one where every limit is zero,
            // posts Success(null).
            val params = configRepository.suspendFetchParamsInfo().orEmpty().firstOrNull { (it.maxCashOut ?: 0L) != 0L }
            _paramsConfigInfo.postValue(Resource.Success(params))
        }
    }

    fun saveCashOutInputs(amount: String) {
        cashOutAmount = amount
    }

    fun requestCashOut(amount: String, nationalCode: String, dateOfBirth: String, accountNumber: String, iban: String) {
        _cashOutResult.value = Resource.Loading
        cashOut(accountNumber, amount, iban, dateOfBirth, nationalCode)
    }

    /**
     * An empty uid falls back to cashOutUid, which only a successful cashOut sets; if no request
     * has succeeded, it stays empty.
     */
    fun checkTransferStatus(uid: String) = cashOutConfirm(uid.ifEmpty { cashOutUid })

    /**
     * updateBalance launches in this scope rather than in viewModelScope, so its work stops only
     * when job is cancelled.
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

    /**
     * Called directly, this posts no Loading first; requestCashOut sets Loading before calling it.
     */
    fun cashOut(accountNumber: String, amount: String, destinationIban: String, birthdate: String, nationalCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The IBAN gets an "IR" prefix here, so callers pass it without one, and a birthdate
            // written as "a/b/c" is sent as "a-b-c".
            val cashOutRequestDto = bodyToCashOut(
                InputValidator.parseAmount(amount),
                "IR$destinationIban",
                birthdate,
                nationalCode,
            )
            when (val result = cashOutRepository.cashOut(accountNumber, cashOutRequestDto)) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _cashOutResult.postValue(Resource.error(result))
                }

                is ApiResponseWrapper.Success -> {
                    // The uid is stored before the success is posted, so an observer reacting to
                    // it can confirm with an empty uid.
                    cashOutUid = result.value.uid
                    _cashOutResult.postValue(Resource.Success(result.value))
                }
            }
        }
    }

    fun cashOutConfirm(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The confirmation body uses its defaults; only the uid in the call names the
            // transfer.
            val cashOutFinalizeRequestDto = CashOutFinalizeRequestDto()
            when (val result =
                cashOutRepository.cashOutFinalize(uid, cashOutFinalizeRequestDto)) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    // Both the failure and the success of a confirmation go to _errorResult, so
                    // observers of errorResult receive successful answers too.
                    _errorResult.postValue(Resource.error(result))
                }

                is ApiResponseWrapper.Success -> _errorResult.postValue(Resource.Success(result.value))
            }
        }
    }


    fun updateBalance(account: String) {
        scope.launch(Dispatchers.IO) {

            // The account is sent as a one-element list. On success, the reply's list is handed to
            // saveAccountsNewBalance; on failure, only handleFailure runs and nothing is posted.
            when (val result = profileRepository.getAccountNewBalance(
                "9",
                AccountBalanceRequestDto(listOf(account))
            )) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    profileRepository.saveAccountsNewBalance(result.value.list)
                }
            }
        }
    }
}
