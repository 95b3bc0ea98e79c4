/*
 * Displays ProfileProductItem pages delivered through PagingData. It creates a
 * ProfileProductPagingViewHolder for each row, wired to one shared click callback. Rows are diffed
 * by id, then by equality.
 */
package com.norvivel.tara.features.merchants.redesign.profile.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductItem

class ProfileProductPagingAdapter(
    private val itemClickListener: (ProfileProductItem, Int) -> Unit
) : PagingDataAdapter<ProfileProductItem, ProfileProductPagingViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ProfileProductItem>() {
            override fun areItemsTheSame(
                oldItem: ProfileProductItem,
                newItem: ProfileProductItem
            ): Boolean {
                // Items with the same id are treated as the same row, so a changed product rebinds
                // in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ProfileProductItem,
                newItem: ProfileProductItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ProfileProductPagingViewHolder, position: Int) {
        // The paging adapter's getItem returns null for a placeholder not yet loaded; the row is
        // left untouched until the item arrives and is bound.
        val item = getItem(position) ?: return
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileProductPagingViewHolder {
        return ProfileProductPagingViewHolder.from(parent, itemClickListener)
    }
}
