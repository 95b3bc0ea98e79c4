/*
 * Runs a gold cash-out in steps: it prefills identity from the stored profile, creates the
 * cash-out request, finalizes it, then refreshes the account balance. The identity typed in step 1
 * is kept in personInfo by getUserPersonInfo, and the three-argument cashOut reads it, so that
 * call must come first or empty strings are sent. Every network call runs on Dispatchers.IO and
 * posts its result to a SingleLiveEvent. Failures go to handleFailure and post false to
 * errorResult. cashOutFinalize waits for the confirm job and then refreshes the balance on its own
 * scope.
 */
package com.norvivel.tara.features.service.microFinance.gold

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import java.util.Calendar
import androidx.lifecycle.viewModelScope
import app.cashout.CashOutApi
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.cashOut.CashOutFinalizeRequestDto
import com.norvivel.tara.data.cashOut.CashOutFinalizeResponseDto
import com.norvivel.tara.data.cashOut.CashOutRequestDto
import com.norvivel.tara.data.cashOut.CashOutResponseDto
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.data.profile.UserDto
import account.toAccountRequestParam
import app.validation.InputValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository

class GoldCashOutViewModel(
    private val cashOutRepository: CashOutApi, private val profileRepository: ProfileRepository
) : BaseViewModel() {
    /** The stored user's national code and birth date (a Persian yyyy/MM/dd), to prefill the identity step. */
    var userInfo: LiveData<SafeApiResult<UserPersonInfo>>? = profileRepository.fetchUserInfo()?.map { user ->
        val birth = user?.profile?.birthDate?.let { PersianCalendar(it) }
        // Calendar.MONTH is zero-based, hence the +1: year 1402, month index 5 and day 7 give
        // "1402/06/07". A missing birth date gives an empty string, not null.
        SafeApiResult.Success(UserPersonInfo(user?.profile?.nationalCode.orEmpty(),
            birth?.let { "%04d/%02d/%02d".format(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }.orEmpty()))
    }

    /** The identity typed in step 1, sent with the cash-out request. */
    var personInfo = UserPersonInfo("", "")

    fun getUserPersonInfo(nationalCode: String, birthDate: String) {
        // Replaces the whole identity at once; nothing is validated here.
        personInfo = UserPersonInfo(nationalCode, birthDate)
    }

    /**
     * The amount goes to a string here and is parsed back by InputValidator.parseAmount in the
     * five-argument overload. Birth date comes before national code to match that overload's
     * order.
     */
    fun cashOut(accountNumber: String, amount: Long, iban: String) =
        cashOut(accountNumber, amount.toString(), iban, personInfo.birthDate, personInfo.nationalCode)

    /** Finalizes the created request, then refreshes the paying account's balance. */
    fun cashOutFinalize(requestId: String, accountNumber: String) {
        // launchConfirm returns its Job, so the coroutine below can wait on it.
        val confirm = launchConfirm(requestId)
        scope.launch {
            // join returns whether finalize succeeded or failed, so the balance is refreshed in
            // both cases.
            confirm.join()
            updateBalance(accountNumber)
        }
    }

    /**
     * Same effect as cashOutConfirm, under another name.
     */
    fun finalizeGoldCashOut(uid: String) = cashOutConfirm(uid)

    private val _cashOutResult = SingleLiveEvent<SafeApiResult<CashOutResponseDto>>()
    var cashOutResult: LiveData<SafeApiResult<CashOutResponseDto>> = _cashOutResult

    private val _errorResult = SingleLiveEvent<Boolean>()
    var errorResult: LiveData<Boolean> = _errorResult

    private val _cashOutFinalizeResult = SingleLiveEvent<SafeApiResult<CashOutFinalizeResult>>()
    var cashOutFinalizeResult: LiveData<SafeApiResult<CashOutFinalizeResult>> = _cashOutFinalizeResult

    // Scope used for balance refreshes, independent of the view model scope
    val job = Job()
    /**
     * Cancelling job cancels every coroutine launched in scope, including balance refreshes still
     * running.
     */
    val scope = CoroutineScope(job + Dispatchers.IO)

    /**
     * The birth date's slashes become dashes, so "1402/06/07" is sent as "1402-06-07".
     */
    private fun bodyToCashOut(
        amount: Long,
        destinationIban: String,
        birthdate: String,
        nationalCode: String
    ): CashOutRequestDto =
        CashOutRequestDto(amount, destinationIban, birthdate.replace("/", "-"), nationalCode)

    fun cashOut(accountNumber: String, amount: String, destinationIban: String, birthdate: String, nationalCode: String) {
        // The coroutine runs off the main thread, so results are delivered with postValue, not
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // "IR" is prepended to the IBAN, so callers pass it without the country prefix, e.g.
            // "12…" becomes "IR12…".
            val request = bodyToCashOut(
                InputValidator.parseAmount(amount),
                "IR${destinationIban}",
                birthdate,
                nationalCode
            )
            when (val response = cashOutRepository.cashOut(accountNumber, request)) {
                is ApiResponseWrapper.Success -> {
                    _cashOutResult.postValue(SafeApiResult.Success(response.value))
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                    // errorResult only ever receives false, and only on failure, so observers use
                    // it as a failure signal.
                    _errorResult.postValue(false)
                }
            }
        }
    }

    fun cashOutConfirm(uid: String) {
        launchConfirm(uid)
    }

    private fun launchConfirm(uid: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val request = CashOutFinalizeRequestDto()
            when (val response = cashOutRepository.cashOutFinalize(uid, request)) {
                is ApiResponseWrapper.Success -> {
                    // The receipt keeps the response's description as its message along with the
                    // full response.
                    _cashOutFinalizeResult.postValue(SafeApiResult.Success(CashOutFinalizeResult(response.value.description, response.value)))
                }

                is ApiResponseWrapper.Failure -> {
                    // A failure is also posted here, so observers of the finalize result are
                    // notified as well as errorResult.
                    _cashOutFinalizeResult.postValue(SafeApiResult.Failure())
                    handleFailure(response)
                    _errorResult.postValue(false)
                }
            }
        }
    }

    fun updateBalance(account: String) {
        scope.launch(Dispatchers.IO) {
            // The account string is converted by toAccountRequestParam before it is wrapped in the
            // balance request.
            when (val response = profileRepository.getAccountNewBalance("9",
                AccountBalanceRequestDto(account.toAccountRequestParam()))) {
                is ApiResponseWrapper.Success -> {
                    // On success the returned balances are stored through the repository; a
                    // failure only goes to handleFailure.
                    profileRepository.saveAccountsNewBalance(response.value.list)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                }
            }
        }
    }
}

data class UserPersonInfo(val nationalCode: String, val birthDate: String)

/** A finalized cash-out as the receipt shows it: its message and the response (whose reference is its unique number). */
data class CashOutFinalizeResult(val message: String?, val data: CashOutFinalizeResponseDto?)
