/*
 * Runs a two-step credit transfer for a view. checkingAccountToTransfer sends the current request
 * DTO, and a success posts the response. confirmAccountToTransfer then commits the transfer by
 * trace number, and confirmAccountToTransferEdit rejects it instead. Every call runs its
 * repository work on the IO dispatcher and returns results through LiveData with postValue. When
 * the check or confirm step fails, it passes the error to handleFailure and then signals
 * dismissResult.
 */
package com.norvivel.tara.features.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.db.ConfigRepository
import app.dispatch.ProfileRepository
import app.observer.SingleLiveEvent
import app.transfer.api.LoyaltyRepository
import kotlinx.coroutines.Job
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.data.transfer.CheckingAccountTransferRequestDto
import com.norvivel.tara.data.transfer.CheckingAccountTransferResponseDto
import com.norvivel.tara.data.transfer.ConfirmAccountTransferResponseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreditTransferViewModel(
    configRepository: ConfigRepository,
    private val transferRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Read once, when the ViewModel is built.
     */
    var paramsConfigInfo = configRepository.fetchParamsInfo()

    /**
     * Starts with 0L and is sent as it stands by checkingAccountToTransfer, so set it before that
     * call.
     */
    var checkingAccountTransferRequestDto: CheckingAccountTransferRequestDto =
        CheckingAccountTransferRequestDto(0L)


    private val _checkingAccountTransferResult =
        SingleLiveEvent<CheckingAccountTransferResponseDto>()
    var checkingAccountTransferResult: LiveData<CheckingAccountTransferResponseDto> =
        _checkingAccountTransferResult

    private val _confirmAccountTransferResult =
        SingleLiveEvent<ConfirmAccountTransferResponseDto>()
    var confirmAccountTransferResult: LiveData<ConfirmAccountTransferResponseDto> =
        _confirmAccountTransferResult

    /**
     * Set only to null, by contactInputCheck, which clears any error the view shows.
     */
    private val _contactError = SingleLiveEvent<String?>()
    /** The contact field's error; null clears it. */
    val contactError: LiveData<String?>? = _contactError
    val inputEnabled = MutableLiveData(true)
    val bankName = MutableLiveData<String?>()

    /** The contact field changed: its earlier error no longer holds. */
    fun contactInputCheck() = _contactError.postValue(null)

    private val _dismissResult =
        SingleLiveEvent<Boolean>()
    /**
     * Only ever posts true, after a failed check or confirm call, so the view can close.
     */
    var dismissResult: LiveData<Boolean> =
        _dismissResult

    /**
     * On success the view gets the check response on checkingAccountTransferResult. On failure it
     * gets no response, only the dismiss signal.
     */
    fun checkingAccountToTransfer(mobileNumber: String, accountNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = transferRepository.checkingAccountToTransfer(
                mobileNumber = mobileNumber, accountNumber = accountNumber,
                checkingAccountTransferRequestDto = checkingAccountTransferRequestDto
            )) {
                is ApiResponseWrapper.Success -> _checkingAccountTransferResult.postValue(
                    result.value
                )

                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    // Posted after handleFailure, so the base class reports the error before the
                    // view is told to dismiss.
                    _dismissResult.postValue(true)
                }
            }
        }
    }

    fun confirmAccountToTransfer(traceNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A success posts the response to confirmAccountTransferResult.
            when (val result = transferRepository.confirmAccountToTransfer(traceNumber)) {
                is ApiResponseWrapper.Success -> _confirmAccountTransferResult.postValue(
                    result.value
                )

                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _dismissResult.postValue(true)
                }
            }
        }
    }

    /**
     * Returns the launched Job, so the caller can cancel or join it. Neither outcome posts to any
     * LiveData here.
     */
    fun confirmAccountToTransferEdit(traceNumber: String) =
        viewModelScope.launch(Dispatchers.IO) {
            when (transferRepository.rejectAccountToTransfer(traceNumber)) {
                is ApiResponseWrapper.Success -> {

                }

                is ApiResponseWrapper.Failure -> {

                }
            }
        }

    fun updateBalanceNew(account : String) {
        // Runs on scope rather than viewModelScope, so clearing the ViewModel does not cancel it.
        // Only cancelling job does.
        scope.launch(Dispatchers.IO) {
            when (val result =
                profileRepository.getAccountNewBalance(
                    "9",
                    AccountBalanceRequestDto(listOf(account))
                )
            ) {
                is ApiResponseWrapper.Success ->
                    profileRepository.saveAccountsNewBalance(result.value.list)

                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }
            }
        }
    }

    val job = Job()
    /**
     * Declared after updateBalanceNew, but it is set up during construction, before any call can
     * use it.
     */
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)

}
