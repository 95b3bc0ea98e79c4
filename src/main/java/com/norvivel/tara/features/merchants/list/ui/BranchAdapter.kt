/*
 * Shows paged merchant rows in a RecyclerView, with each row built on an ItemMerchantBinding and
 * filled by BranchViewHolder. Every bind passes the same LongArray given at construction, along
 * with the click callback set when the holder was created. DiffUtil matches rows by id and then by
 * full equality.
 */
package com.norvivel.tara.features.merchants.list.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvivel.tara.data.merchants.MerchantListItemDto
import com.norvivel.tara.databinding.ItemMerchantBinding

class BranchAdapter(
    private val merchantClickListener: (MerchantListItemDto) -> Unit,
    private val myList: LongArray
) :
    PagingDataAdapter<MerchantListItemDto, BranchViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        val item = getItem(position)

        // A null item, such as a placeholder slot, is not bound, so that holder's views stay as
        // they were.
        item?.let {
            holder.bind(it, myList)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BranchViewHolder = BranchViewHolder(
        binding = ItemMerchantBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), merchantClickListener
    )

    companion object {
        // This lives in the companion object, so one stateless callback instance serves every
        // adapter.
        private val diffCallback = BranchDiffCallback()
    }

    private class BranchDiffCallback : DiffUtil.ItemCallback<MerchantListItemDto>() {

        override fun areItemsTheSame(
            oldItem: MerchantListItemDto,
            newItem: MerchantListItemDto
        ): Boolean {
            // Equal ids mark the same row, so DiffUtil can move or update it instead of removing
            // and inserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MerchantListItemDto,
            newItem: MerchantListItemDto
        ): Boolean {
            // This relies on the DTO's equals, and any difference makes the row rebind.
            return oldItem == newItem
        }
    }
}
