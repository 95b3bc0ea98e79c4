/*
 * Card slider adapter that keeps its own copy of the accounts and binds each card to one of them.
 */
package com.norvivel.tara.features.accountSelector.ui

import com.github.islamkhsh.CardSliderAdapter
import android.view.ViewGroup
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.features.home.ui.cardSlider.AccountCardView
import com.norvivel.tara.features.home.ui.cardSlider.SelectorAccountCardViewHolder

class AccountSliderAdapter :
    CardSliderAdapter<SelectorAccountCardViewHolder>() {
    val accounts: ArrayList<AccountDto> = arrayListOf()

    override fun getItemCount(): Int {
        return accounts.size
    }

    fun getItem(position: Int): AccountDto {
        return accounts[position]
    }

    fun submitData(accountsData: List<AccountDto>) {
        // The list is replaced wholesale, so notifyDataSetChanged redraws every card.
        accounts.clear()
        accounts.addAll(accountsData)
        notifyDataSetChanged()
    }

    override fun bindVH(holder: SelectorAccountCardViewHolder, position: Int) {
        // The modulo wraps the position back into the list: with three accounts, position 4 binds
        // the account at index 1.
        holder.bind(getItem(position % accounts.size))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectorAccountCardViewHolder {
        return SelectorAccountCardViewHolder(
            AccountCardView(parent.context)
        )
    }
}
