/*
 * Pays an inquired bill from a chosen wallet and reports the outcome through one-shot events. A
 * success posts the payment response and then refreshes that account's balance. A client failure
 * carrying a 400 bill response goes to errorResult, and every other failure goes to hideLoading.
 * The class also exposes the wallets with their default marking, and filters the wallets that may
 * pay bills after filling in missing services from allServices. getBillPaymentParams builds the
 * request from either the selected bill or the shared phone bill.
 */
package com.norvivel.tara.features.bill.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.norvivel.tara.data.bill.BillInquiryResponse
import com.norvivel.tara.features.bill.BillSharedViewModel
import androidx.lifecycle.viewModelScope
import app.bill.api.BillRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillPaymentRequest
import com.norvivel.tara.data.bill.BillPaymentResponse
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ServiceOptions
import com.norvivel.tara.data.profile.UserInfoService
import app.config.db.ConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository

class BillPaymentViewModel(
    configRepository: ConfigRepository,
    val profileRepository: ProfileRepository,
    private val billRepository: BillRepository
) : BaseViewModel() {
    /**
     * Posted from coroutines on the IO dispatcher, so the code uses postValue rather than
     * setValue.
     */
    private val _billPaymentResult = SingleLiveEvent<BillPaymentResponse>()
    var billPaymentResult: LiveData<BillPaymentResponse> = _billPaymentResult

    private val _errorResult = SingleLiveEvent<BillResponse>()
    var errorResult: LiveData<BillResponse> = _errorResult

    private val _hideLoading = SingleLiveEvent<ApiResponseWrapperExtra.Failure>()
    var hideLoading: LiveData<ApiResponseWrapperExtra.Failure> = _hideLoading

    /**
     * The getter calls fetchAccountsInfo on every read instead of keeping one result.
     */
    val accountDtoResult get() = profileRepository.fetchAccountsInfo()
    /**
     * Filled only as a side effect of the accountsInfo mapping, so it stays empty until that
     * mapping has run. walletsCanBePurchased reads it.
     */
    var allWallets: List<AccountDto> = emptyList()
    var walletFinal: ArrayList<AccountDto> = ArrayList()
    /**
     * Set from outside this class. walletsCanBePurchased copies each entry from it and adds the
     * copies to wallets that lack them.
     */
    var allServices: List<UserInfoService> = ArrayList()
    var accountServices: LiveData<AccountServiceDto> = configRepository.fetchAccountServices()

    /** The wallets, with the main one (group "00") marked as the user's default account. */
    val accountsInfo: LiveData<AccountsInfo> = profileRepository.fetchAccountsInfo().map { accounts ->
        allWallets = accounts.orEmpty()
        // Pairs each wallet id with isDefault. For example, wallets with group codes "00" and "01"
        // give default true and false.
        AccountsInfo(allWallets, LegalAccounts(allWallets.map { LegalAccount(it.id, it.isDefault) }))
    }

    /**
     * A null account number is sent as an empty string.
     */
    fun makeBillPayment(params: BillPaymentRequest) =
        billPayment(params.inquiryRequestId, params.accountNumber.orEmpty(), params.midterm)

    val job = SupervisorJob()
    /**
     * updateBalance launches in this scope rather than in viewModelScope, so its work is tied to
     * this job instead of the view model's lifecycle.
     */
    val scope = CoroutineScope(Dispatchers.IO + job)
    fun billPayment(
        inquiryRequestId: Long?, accountNumber: String, midterm: Boolean?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val billPaymentRequest = BillPaymentRequest(inquiryRequestId, accountNumber, midterm)
            when (val response = billRepository.billPayment(billPaymentRequest)) {

                is ApiResponseWrapperExtra.Success -> {
                    _billPaymentResult.postValue(response.value)
                    // The balance is refreshed only after a successful payment, and only for the
                    // paid account.
                    updateBalance(accountNumber)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    val e = response.apiError
                    if (e is ApiErrorExtra.ClientFailureExtra) {
                        // A 400 bill response goes to the error result, everything else just hides the loading
                        val v = e.internalError as? BillResponse
                        v?.let {
                            if (it.httpStatus == 400) {
                                _errorResult.postValue(it)
                            } else {
                                _hideLoading.postValue(response)
                            }
                        } ?: _hideLoading.postValue(response)
                    } else {
                        _hideLoading.postValue(response)
                    }
                }
            }
        }
    }

    fun updateBalance(account: String) {
        scope.launch(Dispatchers.IO) {
            when (val result = profileRepository.getAccountNewBalance(
                "9",
                AccountBalanceRequestDto(listOf(account))
            )) {

                is ApiResponseWrapper.Success -> {
                    // Saves the returned balances. A failure is ignored, and the balances are left
                    // unchanged.
                    profileRepository.saveAccountsNewBalance(result.value.list)
                }

                is ApiResponseWrapper.Failure -> {}
            }
        }
    }
    /**
     * Mutates the wallets in allWallets in place by giving them services. Wallets that are not
     * enabled are neither changed nor returned.
     */
    fun walletsCanBePurchased(): List<AccountDto> {
        // The copies are made once per call, so every wallet filled below shares the same service
        // objects.
        val services = allServices.map { s -> UserInfoService(s.name, s.status, s.ui, s.onShare) }
        walletFinal.clear()
        allWallets.forEach { w ->
            if (w.enable) {
                // Give each enabled wallet every known service it does not list yet
                if (w.serviceOptionsV3?.service.isNullOrEmpty()) {
                    w.serviceOptionsV3 = ServiceOptions(ArrayList(services), null, null, null, null, null, null)
                } else {
                    // Matching is by name only, so a service the wallet already lists keeps its
                    // own status. For example, a wallet listing ["bill"] with known services
                    // ["bill", "topup"] gains only "topup".
                    val serviceNamesInWallet =
                        w.serviceOptionsV3?.service?.map { s -> s.name } ?: emptyList()
                    val differentElements: List<UserInfoService> = services.filter { s ->
                        !serviceNamesInWallet.contains(s.name)
                    }

                    w.serviceOptionsV3?.service?.apply { addAll(differentElements) }
                }
                // Shared wallets also need the bill service to be enabled on share
                if (w.serviceOptionsV3?.service.orEmpty()
                        .any { s ->
                            s.name == "bill" && s.status == 1 &&
                                (w.isShare && s.onShare == "1" || !w.isShare)
                        }
                ) {
                    // Because && binds tighter than ||, an unshared wallet needs only an active
                    // bill service, while a shared one also needs onShare "1". A shared wallet
                    // whose bill service has status 1 and onShare "0" is left out.
                    walletFinal.add(w)
                }
            }
        }
        // walletFinal is cleared at the start of each call; toSet
        // drops any repeats while keeping first-seen order.
        return walletFinal.toSet().toList()
    }
}

