/*
 * Lists AccountDto items for the account management screen. Every created view holder gets the
 * same callback, so each row's switch can report a status change for its own account.
 */
package com.norvivel.tara.features.accountManagement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.ItemAccountManagementBinding

class AccountManagementAdapter(
    private val accountClickListener: (AccountDto, String) -> Unit
) : ListAdapter<AccountDto, AccountManagementViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = AccountDiffCallback()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountManagementViewHolder {
        return AccountManagementViewHolder(
            ItemAccountManagementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            accountClickListener
        )
    }

    override fun onBindViewHolder(holder: AccountManagementViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Rows are matched by accountNumber, so an account keeps its row across submitted lists.
     * Equality of the whole object then decides whether that row is rebound. A list holding the
     * same, in-place edited instance therefore compares equal and triggers no rebind.
     */
    private class AccountDiffCallback : DiffUtil.ItemCallback<AccountDto>() {
        override fun areItemsTheSame(
            oldItem: AccountDto, newItem: AccountDto
        ) = oldItem.accountNumber == newItem.accountNumber

        override fun areContentsTheSame(
            oldItem: AccountDto, newItem: AccountDto
        ) = oldItem == newItem
    }
}
