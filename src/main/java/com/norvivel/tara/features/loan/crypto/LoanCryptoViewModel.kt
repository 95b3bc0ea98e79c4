/*
 * Exposes the user's accounts as LiveData obtained from ProfileRepository.
 */
package com.norvivel.tara.features.loan.crypto

import androidx.lifecycle.LiveData
import app.config.db.ConfigRepository
import app.dispatch.ProfileRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.profile.AccountDto

class LoanCryptoViewModel(
    configRepository: ConfigRepository,
    private val profileRepository: ProfileRepository
) :
    BaseViewModel() {
    /**
     * Fetched once at construction; because it is a var, observers must re-subscribe if it is
     * replaced.
     */
    var accountsInfo: LiveData<List<AccountDto>> = profileRepository.fetchAccountsInfo()
}
