/*
 * Loads an account's credit shares and refreshes account balances through two repositories,
 * showing progress and routing failures through BaseViewModel. getAllAccounts runs the share
 * request on the IO dispatcher and posts a successful list into _allAccountResult.
 * getAllAccountResult maps each such post into a Result that wraps CreditSharingData.
 * updateBalance asks the profile repository for the new balance of one account and, on success,
 * hands the returned list back to that repository to save. It posts nothing the screen observes.
 */
package com.norvivel.tara.features.creditSharing

import accountshare.AccountShareRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository

class CreditSharingViewModel(
    private val accountShareRepository: AccountShareRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Backing event, written only through postValue from the background coroutine in
     * getAllAccounts.
     */
    private val _allAccountResult =
        SingleLiveEvent<List<AccountShareResponseDto>?>()
    /**
     * getAllAccountResult is built from the value this holds at construction, so assigning another
     * LiveData here later does not change what getAllAccountResult follows.
     */
    var allAccountResult: LiveData<List<AccountShareResponseDto>?> = _allAccountResult

    /** The shares as the screen lists them; the server gives only the account's own, none as added. */
    val getAllAccountResult: LiveData<Result<CreditSharingData>> =
        allAccountResult.map { Result.success(CreditSharingData(it.orEmpty(), emptyList())) }

    /**
     * Progress is hidden as soon as the repository returns, before the outcome is handled. A
     * failure posts nothing, and a successful null list reaches the screen as an empty list via
     * orEmpty.
     */
    fun getAllAccounts(account: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {

            val wrapper = accountShareRepository.getAllAccounts(account)
            showProgress(false)

            when (wrapper) {
                is ApiResponseWrapper.Failure -> handleFailure(wrapper)
                is ApiResponseWrapper.Success -> _allAccountResult.postValue(wrapper.value)
            }
        }
    }

    fun updateBalance(account: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {

            // The request always carries exactly one account, wrapped in a single-element list.
            val request = AccountBalanceRequestDto(listOf(account))

            val wrapper = profileRepository.getAccountNewBalance(
                "9",
                request
            )
            showProgress(false)

            when (wrapper) {
                is ApiResponseWrapper.Failure -> handleFailure(wrapper)
                is ApiResponseWrapper.Success -> profileRepository.saveAccountsNewBalance(wrapper.value.list)
            }
        }
    }
}

/** An account's credit shares: those it gave (creditSharingAccounts) and those added to it (creditSharingAdded). */
class CreditSharingData(
    val creditSharingAccounts: List<AccountShareResponseDto>,
    val creditSharingAdded: List<AccountShareResponseDto>,
)

/** Runs [onSuccess] with a successful result's value, [onError] with a failed one's exception. */
fun <T> handleResult(result: Result<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit) =
    result.fold(onSuccess, onError)
