/*
 * Applies account and option lists to the home fragment according to mode. Mode 0 passes the
 * accounts to setupAccounts and keeps the original list in the view model. If the home args name
 * an account number, it then scrolls the card slider to that account and activates it. Any other
 * mode stores a copy of the options and reads the two BNPL invitation counts from them.
 */
package app.home.callbacks

import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.OptionsDto
import com.norvivel.tara.features.home.ui.HomeFragment

class HomeListHandler(
    val fragment: HomeFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val accounts = p1 as List<AccountDto>
                fragment.setupAccounts(accounts)
                fragment.viewModel.accountOriginalList = accounts
                if (fragment.homeArgs.accountNumber != null) {
                    // Searches fragment.accountList, not the incoming list; no match gives -1 and
                    // the slider stays put.
                    val index = fragment.accountList.indexOfFirst { it.accountNumber == fragment.homeArgs.accountNumber }
                    if (index != -1) {
                        fragment.binding?.cardSlider?.scrollToPosition(index)
                        fragment.onActiveCardChange(index)
                    }
                }
            }
            else -> {
                val options = p1 as List<OptionsDto>
                fragment.extraOptions = options.toList()
                if (options.isNotEmpty()) {
                    if (options.any { it.key == "bnplInvitationTotalCount" }) {
                        // Each value goes through toInt, which throws on non-numeric text. A
                        // missing bnplRemainedInvitationCount key leaves that count null.
                        fragment.bnplInvitationTotalCount = options.find { it.key == "bnplInvitationTotalCount" }?.value?.toInt()
                        fragment.bnplRemainedInvitationCount = options.find { it.key == "bnplRemainedInvitationCount" }?.value?.toInt()
                    }
                }
            }
        }
    }
}
