/*
 * Feeds DiscountAssignedCodeItem rows into a RecyclerView through ListAdapter, which diffs each
 * submitted list against the previous one using diffCallback, creates rows with
 * ExpiredDiscountCodeViewHolder.create and binds them with bind.
 */
package com.norvivel.tara.features.discount.discountCodeList.expired

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem
import com.norvivel.tara.databinding.ItemExpiredDiscountCodeBinding

class ExpiredDiscountCodeAdapter :
    ListAdapter<DiscountAssignedCodeItem, ExpiredDiscountCodeViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ExpiredDiscountCodeViewHolder, position: Int) {
        // getItem reads from the list last submitted; a null item is left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpiredDiscountCodeViewHolder {
        return ExpiredDiscountCodeViewHolder.create(
            parent, ItemExpiredDiscountCodeBinding::inflate
        )
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DiscountAssignedCodeItem>() {
            override fun areContentsTheSame(
                oldItem: DiscountAssignedCodeItem,
                newItem: DiscountAssignedCodeItem,
            ): Boolean {
                // Uses the item's equals, so any difference that equals detects makes that row
                // rebind.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: DiscountAssignedCodeItem,
                newItem: DiscountAssignedCodeItem,
            ): Boolean {
                // Rows are matched by discountCode, so an item whose code is unchanged but whose
                // other fields differ is treated as the same row and rebound rather than removed
                // and inserted.
                return oldItem.discountCode == newItem.discountCode
            }
        }
    }
}
