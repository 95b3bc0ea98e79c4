/*
 * Loads every voucher merchant on Dispatchers.IO and reports the outcome through two LiveData
 * streams. A successful call whose result code is "0" posts the DTO to voucherMerchantsResult.
 * Every other outcome posts to errorResult, and most of them also go to the base class's
 * handleFailureExtra. Progress is shown around the repository call and hidden before the response
 * is examined. accountsInfoResult is taken from the profile repository once, when the view model
 * is built.
 */
package com.norvivel.tara.features.voucher.merchant

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.voucher.VoucherMerchantsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository
import voucher.api.VoucherRepository

class VoucherMerchantsViewModel(
    private val profileRepository: ProfileRepository,
    private val voucherRepository: VoucherRepository,
) : BaseViewModel() {

    var accountsInfoResult: LiveData<List<AccountDto>?> = profileRepository.fetchAccountsInfo()

    private val mutableVoucherMerchantsResult = SingleLiveEvent<VoucherMerchantsDto>()
    var voucherMerchantsResult: LiveData<VoucherMerchantsDto> = mutableVoucherMerchantsResult

    private val mutableErrorResult = SingleLiveEvent<String?>()
    var errorResult: LiveData<String?> = mutableErrorResult

    fun getAllVoucherMerchants(): Job {
        // Every update uses postValue because this coroutine runs on an IO thread, where
        // LiveData.setValue may not be called.
        return viewModelScope.launch(Dispatchers.IO) {
            showProgress(true)

            val apiResponse = voucherRepository.getAllVoucherMerchants()

            showProgress(false)

            when (apiResponse) {
                is ApiResponseWrapperExtra.Success -> {
                    val data = apiResponse.value as VoucherMerchantsDto
                    // A Success still carries a result code, and only "0" counts as success. Any
                    // other code is wrapped as a ClientFailureExtra holding a TopUpResponse built
                    // from the response's result and description, so handleFailureExtra treats it
                    // like a client failure.
                    if (data.result == "0")   mutableVoucherMerchantsResult.postValue(data)
                    else {
                        mutableErrorResult.postValue("")

                        handleFailureExtra(
                            ApiResponseWrapperExtra.Failure(
                                ApiErrorExtra.ClientFailureExtra(
                                    TopUpResponse(data.result, data.description, "")
                                )
                            )
                        )
                    }

                }

                is ApiResponseWrapperExtra.Failure -> {
                    // A client failure posts the description of its TopUpResponse payload, or null
                    // when the payload is some other type, and it skips handleFailureExtra. Every
                    // other error goes to handleFailureExtra.
                    if (apiResponse.apiError is ApiErrorExtra.ClientFailureExtra) {
                        val failureResult: TopUpResponse? =
                            (apiResponse.apiError as ApiErrorExtra.ClientFailureExtra).internalError as? TopUpResponse
                        mutableErrorResult.postValue(failureResult?.description)
                    } else {
                        mutableErrorResult.postValue("")
                        handleFailureExtra(apiResponse)
                    }
                }
            }
        }
    }
}
