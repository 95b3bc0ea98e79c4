/*
 * Combines a wallet's rule and account details for a selectable list. isSelected and priority are
 * var, so they change in place on the same instance.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GoldWalletListItem(
    val ruleDetail: WalletRuleDetail,
    val accountDetail: AccountDetail,
    val mainWallet: Boolean,
    var isSelected: Boolean,
    var priority: Int?,
    val accounts: List<RegisterOrderAccountItem> = emptyList()
) : Parcelable
