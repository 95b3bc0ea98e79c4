/*
 * Shows the user's direct-debit tokens in a RecyclerView. ListAdapter diffs each new list through
 * diffCallback, and every holder shares one onItemClick that receives the tapped TokenDto.
 */
package com.norvivel.tara.features.bnpl.directDebit.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.bnpl.directDebit.TokenDto
import com.norvivel.tara.databinding.ItemDirectDebitTokenBinding
import com.norvivel.tara.features.bnpl.directDebit.viewHolders.DirectDebitTokenViewHolder

class DirectDebitTokenAdapter(private val onItemClick: (TokenDto) -> Unit) :
    ListAdapter<TokenDto, DirectDebitTokenViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: DirectDebitTokenViewHolder, position: Int) {
        // Binding is skipped when the entry at this position is null.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DirectDebitTokenViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is inflated without attaching it, because RecyclerView attaches child views on
        // its own.
        val binding = ItemDirectDebitTokenBinding.inflate(
            inflater, parent, false
        )
        return DirectDebitTokenViewHolder(binding, onItemClick)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<TokenDto>() {
            override fun areItemsTheSame(
                oldItem: TokenDto, newItem: TokenDto
            ): Boolean {
                // Identity is the token id, so two entries with the same id are treated as one row
                // across list updates.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: TokenDto, newItem: TokenDto
            ): Boolean {
                // Content comparison goes through equals, and only a false result causes a rebind.
                return oldItem == newItem
            }
        }
    }
}
