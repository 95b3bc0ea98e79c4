/*
 * Binds one account record onto an AccountCardView inside a recycler list and wires its
 * refresh-balance control. Each field that is present is copied into the view. A disabled account
 * banned for debt is shown as an enabled card with a banned marker. The balance text depends on
 * the service options. The refresh callback receives the account number, or an empty string when
 * the account is null.
 */
package com.norvivel.tara.features.home.ui.cardSlider

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.profile.AccountDto
import app.date.CacheUtil
import app.format.groupThousands
class AccountCardViewHolder(
    private val accountCardView: AccountCardView,
    private val refreshBalanceOnClick: (String, String) -> Unit
) : RecyclerView.ViewHolder(accountCardView) {

    fun bind(account: AccountDto?) {
        account?.apply {
            accountTypeTitle?.let { accountCardView.setTypeTitle(it) }
            accountType?.let { accountCardView.setAccountType(it) }
            accountTitle?.let { accountCardView.setTitle(it) }
            expirationDate?.let { date ->
                accountCardView.setExpDate(CacheUtil.formatTimestamp(date, false) ?: return@let)
            }
            accountCardView.setCardType(groupCode)
            accountCardView.setUiInfo(uiInfo)
            // Only the USER_DEBT_BANNED reason gets the enabled-but-banned look; any other
            // disabled account simply shows as disabled and unbanned.
            if (!account.enable && account.disableReason == "USER_DEBT_BANNED") {
                accountCardView.setEnable(true)
                accountCardView.setBanned(true)
            } else {
                accountCardView.setBanned(false)
                accountCardView.setEnable(account.enable)
            }
            // A showAmount of "2" masks the balance with a dash. Otherwise a null balance sets
            // empty text, so the text from an earlier bound account is replaced.
            if (serviceOptionsV3?.showAmount == "2")
                accountCardView.setBalance("-")
            else availableBalance?.let { balance ->
                accountCardView.setBalance(balance.groupThousands())
            } ?: accountCardView.setBalance("")
        }

        // The listener is set even when account is null, and the second argument is always empty
        // here, unlike the adapter's card tap, which passes ACTION_CLICK and a position.
        accountCardView.setRefreshBalanceOnClick {
            refreshBalanceOnClick(account?.accountNumber ?: "", "")
        }
    }

    companion object
}
