/*
 * Holds the account list, fetched once from the profile repository when the view model is built,
 * and the account chosen for payment.
 */
package com.norvivel.tara.features.accountSelector

import androidx.lifecycle.LiveData
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.profile.AccountDto
import app.dispatch.ProfileRepository

class AccountSelectorViewModel(profileRepository: ProfileRepository) : BaseViewModel() {
    lateinit var selectedAccountForPayment: AccountDto
    var accountsInfoResult: LiveData<List<AccountDto>> = profileRepository.fetchAccountsInfo()
}
