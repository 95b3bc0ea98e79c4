/*
 * Shows the list of direct-debit permissions in a RecyclerView and uses DiffUtil so that only
 * changed rows update when a new list is submitted. The click listener passed in goes to each view
 * holder, so a tap can report that row's PermissionResponseDto.
 */
package com.norvivel.tara.features.directDebit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.directDebit.PermissionResponseDto
import com.norvivel.tara.databinding.ItemPermissionDirectDebitBinding

class PermissionDirectDebitAdapter(
    itemClickListener: (PermissionResponseDto) -> Unit
) : ListAdapter<PermissionResponseDto, PermissionDirectDebitViewHolder>(diffCallback) {

    private val onItemClickListener = itemClickListener

    override fun onBindViewHolder(holder: PermissionDirectDebitViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PermissionDirectDebitViewHolder {
        val binding = ItemPermissionDirectDebitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PermissionDirectDebitViewHolder(binding, onItemClickListener)
    }

    /**
     * A single callback instance lives in the companion because the superclass constructor call
     * cannot use instance members.
     */
    companion object {
        val diffCallback = PermissionDiffCallback()
    }

    class PermissionDiffCallback : DiffUtil.ItemCallback<PermissionResponseDto>() {
        override fun areItemsTheSame(
            oldItem: PermissionResponseDto,
            newItem: PermissionResponseDto
        ): Boolean {
            // Rows are matched by merchantId alone, so two entries that share a merchantId count
            // as the same row.
            return oldItem.merchantId == newItem.merchantId
        }

        override fun areContentsTheSame(
            oldItem: PermissionResponseDto,
            newItem: PermissionResponseDto
        ): Boolean {
            // When merchantId matches but the objects are not equal, the row is rebound in place
            // instead of being removed and inserted.
            return oldItem == newItem
        }
    }
}
