/*
 * Runs the payment screen's network calls through the repositories on IO coroutines: a gateway
 * charge, a verification of a finished card payment, a purchase-status lookup and an account
 * balance refresh. Results are posted with postValue to one-shot SingleLiveEvent holders, which
 * are exposed as read-only LiveData. A successful charge fills _ipgChargeResult, which getPassword
 * reads afterwards, so getPassword returns null until a charge has succeeded. Verification
 * successes and status lookups both post to mpgVerifyChargeResult, while a failed verification
 * posts to mpgResult instead.
 */
package com.norvivel.tara.features.ipg

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.ipg.IpgPurchaseRequestDto
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusRequestDto
import com.norvivel.tara.data.ipg.MpgPurchaseVerifyRequestDto
import com.norvivel.tara.data.ipg.MpgPurchaseVerifyResponseDto
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import app.config.db.ConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import bill.BillRepository
import app.dispatch.ProfileRepository

class IpgViewModel(
    private val ipgRepository: BillRepository,
    configRepository: ConfigRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Both values are fetched once, when the view model is constructed, and this class does not
     * fetch them again.
     */
    var userInfoResult = profileRepository.fetchUserInfo()
    var paramsConfigInfo = configRepository.fetchParamsInfo()
    private val _ipgChargeResult =
        SingleLiveEvent<IpgPurchaseResponseDto>()

    var ipgChargeResult: LiveData<IpgPurchaseResponseDto> = _ipgChargeResult

    private val _errorIpgChargeResult = SingleLiveEvent<String?>()

    var errorIpgChargeResult: LiveData<String?> = _errorIpgChargeResult


    private val _mpgVerifyChargeResult = SingleLiveEvent<MpgPurchaseVerifyResponseDto>()

    var mpgVerifyChargeResult: LiveData<MpgPurchaseVerifyResponseDto> = _mpgVerifyChargeResult

    private val _mpgResult = SingleLiveEvent<MpgPurchaseVerifyResponseDto>()

    var mpgResult: LiveData<MpgPurchaseVerifyResponseDto> = _mpgResult

    /**
     * The balance refresh runs on this scope instead of viewModelScope, so clearing the view model
     * does not cancel it; only cancelling job stops it.
     */
    val job = Job()
    val scope = CoroutineScope(job + Dispatchers.IO)

    fun ipgCharge(amount: Long, accountNumber: String, contractGroupType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = ipgRepository.ipgCharge(valueToCharge(amount, accountNumber, contractGroupType))
            // On failure, handleFailure runs first and then the API error message is posted, and
            // that message may be null.
            when (result) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _errorIpgChargeResult.postValue(result.apiError.message)
                }
                is ApiResponseWrapper.Success -> {
                    _ipgChargeResult.postValue(result.value)
                }
            }
        }
    }


    /**
     * If verify is false, no request is sent and nothing is posted. Every argument except verify
     * is copied unchanged into the request DTO.
     */
    fun mpgVerifyCharge(invoice: String?, status: Boolean, amount: Long, pan: String, terminalId: String, message: String, respCode: String?, code: String, rrn: String, token: String?, packageName: String, date: Long, verify: Boolean) {
        if (verify) {
            viewModelScope.launch(Dispatchers.IO) {
                val result = ipgRepository.mpgVerifyCharge(
                    valueToVerifyCharge(invoice, status, amount, pan, terminalId, message, respCode, code, rrn, token, packageName, date))
                if (verify) {
                    when (result) {
                        is ApiResponseWrapper.Failure -> {
                            handleFailure(result)
                            // A failure goes to mpgResult, not mpgVerifyChargeResult. It carries
                            // false in the first field and null in all the others, so observers
                            // must watch both LiveData to see both outcomes.
                            _mpgResult.postValue(MpgPurchaseVerifyResponseDto(false, null, null, null, null, null, null, null, null))
                        }
                        is ApiResponseWrapper.Success -> {
                            _mpgVerifyChargeResult.postValue(result.value)
                        }
                    }
                }
            }
        }


    }

    private fun valueToCharge(amount: Long, accountNumber: String, contractGroupType: String): IpgPurchaseRequestDto {
        return IpgPurchaseRequestDto(amount, accountNumber, contractGroupType)
    }

    private fun valueToVerifyCharge(invoice: String?, status: Boolean, amount: Long, pan: String, terminalId: String, message: String, respCode: String?, code: String, rrn: String, token: String?, packageName: String, date: Long): MpgPurchaseVerifyRequestDto {
        // The fixed "Android" and version literals sit between token and packageName, so the
        // arguments must stay in the DTO constructor's order.
        return MpgPurchaseVerifyRequestDto(invoice, status, amount, pan, terminalId, message, respCode, code, rrn, token, "Android", packageName, "1.60.0", date)
    }

    // Replaces the leading digit of the number with the 98 country code
    fun phoneNumberMpg(phoneNumber: String): String {
        // For example, "09123456789" becomes "98" + "9123456789" = "989123456789". An empty string
        // makes deleteCharAt throw StringIndexOutOfBoundsException.
        return "98" + StringBuilder(phoneNumber).deleteCharAt(0).toString()
    }

    fun updateBalanceNew(account: String) {
        // The single account is sent as a one-item list. On success the returned list is saved
        // through the repository; on failure only handleFailure runs.
        scope.launch(Dispatchers.IO) {
            val result = profileRepository.getAccountNewBalance(
                "9",
                AccountBalanceRequestDto(
                    listOf(account)
                )
            )
            when (result) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }
                is ApiResponseWrapper.Success -> {
                    profileRepository.saveAccountsNewBalance(result.value.list)
                }
            }
        }
    }

    /** The user's IPG sign-in (the username of the last charge), asked for once the params are known. */
    fun getPassword() = _ipgChargeResult.value?.ipgUsername

    /** Looks the gateway purchase up by its reference and reports it as the payment's outcome. */
    fun purchaseById(refId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val status = ipgRepository.getPurchaseStatus(IpgPurchaseStatusRequestDto(refId))
            // The lookup counts as success only if the call succeeded and success is exactly true.
            // A failed call or a null success gives false, and handleFailure is not called here.
            val ok = status is ApiResponseWrapper.Success && status.value.success == true
            // refId goes in the third position, and result is set to the success or failure
            // constant to match ok.
            _mpgVerifyChargeResult.postValue(MpgPurchaseVerifyResponseDto(ok, null, refId, null, null, null, null, null, null,
                result = if (ok) IPG_PAYMENT_RESULT_SUCCESS else IPG_PAYMENT_RESULT_FAILURE))
        }
    }
}
