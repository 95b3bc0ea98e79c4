/*
 * Shows PermissionDetailsDto rows in a RecyclerView. Each list passed to submitList is diffed
 * against the previous one with DIFF_CALLBACK, and RecyclerView then calls onCreateViewHolder and
 * onBindViewHolder, which hands the item to DirectDebitDetailsViewHolder.bind.
 */
package com.norvivel.tara.features.directDebit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.directDebit.PermissionDetailsDto
import com.norvivel.tara.databinding.ItemPermissionDetailsBinding

class DirectDebitDetailsAdapter :
    ListAdapter<PermissionDetailsDto, DirectDebitDetailsViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: DirectDebitDetailsViewHolder, position: Int) {
        val itemPosition = getItem(position)
        // If getItem yields null, the row is left unbound and keeps whatever the recycled holder
        // showed before.
        itemPosition?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectDebitDetailsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemPermissionDetailsBinding.inflate(layoutInflater, parent, false)
        return DirectDebitDetailsViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PermissionDetailsDto>() {
            override fun areItemsTheSame(
                oldItem: PermissionDetailsDto,
                newItem: PermissionDetailsDto
            ): Boolean {
                // Row identity is the title alone, so two entries with equal titles count as the
                // same item and only their contents are compared.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: PermissionDetailsDto,
                newItem: PermissionDetailsDto
            ): Boolean {
                // Uses equals, so a row is redrawn only when the object compares unequal to its
                // old version.
                return oldItem == newItem
            }
        }
    }
}
