/*
 * Shows a list of search-history entries and diffs each submitted list first by entry id, then by
 * full equality. Every row gets a holder built with both the delete and the item callbacks. On
 * bind, the row receives the entry together with its adapter position.
 */
package com.norvivel.tara.features.merchants.redesign.profile.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchHistoryDto

class ProductSearchHistoryAdapter(
    private val deleteClickListener: (Int, ProductSearchHistoryDto) -> Unit,
    private val itemClickListener: (Int, ProductSearchHistoryDto) -> Unit
) : ListAdapter<ProductSearchHistoryDto, ProductSearchHistoryViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ProductSearchHistoryDto>() {
            override fun areItemsTheSame(
                oldItem: ProductSearchHistoryDto,
                newItem: ProductSearchHistoryDto
            ): Boolean {
                // Entries with the same id count as the same row, so an edited entry is rebound in
                // place rather than removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ProductSearchHistoryDto,
                newItem: ProductSearchHistoryDto
            ): Boolean {
                // Any difference reported by equals makes the row rebind.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ProductSearchHistoryViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The callbacks receive this bind-time position, not a position looked up when the tap
        // happens.
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductSearchHistoryViewHolder {
        return ProductSearchHistoryViewHolder.from(
            parent,
            deleteClickListener,
            itemClickListener
        )
    }
}
