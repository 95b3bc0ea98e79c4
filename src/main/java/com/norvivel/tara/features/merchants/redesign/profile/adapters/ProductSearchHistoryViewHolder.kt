/*
 * Binds one search-history entry to a row by showing its query as the title. Taps on the delete
 * button and on the title go to two separate callbacks. Each callback receives the entry and the
 * position it was bound at. Both listeners go through throttleClick with an argument of 1000.
 */
package com.norvivel.tara.features.merchants.redesign.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setSafeOnClickListener as throttleClick
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchHistoryDto
import com.norvivel.tara.databinding.ItemProductSearchHistoryBinding

class ProductSearchHistoryViewHolder(
    private val binding: ItemProductSearchHistoryBinding,
    private val deleteClickListener: (Int, ProductSearchHistoryDto) -> Unit,
    private val itemClickListener: (Int, ProductSearchHistoryDto) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            deleteClickListener: (Int, ProductSearchHistoryDto) -> Unit,
            itemClickListener: (Int, ProductSearchHistoryDto) -> Unit
        ): ProductSearchHistoryViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
            // only so the layout's params are resolved against it.
            val binding = ItemProductSearchHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ProductSearchHistoryViewHolder(binding, deleteClickListener, itemClickListener)
        }
    }

    fun bind(searchHistory: ProductSearchHistoryDto, position: Int) {
        binding.historyTitle.text = searchHistory.query

        // Both listeners are set again on every bind, so a recycled holder reports the entry it
        // now shows and not the one it showed before.
        binding.btnDelete.throttleClick(1000, onSafeClick = {
            deleteClickListener(position, searchHistory)
        })

        binding.historyTitle.throttleClick(1000, onSafeClick = {
            itemClickListener(position, searchHistory)
        })
    }
}
