/*
 * Feeds product filter options into a RecyclerView. Callers hand whole lists to submitList, and
 * the diff callback below works out on a background thread which rows changed. Each bound row gets
 * its option plus the click callback given to the adapter.
 */
package com.norvivel.tara.features.merchants.redesign.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.search.ProductFilterOption
import com.norvivel.tara.databinding.ItemProductFilterOptionsBinding
import com.norvivel.tara.features.merchants.redesign.search.viewHolders.ProductFilterViewHolder

class ProductFilterAdapter(private val itemClickListener: (ProductFilterOption) -> Unit) :
    ListAdapter<ProductFilterOption, ProductFilterViewHolder>(diffCallback) {

    class ProductFilterDiffCallback : DiffUtil.ItemCallback<ProductFilterOption>() {
        override fun areItemsTheSame(oldItem: ProductFilterOption, newItem: ProductFilterOption): Boolean {
            // Rows are matched by key, so an option whose key stays the same keeps its row even if
            // its other fields change.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(
            oldItem: ProductFilterOption,
            newItem: ProductFilterOption
        ): Boolean {
            // Called only for pairs with equal keys; a false result rebinds that row in place
            // rather than removing and inserting it.
            return oldItem == newItem
        }

    }

    companion object {
        /**
         * Holds no state, so one instance serves every adapter.
         */
        val diffCallback = ProductFilterDiffCallback()
    }

    override fun onBindViewHolder(holder: ProductFilterViewHolder, position: Int) {
        val currentItem = getItem(position)
        currentItem?.let {
            holder.bind(currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductFilterViewHolder {
        val binding =
            ItemProductFilterOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductFilterViewHolder(binding, itemClickListener)
    }
}
