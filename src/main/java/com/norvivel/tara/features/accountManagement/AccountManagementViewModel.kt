/*
 * Supplies the account list as LiveData taken from ProfileRepository when the view model is built,
 * and sends hide/show status changes for single accounts. On a successful response, the account's
 * "isHidden" option is overwritten with the sent value and saved through the repository. The same
 * account is then emitted once through a SingleLiveEvent.
 */
package com.norvivel.tara.features.accountManagement

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ChangeStatusCardRequestDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository

class AccountManagementViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    var accountsInfoResult: LiveData<List<AccountDto>> = profileRepository.fetchAccountsInfo()
    private val _changedAccountResult = SingleLiveEvent<AccountDto>()
    var changedAccountResult: LiveData<AccountDto> = _changedAccountResult

    fun changeCardStatus(
        mobile: String,
        accountNumber: String,
        value: String,
        account: AccountDto?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponseG = profileRepository.changeStatusCard(
                mobile, accountNumber, ChangeStatusCardRequestDto(value)
            )

            // Any non-Success result is dropped: nothing is stored or emitted. A null account also
            // skips the local update even after success.
            if (apiResponseG as? ApiResponseWrapper.Success != null) {
                account?.also {
                    it.userOptions.first { option -> option.key == "isHidden" }.value = value
                    profileRepository.update(
                        it.accountNumber,
                        it.userOptions
                    )
                    // postValue is used because this runs on an IO dispatcher thread, not the main
                    // thread.
                    _changedAccountResult.postValue(it)
                }
            }
        }
    }
}
