/*
 * Gives the purchase screen the profile repository's account list as LiveData and refreshes one
 * account's balance on request. updateBalance asks the repository for that account's new balance
 * and saves the returned list through the repository. A failure is dropped without any update.
 */
package com.norvivel.tara.features.voucher.purchase

import androidx.lifecycle.LiveData
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.data.profile.AccountDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dispatch.ProfileRepository

class PurchaseVoucherViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Fetched once, when the view model is created.
     */
    var accountsInfoResultLocal: LiveData<List<AccountDto>?> =
        profileRepository.fetchAccountsInfo()

    private val jobBuffer = Job()
    val job: Job get() = jobBuffer
    /**
     * A scope of its own, tied to jobBuffer rather than viewModelScope, so its work is cancelled
     * only when that job is.
     */
    val scope = CoroutineScope(job + Dispatchers.IO)

    fun updateBalance(account: String) {
        scope.launch(Dispatchers.IO) {
            // The request wraps the single account in a one-element list.
            val requestData = AccountBalanceRequestDto(listOf(account))
            when (val response = profileRepository.getAccountNewBalance("9", requestData)) {
                is ApiResponseWrapper.Success -> {
                    profileRepository.saveAccountsNewBalance(response.value.list)
                }

                is ApiResponseWrapper.Failure -> {

                }
            }
        }
    }
}
