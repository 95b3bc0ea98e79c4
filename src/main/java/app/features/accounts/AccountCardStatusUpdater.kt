/*
 * Wraps an account management fragment as a two-argument function: calling it with an account and
 * a status value asks the fragment's view model to change that account's card status.
 */
package app.features.accounts

import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.features.accountManagement.AccountManagementFragment

class AccountCardStatusUpdater(
    private val fragment: AccountManagementFragment,
) : (AccountDto, String) -> Unit {
    override fun invoke(accountInfo: AccountDto, valueToChangeCardStatus: String) {
        // The mobile number is read from the fragment's args at each call.
        fragment.viewModel.changeCardStatus(
            fragment.args.mobile,
            accountInfo.accountNumber,
            valueToChangeCardStatus,
            accountInfo
        )
    }
}
