/*
 * Loads the data for a micro-investing dashboard from remote services: banners, providers, one
 * config entry, a wallet account and the user's assets. Each fetch method starts a coroutine on
 * Dispatchers.IO in viewModelScope and posts its result to a private SingleLiveEvent, which
 * observers read through the matching LiveData property. Client failures on the providers and
 * assets calls go to their own error streams as a message string, while other failures go to the
 * base class handlers. The calls do not depend on each other, and only the assets call reads
 * prefs.
 */
package com.norvivel.tara.features.service.microFinance.gold.dashboard

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.valnovio.api.MicroInvestmentApi
import app.valnovio.api.MicroInvestmentKycApi
import app.observer.SingleLiveEvent
import app.remote2.MerchantsRemoteService
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.MIWalletsRequest
import com.norvivel.tara.data.microInvestment.MicroFinanceProviderItem
import com.norvivel.tara.data.microInvestment.MicroInvestingConfigItem
import com.norvivel.tara.data.microInvestment.UserAllAssetsResponse
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * prefs supplies the stored mobileId, and the two investment services split the calls: the
 * Extra-wrapped API serves providers and assets, and the legacy KYC API serves config and wallets.
 */
class MicroInvestingDashboardViewModel(
    val prefs: SharedPreferences,
    private val merchantsRepository: MerchantsRemoteService,
    private val microInvestmentRepository: MicroInvestmentApi,
    private val microInvestmentRepositoryLegacy: MicroInvestmentKycApi
) : BaseViewModel() {

    /**
     * Each private SingleLiveEvent is paired with a LiveData view of the same event, so only this
     * class posts values.
     */
    private val _configResult = SingleLiveEvent<MicroInvestingConfigItem>()
    var configResult: LiveData<MicroInvestingConfigItem> = _configResult

    private val _assetsResult = SingleLiveEvent<UserAllAssetsResponse>()
    var assetsResult: LiveData<UserAllAssetsResponse> = _assetsResult

    /**
     * Receives the server message from a BillResponse, or an empty string when the error body is
     * some other type.
     */
    private val _assetsError = SingleLiveEvent<String>()
    var assetsError: LiveData<String> = _assetsError

    private val _walletResult = SingleLiveEvent<AccountDto>()
    var walletResult: LiveData<AccountDto> = _walletResult

    private val _providersResult = SingleLiveEvent<List<MicroFinanceProviderItem>>()
    var providersResult: LiveData<List<MicroFinanceProviderItem>> = _providersResult

    private val _providerError = SingleLiveEvent<String>()
    var providerError: LiveData<String> = _providerError

    private val _bannerResult = SingleLiveEvent<List<BannerResponseDtoV2>>()
    var bannerResult: LiveData<List<BannerResponseDtoV2>> = _bannerResult

    /**
     * Only a Success result is posted. Any other result ends the coroutine without an error event
     * or a progress change.
     */
    fun fetchBanners(group: String = "banner", key: String = "image") {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = merchantsRepository.allBannersV2(group, key)) {
                is ApiResponseWrapper.Success -> {
                    _bannerResult.postValue(response.value)
                }

                else -> return@launch
            }
        }
    }

    fun getAllProviders() {
        // Progress is switched on before the coroutine starts, and each result branch switches it
        // off again before posting.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = microInvestmentRepository.getAllProviders()) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    _providersResult.postValue(response.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    when (val error = response.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            // The safe cast gives null for any other internalError type, so
                            // orEmpty posts "" and observers still receive an error event, just
                            // without a message.
                            val errors = error.internalError as? BillResponse
                            _providerError.postValue(errors?.message.orEmpty())
                        }

                        else -> handleFailureExtra(response)
                    }
                }
            }
        }
    }

    fun getMicroInvestingConfigs() {
        viewModelScope.launch(Dispatchers.IO) {
            // This coroutine shows no progress, and it drops failures without any error event.
            when (val response = microInvestmentRepositoryLegacy.getMicroInvestingConfig(
                "micro-investing", "microInvesting", 896)) {
                is ApiResponseWrapper.Success -> {
                    // Only the first config entry's value is published. An empty list posts no
                    // value or error.
                    response.value.firstOrNull()?.let { _configResult.postValue(it.value) }
                }

                else -> return@launch
            }
        }
    }

    /**
     * The contract ids are wrapped in a request body before the coroutine starts.
     */
    fun getMicroInvestingWallets(contractIds: ArrayList<String>) {
        val req = MIWalletsRequest(contractIds)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = microInvestmentRepositoryLegacy.getMicroInvestingWallets(req)) {
                is ApiResponseWrapper.Success -> {
                    val walletsResponse = response.value
                    // Only the first account is posted. A null or empty accountData posts nothing
                    // and reports no error.
                    walletsResponse.accountData?.let {
                        if (it.isNotEmpty())
                            _walletResult.postValue(it[0])
                    }
                }

                is ApiResponseWrapper.Failure -> {
                    // This legacy service returns ApiResponseWrapper, so its failures go to
                    // handleFailure rather than handleFailureExtra.
                    handleFailure(response)
                }
            }
        }
    }

    fun getUserAllAssets() {
        // The id is read on the calling thread. If no mobileId is stored, 0 is sent to the server.
        val mobileId = prefs.getLong("mobileId", 0L)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = microInvestmentRepository.getUserAllAssets(mobileId)) {
                is ApiResponseWrapperExtra.Success -> {
                    _assetsResult.postValue(response.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    when (val error = response.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            // This works like the providers error path, but the message goes to
                            // assetsError, and no progress is shown or hidden.
                            val errors = error.internalError as? BillResponse
                            _assetsError.postValue(errors?.message.orEmpty())
                        }

                        else -> handleFailureExtra(response)
                    }
                }
            }
        }
    }
}
