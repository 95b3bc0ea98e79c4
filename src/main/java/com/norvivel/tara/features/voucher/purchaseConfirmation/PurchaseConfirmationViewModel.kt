/*
 * Builds a voucher purchase request from the confirmation inputs, sends it through the voucher
 * repository on the IO dispatcher, and reports the outcome as one-shot LiveData events. Client
 * failures and any result code other than "0" both reach observers through errorResult as a
 * TopUpResponse, while other failures hide loading and go to the base class handler. On result
 * "0", a balance refresh for the charged account starts in a separate scope, and the success
 * response is posted without waiting for it.
 */
package com.norvivel.tara.features.voucher.purchaseConfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.dispatch.ProfileRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.data.voucher.AmountAccountNumber
import com.norvivel.tara.data.voucher.PurchaseVoucherBodyDto
import com.norvivel.tara.data.voucher.PurchaseVoucherResponseDto
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import voucher.api.VoucherRepository

class PurchaseConfirmationViewModel(
    private val profileRepository: ProfileRepository,
    private val voucherRepository: VoucherRepository
) : BaseViewModel() {

    /**
     * Only the non-client failure path posts this, so the success and client-error paths leave
     * hiding the loader to observers of the other events.
     */
    private val _hideLoading = SingleLiveEvent<Boolean>()
    var hideLoading: LiveData<Boolean> = _hideLoading

    /**
     * Carries two kinds of error: client failure payloads, and successful responses whose result
     * code is not "0", repackaged.
     */
    private val _errorResult = SingleLiveEvent<TopUpResponse>()
    var errorResult: LiveData<TopUpResponse> = _errorResult

    private val _purchaseVoucherResult = SingleLiveEvent<PurchaseVoucherResponseDto>()
    var purchaseVoucherResult: LiveData<PurchaseVoucherResponseDto> = _purchaseVoucherResult

    /**
     * This job and scope are separate from viewModelScope, so a balance refresh launched here does
     * not depend on the purchase coroutine.
     */
    val job: CompletableJob = Job()
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)

    /**
     * Returns the launched Job, and each call sends its own request.
     */
    fun purchaseVoucher(
        merchantsId: String,
        sumAmount: String,
        fullName: String?,
        accountNumber: String,
        nationalCode: String,
        activeForMobile: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        // This is a one-element list that pairs the full sum with the single account, so sumAmount
        // "50000" and account "123" give [("50000", "123")].
        val amountAccountNumber = arrayListOf<AmountAccountNumber>()
        amountAccountNumber.add(AmountAccountNumber(sumAmount, accountNumber))
        val voucherData = PurchaseVoucherBodyDto(
            merchantsId,
            sumAmount,
            fullName,
            amountAccountNumber,
            nationalCode,
            activeForMobile
        )
        when (val result = voucherRepository.purchaseVoucher(voucherData)) {
            is ApiResponseWrapperExtra.Failure -> {
                when (val internalErrorExtra = result.apiError) {
                    is ApiErrorExtra.ClientFailureExtra -> {
                        // The safe cast posts null when the internal error is not a TopUpResponse,
                        // so observers of errorResult must accept null.
                        _errorResult.postValue(internalErrorExtra.internalError as? TopUpResponse)
                        return@launch
                    }

                    else -> {
                        _hideLoading.postValue(true)
                        handleFailureExtra(result)
                    }
                }
            }

            is ApiResponseWrapperExtra.Success -> {
                val purchaseVoucherResponse = result.value
                // Only the exact string "0" counts as success, so a code such as "12" becomes a
                // TopUpResponse built from the result, description and doTime.
                if (purchaseVoucherResponse.result == "0") {
                    // updateBalance only launches work and returns, so the success event is posted
                    // before the new balance is saved.
                    updateBalance(accountNumber)
                    _purchaseVoucherResult.postValue(purchaseVoucherResponse)
                } else {
                    val extraErrorDto = TopUpResponse(
                        purchaseVoucherResponse.result,
                        purchaseVoucherResponse.description,
                        purchaseVoucherResponse.doTime
                    )
                    _errorResult.postValue(extraErrorDto)
                }
            }
        }
    }

    /**
     * Fetches the balance of one account and stores the returned list through the profile
     * repository; a failure is ignored, which leaves the stored balance as it was.
     */
    fun updateBalance(account: String) {
        scope.launch(Dispatchers.IO) {
            val requestBalance = AccountBalanceRequestDto(listOf(account))
            when (val result = profileRepository.getAccountNewBalance("9", requestBalance)) {
                is ApiResponseWrapper.Success -> {
                    val mAccountData = result.value
                    profileRepository.saveAccountsNewBalance(mAccountData.list)
                }

                is ApiResponseWrapper.Failure -> {}
            }
        }
    }
}
