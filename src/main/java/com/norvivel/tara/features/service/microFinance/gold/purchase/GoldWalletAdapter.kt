package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.microInvestment.GoldWalletListItem
import com.norvivel.tara.databinding.ItemGoldWalletBinding

/**
 * The wallets that can pay for a gold order. A tap on a card chooses it to pay from the wallet
 * ("WALLET"); its cash-in button chooses charging it through the bank gateway first ("IPG").
 */
class GoldWalletAdapter(
    private val bringActionSubmitMethod: (GoldWalletListItem, String) -> Unit,
    private val checkCheckPointEvent: (GoldWalletListItem, String) -> Unit
) : ListAdapter<GoldWalletListItem, GoldWalletViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GoldWalletViewHolder(
        ItemGoldWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        { bringActionSubmitMethod(it, "WALLET") },
        { checkCheckPointEvent(it, "IPG") }
    )

    override fun onBindViewHolder(holder: GoldWalletViewHolder, position: Int) = holder.bind(getItem(position))

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<GoldWalletListItem>() {
            override fun areItemsTheSame(oldItem: GoldWalletListItem, newItem: GoldWalletListItem) =
                oldItem.accountDetail.walletAccountId == newItem.accountDetail.walletAccountId
            override fun areContentsTheSame(oldItem: GoldWalletListItem, newItem: GoldWalletListItem) = oldItem == newItem
        }
    }
}
