/*
 * Binds an account onto an AccountCardView for a selection list, with the refresh-balance control
 * hidden. Unlike the home slider holder, it takes no callbacks. It leaves the balance and card
 * type untouched when they are null, and it passes the enable flag straight through with no banned
 * state.
 */
package com.norvivel.tara.features.home.ui.cardSlider

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.profile.AccountDto
import app.date.CacheUtil
import app.format.groupThousands
class SelectorAccountCardViewHolder(
    private val accountCardView: AccountCardView
) : RecyclerView.ViewHolder(accountCardView) {

    fun bind(account: AccountDto?) {
        // Runs before the null check, so the control is hidden even when no account is given.
        accountCardView.hideRefreshBalance(true)
        account?.apply {
            accountTypeTitle?.let { accountCardView.setTypeTitle(it) }
            accountType?.let { accountCardView.setAccountType(it) }
            accountTitle?.let { accountCardView.setTitle(it) }
            availableBalance?.let { balance ->
                accountCardView.setBalance(balance.groupThousands())
            }
            expirationDate?.let { date ->
                accountCardView.setExpDate(CacheUtil.formatTimestamp(date, false) ?: return@let)
            }
            groupCode?.let { accountCardView.setCardType(it) }
            accountCardView.setUiInfo(uiInfo)
            accountCardView.setEnable(account.enable)
        }

    }

    companion object
}
