/*
 * Sends a package purchase request and picks which wallets can pay for it. purchasePackage runs
 * the call on the IO dispatcher and posts the reply to one of three private event holders, each
 * exposed as read-only LiveData. walletsCanBePurchased needs allWallets and allServices assigned
 * first; it merges the services into each enabled wallet, changing those objects in place, and
 * returns the eligible ones.
 */
package com.norvivel.tara.features.topUp.purchase

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.config.db.ConfigRepository
import app.dispatch.ProfileRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.charge_net.internet.PackagePurchaseRequestDto
import com.norvivel.tara.data.charge_net.internet.PackagePurchaseResponseDto
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ServiceOptions
import com.norvivel.tara.data.profile.UserInfoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import netapi.ChargeNetApi

@StabilityInferred(parameters = 0)
class PurchasePackageViewModel(
    private val topUpRepository: ChargeNetApi,
    private val profileRepository: ProfileRepository,
    configRepository: ConfigRepository,
) : BaseViewModel() {

    private val packagePurchaseResultData = SingleLiveEvent<PackagePurchaseResponseDto>()
    var packagePurchaseResult: LiveData<PackagePurchaseResponseDto> = packagePurchaseResultData

    private val errorResultData = SingleLiveEvent<TopUpResponse>()
    var errorResult: LiveData<TopUpResponse> = errorResultData

    private val hideLoadingData = SingleLiveEvent<Boolean>()
    var hideLoading: LiveData<Boolean> = hideLoadingData

    /**
     * The getter calls fetchAccountsInfo on every read instead of keeping the first result.
     */
    val accountDtoResult: LiveData<List<AccountDto>?>
        get() = profileRepository.fetchAccountsInfo()

    fun getWallet(accountNumber: String): LiveData<AccountDto?> {
        return profileRepository.getAccountByAccountNumber(accountNumber)
    }

    fun purchasePackage(purchaseRequest: PackagePurchaseRequestDto): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val result = topUpRepository.purchasePackage(purchaseRequest)
            if (result is ApiResponseWrapperExtra.Success) {
                // A result code of "0" means success. Any other code, such as "12", is turned into
                // a TopUpResponse carrying the code, description and doTime. postValue is used
                // because this block runs off the main thread.
                if (result.value.result == "0")
                    packagePurchaseResultData.postValue(result.value)
                else
                    errorResultData.postValue(
                        TopUpResponse(
                            result.value.result,
                            result.value.description,
                            result.value.doTime
                        )
                    )
            } else if (result is ApiResponseWrapperExtra.Failure) {
                // A client failure posts its internalError when that is a TopUpResponse, and posts
                // null otherwise. Every other failure only signals hideLoading and gives no error
                // details.
                when (result.apiError) {
                    is ApiErrorExtra.ClientFailureExtra -> {
                        val res = result.apiError.internalError as? TopUpResponse
                        errorResultData.postValue(res)
                    }

                    else -> {
                        hideLoadingData.postValue(true)
                    }
                }
            }
        }

    var allWallets: List<AccountDto> = emptyList()
    var walletFinal: ArrayList<AccountDto> = ArrayList()
    var allServices: List<UserInfoService> = ArrayList()

    var accountServices: LiveData<Result<AccountResourceResultDto>>? =
        configRepository.fetchAccountServices().map { Result.Success(AccountResourceResultDto(it?.serviceOptionsV3?.service.orEmpty())) }

    /**
     * Merges the known services into each enabled wallet and returns the wallets
     * on which SIM top-up and internet purchase is active.
     */
    fun walletsCanBePurchased(): List<AccountDto> {
        // The copies are built once per call, so the wallets filled below share these instances
        // with each other but not with allServices.
        val internetServices = allServices.map { UserInfoService(it.name, it.status, it.ui, it.onShare) }
        walletFinal.clear()
        allWallets.forEach { wallet ->
            if (wallet.enable) {
                // isEmpty is true when the wallet already lists at least one service, and false
                // when the options or the list are null or empty.
                val isEmpty = wallet.serviceOptionsV3?.service?.isNotEmpty() ?: false
                if (!isEmpty) {
                    wallet.serviceOptionsV3 =
                        ServiceOptions(ArrayList(internetServices), null, null, null, null, null, null)
                } else {
                    val walletServices = wallet.serviceOptionsV3?.service?.map { it.name }
                        ?: emptyList()
                    // The wallet's own entries take precedence. For example, if the wallet has
                    // topupSimcardAndInternet with status 0, the status-1 entry from allServices
                    // is not added, so repeated calls add nothing new.
                    val combParent = internetServices
                        .filter { it.name !in walletServices }
                    wallet.serviceOptionsV3?.service?.addAll(combParent)
                }
                // A shared wallet also needs onShare "1", while an unshared wallet ignores
                // onShare.
                if (wallet.serviceOptionsV3?.service?.any {
                        it.name == "topupSimcardAndInternet"
                                && it.status == 1 && (wallet.isShare && it.onShare == "1" || !wallet.isShare)
                    } == true)
                    // walletFinal is refilled on each call.
                    walletFinal.add(wallet)
            }
        }
        // toSet keeps the first-appearance order and drops any wallet equal to an earlier one
        // under AccountDto's equals.
        val uniqueList: Set<AccountDto> = walletFinal.toSet()
        return uniqueList.toList()
    }
}
