package com.norvivel.tara.features.accountManagement

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto

/**
 * The service rows' steps: locking shows the lock sheet; reporting a lost account and freezing (through the
 * transfer-password intro) lead to screens that the first commit lacks, so their actions have no destination.
 */
class AccountManagementDetailsFragmentDirections private constructor() {
    companion object {
        fun actionAccountManagementDetailsFragmentToLockSheet(): NavDirections = ActionOnlyNavDirections(R.id.lockSheet)
        fun actionAccountManagementDetailsFragmentToReportLostAccount(accountInfo: AccountDto): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountManagementDetailsFragment_to_reportLostAccount)
        fun actionAccountManagementDetailsFragmentToTransferPasswordIntroFragment(isChanged: Boolean, accountInfo: AccountDto): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountManagementDetailsFragment_to_transferPasswordIntroFragment)
    }
}
