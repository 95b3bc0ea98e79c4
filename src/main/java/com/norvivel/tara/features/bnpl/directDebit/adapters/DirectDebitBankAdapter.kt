/*
 * Feeds a list of direct-debit banks into a RecyclerView. ListAdapter diffs each submitted list
 * with diffCallback. Every row holder gets the same onItemClick, so a tap hands that row's
 * DirectDebitBankDto back to whoever built the adapter.
 */
package com.norvivel.tara.features.bnpl.directDebit.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.bnpl.directDebit.DirectDebitBankDto
import com.norvivel.tara.databinding.ItemDirectDebitBankBinding
import com.norvivel.tara.features.bnpl.directDebit.viewHolders.DirectDebitBankViewHolder

class DirectDebitBankAdapter(private val onItemClick: (DirectDebitBankDto) -> Unit) :
    ListAdapter<DirectDebitBankDto, DirectDebitBankViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: DirectDebitBankViewHolder, position: Int) {
        // The let skips binding only when the entry at this position is null.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DirectDebitBankViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only so the layout params resolve.
        val binding = ItemDirectDebitBankBinding.inflate(
            inflater, parent, false
        )
        return DirectDebitBankViewHolder(binding, onItemClick)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DirectDebitBankDto>() {
            override fun areItemsTheSame(
                oldItem: DirectDebitBankDto, newItem: DirectDebitBankDto
            ): Boolean {
                // Rows are matched by bankCode, so a bank whose other fields change is updated in
                // place rather than removed and re-added.
                return oldItem.bankCode == newItem.bankCode
            }

            override fun areContentsTheSame(
                oldItem: DirectDebitBankDto, newItem: DirectDebitBankDto
            ): Boolean {
                // Relies on equals: a matched row is rebound only when equals reports a
                // difference.
                return oldItem == newItem
            }
        }
    }
}
