/*
 * Shows shared-credit accounts in a RecyclerView. Each row is created through
 * AccountViewHolder.from, which receives both click callbacks, and is bound with its item and
 * adapter position. DiffUtil works out the list changes from each submitted list using the
 * callback below.
 */
package com.norvivel.tara.features.creditSharing

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto

class AccountAdapter(
    private val accountClickListener: (AccountShareResponseDto) -> Unit,
    private val deleteAccountClickListener: (Int, AccountShareResponseDto) -> Unit,
) : ListAdapter<AccountShareResponseDto, AccountViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return AccountViewHolder.from(
            parent,
            accountClickListener,
            deleteAccountClickListener
        )
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val creditSharingAccount = getItem(position)
        // The position is passed along so that the delete listener can report the index of the row
        // it belongs to.
        creditSharingAccount?.let { holder.bind(it, position) }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AccountShareResponseDto>() {
            override fun areItemsTheSame(
                oldItem: AccountShareResponseDto,
                newItem: AccountShareResponseDto
            ): Boolean {
                // Rows are identified by mobile number, so two entries with the same mobile count
                // as one item when lists are compared.
                return oldItem.mobile == newItem.mobile
            }

            override fun areContentsTheSame(
                oldItem: AccountShareResponseDto,
                newItem: AccountShareResponseDto
            ): Boolean {
                // Contents are compared with ==, which calls the DTO's equals, to decide whether a
                // row with the same mobile must be rebound.
                return oldItem == newItem
            }
        }
    }
}
