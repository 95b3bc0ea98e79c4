/*
 * Holds the state for an installment (buy now, pay later) screen. Most public methods launch a
 * coroutine on the IO dispatcher, call a repository or API, and post the outcome with postValue to
 * a private SingleLiveEvent, which is exposed as a public LiveData. Failures go to errorResult for
 * bnplRequest and to BaseViewModel.handleFailure for the other calls. getBnplInstallments and
 * getMaxDebtUntilNow both ask for unpaid installments with argument 0. The first posts whether
 * nothing is owed, together with the maximum debt. The second posts only the maximum debt.
 */
package com.norvivel.tara.features.bnpl

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.bnpl.BnplInstallmentRepository
import app.payment.PaymentLauncher
import com.norvivel.tara.data.bnpl.BnplMultiPayRequestDto
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto
import com.norvivel.tara.data.profile.AccountDto
import app.network.directdebit.DirectDebitApi
import app.dispatch.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent

@StabilityInferred(parameters = 0)
class InstallmentNewViewModel(
    private val prefs: SharedPreferences,
    private val profileRepository: ProfileRepository,
    private val bnplInstallmentRepository: BnplInstallmentRepository,
    private val bnplDirectDebitRepository: DirectDebitApi
) : BaseViewModel() {


    /**
     * Fed from two places: emptyUnpaidInstallment posts a flag read from preferences, and
     * getBnplInstallments posts the flag and maximum debt from the server.
     */
    private val emptyUnpaidInstallmentSource = SingleLiveEvent<UnpaidInstallmentState>()
    var emptyUnpaidInstallmentResult: LiveData<UnpaidInstallmentState> = emptyUnpaidInstallmentSource

    /** The direct-debit tokens picked for a payback. */
    val checkedTokenList = arrayListOf<String>()

    private val bnplRequestSource = SingleLiveEvent<String>()
    var bnplRequestResult: LiveData<String> = bnplRequestSource

    private val bnplPaybackSource = SingleLiveEvent<IpgPurchaseBnplResponseDto>()
    var bnplPaybackMultiResult: LiveData<IpgPurchaseBnplResponseDto> = bnplPaybackSource


    private val maxDebtSource = SingleLiveEvent<Long>()
    var maxDebtUntilNow: LiveData<Long> = maxDebtSource

    /**
     * Assigned once, when the view model is built, to the LiveData returned by fetchAccountsInfo;
     * no method in this class reassigns it.
     */
    var accountsInfoResult: LiveData<List<AccountDto>> = profileRepository.fetchAccountsInfo()

    // check token list
    private val tokenListSource = SingleLiveEvent<Boolean>()
    /**
     * True when the direct-debit token list fetched by getTokenList has at least one entry, false
     * when it is empty.
     */
    var tokenListResult: LiveData<Boolean> = tokenListSource

    private val checkTokenLoadingSource = SingleLiveEvent<Boolean>()
    var checkTokenLoading: LiveData<Boolean> = checkTokenLoadingSource


    /**
     * Only bnplRequest posts here; the other network calls send their failures to handleFailure
     * instead.
     */
    private val errorSource = SingleLiveEvent<ApiResponseWrapper.Failure>()
    var errorResult: LiveData<ApiResponseWrapper.Failure> = errorSource

    fun bnplRequest() {
        viewModelScope.launch(Dispatchers.IO) {
            // On success only the key field of the response is posted; the rest of the response is
            // dropped.
            when (val response = profileRepository.bnplRequest()) {
                is ApiResponseWrapper.Success -> {
                    bnplRequestSource.postValue(response.value.key)
                }

                is ApiResponseWrapper.Failure -> {
                    errorSource.postValue(response)
                }
            }
        }
    }

    fun emptyUnpaidInstallment() {
        // Reads a stored flag, which defaults to false when absent, and leaves the debt and third
        // fields null; this runs on the caller's thread and makes no network call.
        emptyUnpaidInstallmentSource.postValue(UnpaidInstallmentState(prefs.getBoolean("emptyUnpaidInstallment", false), null, null))
    }

    fun getTokenList() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = bnplDirectDebitRepository.getTokenList()) {
                is ApiResponseWrapper.Success -> {
                    tokenListSource.postValue(!response.value.verifyRequestResponseList.isEmpty())
                    // The loading flag is cleared on both branches, so it turns off whether the
                    // token call succeeds or fails.
                    checkTokenLoadingSource.postValue(false)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                    checkTokenLoadingSource.postValue(false)
                }
            }
        }
    }


    /** Loads the line's unpaid installments: whether any are owed, and the largest debt so far. */
    fun getBnplInstallments() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null or an empty items list both count as nothing owed, so the first field of
            // UnpaidInstallmentState is true in either case.
            when (val response = bnplInstallmentRepository.getBnplInstallmentUnpaid(0)) {
                is ApiResponseWrapper.Success -> emptyUnpaidInstallmentSource.postValue(
                    UnpaidInstallmentState(response.value.items.isNullOrEmpty(), response.value.maxDebtUntilNow, null)
                )
                is ApiResponseWrapper.Failure -> handleFailure(response)
            }
        }
    }

    /** An expired line: what is still owed on it is loaded, as for a line in force. */
    fun getBnplExtendPeriodPrice(daysSinceExpiry: Long?) = getBnplInstallments()

    /** Pays the installments [installmentsId] ([amount] in total); the gateway page comes back as the action. */
    fun bnplPayback(installmentsId: ArrayList<Long>, amount: String, nonceInstallmentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The amount string is parsed leniently: "1500" gives 1500, but "1,500" or any other
            // non-numeric text gives 0 rather than throwing.
            when (val response = bnplInstallmentRepository.payMultipleInstallments(BnplMultiPayRequestDto(installmentsId, amount.toLongOrNull() ?: 0))) {
                is ApiResponseWrapper.Success -> response.value.let {
                    // The three gateway fields are copied as they are, and a fourth value is built
                    // by PaymentLauncher.buildPaymentUrl from the same redirect URL, username and
                    // reference number.
                    bnplPaybackSource.postValue(
                        IpgPurchaseBnplResponseDto(it.ipgRefNumber, it.ipgRedirectUrl, it.ipgUsername,
                            PaymentLauncher.buildPaymentUrl(it.ipgRedirectUrl, it.ipgUsername, it.ipgRefNumber))
                    )
                }
                is ApiResponseWrapper.Failure -> handleFailure(response)
            }
        }
    }

    fun getMaxDebtUntilNow() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = bnplInstallmentRepository.getBnplInstallmentUnpaid(0)) {
                is ApiResponseWrapper.Success -> {
                    // Progress is hidden first on both branches. A null items list posts no
                    // max-debt value at all, while an empty list still posts it.
                    showProgress(false)
                    if (response.value.items != null)
                        maxDebtSource.postValue(response.value.maxDebtUntilNow)
                }

                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(response)
                }
            }
        }
    }
}
