/*
 * Shows ItemTypeWarranty entries through ListAdapter, which diffs each submitted list against the
 * current one on a background thread. Each view holder is given the click callback passed to the
 * constructor.
 */
package com.norvivel.tara.features.loan.b2c.warranty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.loan.ItemTypeWarranty
import com.norvivel.tara.databinding.ItemTypeWarrantyBinding

class TypeWarrantyAdapter(
    private val onClickListener: (ItemTypeWarranty) -> Unit
) : ListAdapter<ItemTypeWarranty, TypeWarrantyViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ItemTypeWarranty> =
            object : DiffUtil.ItemCallback<ItemTypeWarranty>() {
                // Rows are matched by title, so two warranties with the same title count as one
                // item when the diff runs.
                override fun areItemsTheSame(
                    oldItem: ItemTypeWarranty,
                    newItem: ItemTypeWarranty,
                ) = oldItem.title == newItem.title

                // Uses equals, so a matched row is rebound only when some compared field differs.
                override fun areContentsTheSame(
                    oldItem: ItemTypeWarranty,
                    newItem: ItemTypeWarranty,
                ) = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: TypeWarrantyViewHolder, position: Int) {
        // The null guard skips binding if no item exists at that position.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TypeWarrantyViewHolder {
        val binder = ItemTypeWarrantyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TypeWarrantyViewHolder(binder, onClickListener)
    }

}
