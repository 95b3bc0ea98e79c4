/*
 * Backs the cash-in screen by exposing the user profile and parameter config loaded at
 * construction, fetching the KYC cash-in level config and then the user's levels, and sending IPG
 * charge requests. Every network call runs on Dispatchers.IO inside viewModelScope. Each call
 * posts either a result or an error into a private event holder, and each holder is exposed as a
 * read-only LiveData. Levels are requested only after the config request succeeds. Config and
 * level failures share the levelError stream, so the screen watches one error channel for both.
 */
package com.norvivel.tara.features.cashIn

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.dispatch.ProfileRepository
import app.config.db.ConfigRepository
import app.observer.SingleLiveEvent
import app.validation.InputValidator
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.ipg.CashInLevelItem
import com.norvivel.tara.data.ipg.CashInLevelResponse
import com.norvivel.tara.data.ipg.IpgPurchaseRequestDto
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.profile.UserDto
import bill.BillRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class CashInViewModel(
    private val ipgRepository: BillRepository,
    configRepository: ConfigRepository,
    private val profileRepository: ProfileRepository,
) : BaseViewModel() {
    var userInfoResult: LiveData<UserDto?>
    var paramsConfigInfo: LiveData<List<ParamDto>>?
    private val _ipgChargeResult = SingleLiveEvent<IpgPurchaseResponseDto>()
    var ipgChargeResult: LiveData<IpgPurchaseResponseDto> = _ipgChargeResult
    private val _errorIpgChargeResult = SingleLiveEvent<ApiResponseWrapper.Failure>()
    var errorIpgChargeResult: LiveData<ApiResponseWrapper.Failure> =
        _errorIpgChargeResult
    private val _LevelResult = SingleLiveEvent<CashInLevelResponse>()
    var levelResult: LiveData<CashInLevelResponse> = _LevelResult
    private val _LevelError = SingleLiveEvent<String>()
    var levelError: LiveData<String> = _LevelError
    var levelConfigResult: LiveData<List<CashInLevelItem>> = SingleLiveEvent()
    /**
     * Filled only by a successful getKycCashInLevelConfig and empty until then, so anything that
     * reads it earlier sees no sections.
     */
    var cashInConfig: List<CashInLevelItem> = emptyList()
    /**
     * This is a plain field rather than LiveData, so nothing is notified when it changes, and
     * callers read it when they need it.
     */
    var userCheckedRules = false
    val levelSelected = SingleLiveEvent<CashInLevelItem?>()

    fun onUserCheckedRules(checked: Boolean) { userCheckedRules = checked }

    /**
     * Uses setValue, so it must be called on the main thread, unlike the network results, which
     * are posted from IO threads.
     */
    fun onLevelSelected(item: CashInLevelItem?) { levelSelected.value = item }

    /** Charges the amount typed (digits only) into the card's account through the IPG. */
    fun addServiceTransaction(cardNo: String, amount: String, desc: String) =
        ipgCharge(InputValidator.parseAmount(amount), cardNo, "", desc)

    /**
     * This class assigns both sources only here, once per instance, and never refreshes them
     * itself.
     */
    init {
        userInfoResult = profileRepository.fetchUserInfo()
        paramsConfigInfo = configRepository.fetchParamsInfo()
    }

    fun getCashInLevel() {
        // postValue hands the result to the main thread, and if several posts land before
        // delivery, only the last value is delivered.
        viewModelScope.launch(Dispatchers.IO) {
            when (val it = ipgRepository.getCashInLevel()) {
                is ApiResponseWrapper.Success -> {
                    _LevelResult.postValue(it.value)
                }

                is ApiResponseWrapper.Failure -> {
                    _LevelError.postValue(it.apiError.message)
                }
            }
        }
    }

    fun getKycCashInLevelConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            // The 3000 ms limit covers only the config request, because getCashInLevel starts its
            // own coroutine. If the limit is reached the block is cancelled, and neither a result
            // nor an error is posted.
            withTimeout(3000L) {
                when (val it = ipgRepository.getKycCashInLevelConfig("kycCashIn", "cashIn", 896)) {
                    is ApiResponseWrapper.Success -> {
                        // Sections of the first item of the first config entry
                        cashInConfig = it.value[0].value[0].sections
                        // Levels are fetched only after cashInConfig is set, so the level result
                        // always arrives after the config. A config failure posts its message to
                        // the level error and skips this call.
                        getCashInLevel()
                    }

                    is ApiResponseWrapper.Failure -> {
                        _LevelError.postValue(it.apiError.message)
                    }
                }
            }
        }
    }

    /**
     * Success and failure go to separate streams, and the failure stream keeps the whole wrapper
     * rather than just its message, unlike the level calls.
     */
    fun ipgCharge(amount: Long, accountNumber: String, contractGroupType: String, description: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val it = ipgRepository.ipgCharge(
                valueToCharge(amount, accountNumber, contractGroupType, description)
            )) {
                is ApiResponseWrapper.Failure -> _errorIpgChargeResult.postValue(it)
                is ApiResponseWrapper.Success -> _ipgChargeResult.postValue(it.value)
            }
        }
    }

    /**
     * Wraps the caller's values unchanged into the request body, and a null description stays
     * null.
     */
    private fun valueToCharge(
        amount: Long,
        accountNumber: String,
        contractGroupType: String,
        description: String? = null
    ): IpgPurchaseRequestDto =
        IpgPurchaseRequestDto(
            amount = amount,
            externalAccountNumber = accountNumber,
            contractGroupType = contractGroupType,
            description = description
        )
}
