/*
 * Shows paged offline merchant rows in a RecyclerView, following the same pattern as
 * BranchAdapter. Each OfflineMerchantViewHolder gets the click callback when it is created and the
 * shared LongArray on every bind. DiffUtil matches rows by id and then by full equality.
 */
package com.norvivel.tara.features.merchants.list.ui.offline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvivel.tara.data.merchants.OfflineMerchantItems
import com.norvivel.tara.databinding.ItemOfflineMerchantBinding

class OfflineMerchantsAdapter(
    private val merchantClickListener: (OfflineMerchantItems) -> Unit,
    private val myList: LongArray
) :
    PagingDataAdapter<OfflineMerchantItems, OfflineMerchantViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: OfflineMerchantViewHolder, position: Int) {
        val item = getItem(position)

        // A null slot, such as a placeholder, is skipped, so the holder keeps whatever it showed
        // before.
        item?.let {
            holder.bind(it, myList)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OfflineMerchantViewHolder = OfflineMerchantViewHolder(
        binding = ItemOfflineMerchantBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), merchantClickListener
    )

    companion object {
        // A single stateless callback instance in the companion object serves every adapter.
        private val diffCallback = OfflineMerchantDiffCallback()
    }

    private class OfflineMerchantDiffCallback : DiffUtil.ItemCallback<OfflineMerchantItems>() {

        override fun areItemsTheSame(
            oldItem: OfflineMerchantItems,
            newItem: OfflineMerchantItems
        ): Boolean {
            // Equal ids mean the same row, which lets DiffUtil move or update it instead of
            // replacing it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: OfflineMerchantItems,
            newItem: OfflineMerchantItems
        ): Boolean {
            // This relies on the item's equals, and any difference triggers a rebind.
            return oldItem == newItem
        }
    }
}
