/*
 * Drives the transaction history screen: confirming or disconfirming a pending transaction, paying
 * installments, and paged search over transactions. Confirm, disconfirm and installment payment
 * each launch a repository call on a coroutine and report the outcome through a private event
 * exposed as read-only LiveData, passing failures to the base class's handleFailure. Before
 * confirmTransaction, callers must assign transaction, selectedAccountForPayment, mobileNumber and
 * totpCode. Confirm and disconfirm run on two separate IO scopes whose children onCleared cancels,
 * while installment payment uses viewModelScope.
 */
package com.norvivel.tara.features.transactionHistory

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import com.norvivel.tara.data.config.TimeDto
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.transactions.ConfirmTransactionRequestDto
import com.norvivel.tara.data.transactions.DisConfirmTransactionRequestDto
import com.norvivel.tara.data.transactions.PaymentDto
import com.norvivel.tara.data.transactions.TransactionDto
import com.norvivel.tara.features.accountBarcode.TotpAuthHelper
import app.config.db.ConfigRepository
import app.data.installment.InstallmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository
import app.transactions.api.TransactionRepository
import java.util.ArrayList

class TransactionHistoryViewModel(
    private val transactionRepository: TransactionRepository,
    profileRepository: ProfileRepository,
    configRepository: ConfigRepository,
    private val prefs: SharedPreferences,
    private val installmentRepository: InstallmentRepository
) : BaseViewModel() {
    /**
     * Stays null until totpTimeLimitInMilliSeconds is assigned, because the property initializer
     * does not run the setter; until then generateTotpCode and clearTotpConfigs do nothing.
     */
    var totpAuthHelper: TotpAuthHelper? = null
    // Set in seconds, stored in milliseconds; a new helper is created for the new limit
    var totpTimeLimitInMilliSeconds: Long = 30000
        set(value) {
            // For example, assigning 60 stores 60000, and the replacement helper is built with
            // that value.
            field = value * 1000
            totpAuthHelper?.clear()
            totpAuthHelper = TotpAuthHelper(totpTimeLimitInMilliSeconds)
        }
    fun clearTotpConfigs() {
        totpAuthHelper?.clear()
    }
    var statusRequest = false
    var timeConfigInfo: LiveData<List<TimeDto?>?> = configRepository.fetchTimesInfo()
    /**
     * Sent as accountSecret in the payment that confirmTransaction builds, so it must hold the
     * current code before that call.
     */
    var totpCode: String = "000000"
    /**
     * Like selectedAccountForPayment and transaction below, this is lateinit, so reading it in
     * confirmTransaction before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mobileNumber: String
    fun generateTotpCode(secretKey: String) {
        totpAuthHelper?.generateBarcode(secretKey)
    }

    var userInfoResult: LiveData<UserDto> = profileRepository.fetchUserInfo()
    lateinit var selectedAccountForPayment: AccountDto
    lateinit var transaction: TransactionDto
    private val _confirmTransactionResult = SingleLiveEvent<Boolean>()
    var confirmTransactionResult: LiveData<Boolean> = _confirmTransactionResult

    private val notEnoughDialogSource = SingleLiveEvent<Boolean>()
    var notEnoughDialog: LiveData<Boolean> = notEnoughDialogSource

    var updatePosition: LiveData<Int> = SingleLiveEvent()

    private val _disConfirmTransactionResult = SingleLiveEvent<Boolean>()
    var disConfirmTransactionResult: LiveData<Boolean> = _disConfirmTransactionResult

    var ipgPurchaseStatusResult = SingleLiveEvent<IpgPurchaseStatusResponseDto>()
    var ipgPurchaseStatusResultNew = SingleLiveEvent<IpgPurchaseStatusResponseDto>()

    val job: Job = Job()
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)

    val jobNew: Job = Job()
    val scopeNew: CoroutineScope = CoroutineScope(jobNew + Dispatchers.IO)

    /**
     * Read once when the ViewModel is created, so searches keep using this value even if the
     * preference changes later; payInstallments instead reads the preference on every call.
     */
    val prefMobile = prefs.getString("mobile", "0")

    /**
     * Checks the inputs, builds a single-payment request from the selected account, and calls the
     * server only when the account balance covers the amount; otherwise it posts to
     * notEnoughDialog.
     */
    fun confirmTransaction() {
        val traceNumber = transaction.traceNumber
        val mobile = mobileNumber
        // Returns without posting any result, so observers of confirmTransactionResult are not
        // notified.
        if (traceNumber.isNullOrBlank() || mobile.isBlank())
            return

        val selectedAccount = selectedAccountForPayment
        val loadPaymentDto = PaymentDto(
            accountNumber = selectedAccount.accountNumber,
            amount = transaction.amount,
            product = "0",
            accountSecret = totpCode
        )
        val loadTransactionRequestDto = ConfirmTransactionRequestDto(
            traceNumber = traceNumber,
            mobile = mobile,
            payment = listOf(loadPaymentDto)
        )

        // Throws if availableBalance is null. With a balance of 150000 and an amount of 120000 the
        // request is sent; with an amount of 200000 the not-enough dialog is posted instead.
        val accountBalance = selectedAccount.availableBalance!!.toLong()
        val itemAmount = transaction.amount

        if (accountBalance >= itemAmount) {
            showProgress(true)
            scopeNew.launch(Dispatchers.IO) {
                val result = transactionRepository.confirmTransaction(loadTransactionRequestDto)
                // The progress indicator is hidden before the outcome is posted, whether the call
                // succeeded or failed.
                showProgress(false)
                statusRequest = false
                when (result) {
                    is ApiResponseWrapper.Failure -> {
                        handleFailure(result)
                        _confirmTransactionResult.postValue(false)
                    }
                    is ApiResponseWrapper.Success -> {
                        _confirmTransactionResult.postValue(true)
                    }
                }
            }
        } else {
            // No request is launched on this branch, and no progress indicator was shown, so there
            // is nothing to hide.
            statusRequest = false
            notEnoughDialogSource.postValue(true)
        }

    }

    /**
     * Only a null trace number stops the call; unlike confirmTransaction, a blank one is still
     * sent.
     */
    fun disConfirmTransaction() {
        val traceNumber = transaction.traceNumber ?: return

        val request = DisConfirmTransactionRequestDto(traceNumber)

        showProgress(true)
        scope.launch(Dispatchers.IO) {
            val result = transactionRepository.disConfirmTransaction(request)
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _disConfirmTransactionResult.postValue(false)
                }
                is ApiResponseWrapper.Success -> {
                    _disConfirmTransactionResult.postValue(true)
                }
            }
        }

    }

    override fun onCleared() {
        // cancelChildren stops the running launches so no results are posted after clearing, but
        // it leaves job and jobNew themselves active.
        scope.coroutineContext.cancelChildren()
        scopeNew.coroutineContext.cancelChildren()
        // The base call lets viewModelScope cancel any running installment payment.
        super.onCleared()
    }


    private val _payInstallmentsResult = SingleLiveEvent<BnplMultiPayResponseDto>()
    var payInstallmentsResult: LiveData<BnplMultiPayResponseDto> = _payInstallmentsResult

    private val _errorPayResult = SingleLiveEvent<Boolean>()
    var errorPayResult: LiveData<Boolean> = _errorPayResult


    /**
     * Reads the mobile preference on each call, defaulting to "0", and shows no progress
     * indicator. A failure posts true to errorPayResult; a success posts the response's data to
     * payInstallmentsResult.
     */
    fun payInstallments(
        installments: ArrayList<OverViewInstallmentItem>,
        totalAmount: Long,
        type: String,
        accountNumber: String?
    ) {
        val mobile = prefs.getString("mobile", "0")
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val requestDto = InstallmentPayRequestDto(
                installments,
                totalAmount,
                type,
                accountNumber
            )
            val result = installmentRepository.paymentInstallments(requestDto, mobile)
            when (result) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _errorPayResult.postValue(true)
                }

                is ApiResponseWrapper.Success -> {
                    val resultData = result.value.data
                    _payInstallmentsResult.postValue(resultData)
                }
            }
        }
    }


    /**
     * lastSearchQuery and cachedSearchResults hold the most recent query and its stream, so an
     * unchanged search can reuse pages that are already loaded.
     */
    private var lastSearchQuery: String? = null
    private var cachedSearchResults: Flow<PagingData<TransactionDto>>? = null
    /**
     * Calling with "abc" and false twice returns the same flow both times; passing true, or any
     * other query, builds and caches a new stream. A null query is cached under null but sent to
     * the repository as an empty string.
     */
    fun searchTransactions(
        queryString: String?,
        forceRefresh: Boolean
    ): Flow<PagingData<TransactionDto>> {
        val lastResult = cachedSearchResults
        // On the first call the cache is null, so a stream is always built.
        if (lastResult != null && queryString == lastSearchQuery && !forceRefresh) {
            return lastResult
        }
        lastSearchQuery = queryString

        val newResult: Flow<PagingData<TransactionDto>> =
            transactionRepository.getSearchResultStream(queryString.orEmpty(), prefMobile)
                .cachedIn(scope)

        cachedSearchResults = newResult
        return newResult
    }
}
