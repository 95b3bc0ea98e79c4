/*
 * Shows a list of plain term strings, one ItemVoucherTermsBinding row each. New lists given to
 * submitList are diffed against the old one with the callback below.
 */
package com.norvivel.tara.features.voucher.amount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.databinding.ItemVoucherTermsBinding

class VoucherTermsAdapter :
    ListAdapter<String, VoucherTermsViewHolder>(
        diffCallback
    ) {
    companion object {
        val diffCallback = object :
            DiffUtil.ItemCallback<String>() {
            // A string is its own identity, so editing a term's text is diffed as a removal plus
            // an insertion, not an in-place change. Equal strings in one list count as the same
            // item.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: VoucherTermsViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VoucherTermsViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemVoucherTermsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoucherTermsViewHolder(binding)
    }
}
