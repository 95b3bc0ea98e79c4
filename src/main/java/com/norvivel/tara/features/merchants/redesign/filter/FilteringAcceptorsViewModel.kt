/*
 * Fetches the user's accounts once, when the view model is built, and exposes them as LiveData for
 * the filter dialog's card list.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import androidx.lifecycle.LiveData
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.profile.AccountDto
import app.dispatch.ProfileRepository

class FilteringAcceptorsViewModel(profileRepository: ProfileRepository): BaseViewModel() {

    var accountsInfoResult: LiveData<List<AccountDto>> = profileRepository.fetchAccountsInfo()

}