/** The wallets a bill can be paid from and the user's accounts over them. */
class AccountsInfo(val cardList: List<AccountDto>, val userLegalAccountLists: LegalAccounts?)
class LegalAccounts(val data: List<LegalAccount>)
/** An account over the wallet [cardId]; [default] when it is the user's default. */
class LegalAccount(val cardId: Long?, val default: Boolean)

/** The main wallet (group "00") is the default one. */
val AccountDto.isDefault get() = groupCode == "00"

/** The payment of the inquired bill (the phone bill's midterm or final part) from the wallet [cardInfo]. */
fun getBillPaymentParams(
    sharedViewModel: BillSharedViewModel,
    cardInfo: AccountDto?,
    userLegalAccount: LegalAccount?,
    selectedBill: BillInquiryResponse?,
): BillPaymentRequest = if (sharedViewModel.billType == "other")
    /**
     * Bills of type "other" carry no midterm flag, and dashes are removed from the account number,
     * so "1234-5678" becomes "12345678". For phone bills, midterm is true only when the type is
     * "midterm". A null selected phone bill gives false.
     */
    BillPaymentRequest(selectedBill?.requestId, cardInfo?.accountNumber?.replace("-", ""), null)
else BillPaymentRequest(
    sharedViewModel.selectedBillPhone?.requestId,
    cardInfo?.accountNumber?.replace("-", ""),
    sharedViewModel.selectedBillPhone?.type == "midterm"
)
