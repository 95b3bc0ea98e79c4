/*
 * Shows one shared account's mobile number. A tap on the card passes the account to
 * accountClickListener. The delete button gets an AccountShareClickListener built from this
 * holder, the bind position and the account. Rows are created through from, which inflates the
 * layout unattached to the parent.
 */
package com.norvivel.tara.features.creditSharing

import app.accounts.clicks.AccountShareClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.databinding.ItemCreditSharingBinding

class AccountViewHolder(
    private val binding: ItemCreditSharingBinding,
    val accountClickListener: (AccountShareResponseDto) -> Unit,
    @JvmField val deleteAccountClickListener: (Int, AccountShareResponseDto) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(account: AccountShareResponseDto, position: Int) {
        with(binding) {
            tvPhoneNumber.text = account.mobile

            // The delete listener is rebuilt on every bind, so a reused row carries its current
            // position and account.
            btnDeleteItem.setOnClickListener(AccountShareClickListener(this@AccountViewHolder, position, account))

            cardAccount.setOnClickListener {
                accountClickListener(account)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            accountClickListener: (AccountShareResponseDto) -> Unit,
            deleteAccountClickListener: (Int, AccountShareResponseDto) -> Unit,
        ): AccountViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            val binding = ItemCreditSharingBinding.inflate(layoutInflater, parent, false)
            return AccountViewHolder(
                binding,
                accountClickListener,
                deleteAccountClickListener
            )
        }
    }
}
