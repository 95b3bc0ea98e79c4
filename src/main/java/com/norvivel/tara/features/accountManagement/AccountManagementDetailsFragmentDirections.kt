package com.norvivel.tara.features.accountManagement

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto

/**
 * The service rows' destinations in this graph: locking shows the lock sheet, a lost card is
 * reported by calling support, and freezing goes through the password screen.
 */
class AccountManagementDetailsFragmentDirections private constructor() {
    companion object {
        fun actionAccountManagementDetailsFragmentToLockSheet(): NavDirections = ActionOnlyNavDirections(R.id.lockSheet)
        fun actionAccountManagementDetailsFragmentToReportLostAccount(accountInfo: AccountDto): NavDirections = ActionOnlyNavDirections(R.id.callSheet)
        fun actionAccountManagementDetailsFragmentToTransferPasswordIntroFragment(isChanged: Boolean, accountInfo: AccountDto): NavDirections =
            ActionOnlyNavDirections(R.id.editPasswordFragment)
    }
}
