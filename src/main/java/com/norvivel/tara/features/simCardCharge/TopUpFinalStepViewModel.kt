/*
 * Runs the last step of a SIM top-up and picks which wallets can pay for it. createTopUp sends a
 * check request, and only a check result of "0" leads on to topUpPurchase, which is given the
 * returned reserve number. A purchase result of "0" starts a balance refresh and then posts the
 * purchase event. Non-"0" results and client failures are posted to errorResult, and every other
 * failure posts hideLoading and goes to handleFailureExtra. walletsCanBePurchased works only on
 * allWallets and allServices, so the caller must assign both before calling it.
 */
package com.norvivel.tara.features.simCardCharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.data.charge_net.charge.TopUpCheckBody
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpPurchaseBody
import com.norvivel.tara.data.charge_net.charge.TopUpPurchaseResponse
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ServiceOptions
import com.norvivel.tara.data.profile.UserInfoService
import app.config.db.ConfigRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import netapi.ChargeNetApi
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository

class TopUpFinalStepViewModel(
    private val topUpRepository: ChargeNetApi,
    private val profileRepository: ProfileRepository,
    configRepository: ConfigRepository
) : BaseViewModel() {

    /**
     * A one-shot event, set only for a purchase result of "0"; postValue is needed because the
     * writers run on Dispatchers.IO.
     */
    private val _topUpPurchaseResult = SingleLiveEvent<TopUpPurchaseResponse>()
    var topUpPurchaseResult: LiveData<TopUpPurchaseResponse> = _topUpPurchaseResult

    /**
     * Receives both non-"0" server results and the internalError of a client failure; the `as?`
     * cast posts null when that internalError is not a TopUpResponse.
     */
    private val _errorResult = SingleLiveEvent<TopUpResponse>()
    var errorResult: LiveData<TopUpResponse> = _errorResult

    private val _hideLoading = SingleLiveEvent<Boolean>()
    var hideLoading: LiveData<Boolean> = _hideLoading

    val job = Job()
    /**
     * This scope is separate from viewModelScope and is used only by updateBalance, so cancelling
     * viewModelScope does not stop a balance refresh already launched here.
     */
    val scope = CoroutineScope(job + Dispatchers.IO)

    /**
     * The input to walletsCanBePurchased, which changes these AccountDto objects in place;
     * walletFinal is its working output and is cleared on each call.
     */
    var allWallets: List<AccountDto> = emptyList()
    var walletFinal = ArrayList<AccountDto>()

    /**
     * The services merged into wallets; each is first copied into a new UserInfoService.
     */
    var allServices: List<UserInfoService> = ArrayList()

    /** The paying account (the main wallet) with its services. */
    var accountServices: LiveData<AccountDto?>? = profileRepository.fetchAccountsInfo().map { it?.firstOrNull() }
    val accountRepository get() = profileRepository

    /** Reserves the top-up for the number and amount, then buys it with the card's account. */
    fun createTopUp(mobileNumber: String, amount: String, groupCode: Int?, operationType: OperationType, simCardChargeOptionsCode: String?, goodsGroupType: String? = null, isInterSim: Boolean?, defaultCardId: String) =
        viewModelScope.launch(Dispatchers.IO) {
            val check = topUpRepository.topUpCheck(TopUpCheckBody(amount, mobileNumber, null, simCardChargeOptionsCode))
            // Only result "0" goes on to buy, and the null reserve number becomes "" through
            // orEmpty. topUpPurchase starts its own coroutine, so this one ends without waiting
            // for the purchase. The paying account is defaultCardId, passed in as accountNumber.
            if (check is ApiResponseWrapperExtra.Success && check.value.result == "0") topUpPurchase(check.value.reserveNumber.orEmpty(), defaultCardId)
            else if (check is ApiResponseWrapperExtra.Success) _errorResult.postValue(TopUpResponse(check.value.result, check.value.description, check.value.doTime))
            else if ((check as ApiResponseWrapperExtra.Failure).apiError is ApiErrorExtra.ClientFailureExtra)
                // For example, a check result of "5" posts a TopUpResponse carrying that result,
                // its description and doTime, and no purchase is made.
                _errorResult.postValue((check.apiError as ApiErrorExtra.ClientFailureExtra).internalError as? TopUpResponse)
            else { _hideLoading.postValue(true); handleFailureExtra(check) }
        }

    fun getAccountDtoResult(): LiveData<List<AccountDto>> {
        return profileRepository.fetchAccountsInfo()
    }

    fun getWallet(accountNumber: String): LiveData<AccountDto> {
        return profileRepository.getAccountByAccountNumber(accountNumber)
    }

    /**
     * Routes results the same way as createTopUp: "0" means success, other results and client
     * failures go to errorResult, and other failures go to hideLoading and handleFailureExtra.
     */
    fun topUpPurchase(reserveNumber: String, accountNumber: String): Job = viewModelScope.launch(Dispatchers.IO) {
        when (val result = topUpRepository.topUpPurchase(TopUpPurchaseBody(reserveNumber, accountNumber))) {
            is ApiResponseWrapperExtra.Success -> {
                if (result.value.result == "0") {
                    // The refresh runs in the other scope and is not awaited, so observers of the
                    // purchase event may still read the old cached balance.
                    updateBalance(accountNumber)
                    _topUpPurchaseResult.postValue(result.value)
                } else {
                    _errorResult.postValue(
                        TopUpResponse(
                            result = result.value.result,
                            description = result.value.description,
                            doTime = result.value.doTime
                        )
                    )
                }
            }

            is ApiResponseWrapperExtra.Failure -> {
                when (result.apiError) {
                    is ApiErrorExtra.ClientFailureExtra -> {
                        _errorResult.postValue(result.apiError.internalError as? TopUpResponse)
                    }

                    else -> {
                        _hideLoading.postValue(true)
                        handleFailureExtra(result)
                    }
                }
            }
        }
    }

    /**
     * Asks for the new balance of a single account and, only on Success, stores the returned list
     * through the profile repository; a failure leaves the stored balance as it was.
     */
    fun updateBalance(account: String) {
        scope.launch(Dispatchers.IO) {
            val balanceApiResponseWrapper = profileRepository.getAccountNewBalance(
                "9",
                AccountBalanceRequestDto(
                    accountNumbers = listOf(account)
                )
            )
            if (balanceApiResponseWrapper is ApiResponseWrapper.Success) {
                profileRepository.saveAccountsNewBalance(balanceApiResponseWrapper.value.list)
            }
        }
    }

    fun walletsCanBePurchased(): List<AccountDto> {
        // Copies are made so that merging later never puts the objects in allServices themselves
        // into a wallet.
        val updatedAccountServiceList = ArrayList<UserInfoService>()
        allServices.forEach {
            updatedAccountServiceList.add(
                UserInfoService(
                    name = it.name,
                    status = it.status,
                    ui = it.ui,
                    onShare = it.onShare
                )
            )
        }
        // Give each enabled wallet the services it lacks, then keep the ones allowing SIM top-up
        walletFinal.clear()
        allWallets.forEach {
            if (it.enable) {
                val serviceList = it.serviceOptionsV3?.service
                if (serviceList.isNullOrEmpty()) {
                    // A wallet with a null or empty service list gets its own new ArrayList of the
                    // copies; the UserInfoService objects inside are shared by all such wallets.
                    it.serviceOptionsV3 = ServiceOptions(
                        ArrayList(updatedAccountServiceList),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    val accountExistingServices =
                        it.serviceOptionsV3?.service?.let { services ->
                            services.map { s -> s.name }
                        }

                    // Services are merged by name. For example, a wallet with [A] and allServices
                    // [A, B] gains only B.
                    val servicesToAdd = ArrayList<UserInfoService>()
                    updatedAccountServiceList.forEach { uas ->
                        val isExisting =
                            accountExistingServices?.contains(uas.name) ?: false
                        if (!isExisting) {
                            servicesToAdd.add(uas)
                        }
                    }

                    it.serviceOptionsV3?.service?.addAll(servicesToAdd)
                }

                // A wallet qualifies if it has a "topupSimcardAndInternet" service with status 1;
                // a shared wallet also needs that service's onShare to be "1". Disabled wallets
                // are never added.
                val isActive =
                    it.serviceOptionsV3?.service?.any { service ->
                        service.name == "topupSimcardAndInternet"
                                && service.status == 1
                                && if (it.isShare) service.onShare == "1" else true
                    } ?: false
                if (isActive) walletFinal.add(it)
            }
        }
        // walletFinal is refilled on each call. distinct() drops entries
        // that are equal under AccountDto's equals, and toList() returns a copy detached from
        // walletFinal.
        return walletFinal.distinct().toList()
    }
}
