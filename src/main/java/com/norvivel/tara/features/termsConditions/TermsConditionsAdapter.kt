/*
 * A ListAdapter that inflates one item binding per row and binds each TermsConditionsDto to its
 * view holder. Rows are diffed by the companion callback. Two items are the same row when their
 * titles match, and that row is redrawn only when the whole item is no longer equal by ==. Because
 * of this, entries that share a title are treated as one row during diffing.
 */
package com.norvivel.tara.features.termsConditions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.config.TermsConditionsDto
import com.norvivel.tara.databinding.ItemTermsConditionsBinding

class TermsConditionsAdapter :
    ListAdapter<TermsConditionsDto, TermsConditionsViewHolder>(termsDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsConditionsViewHolder {
        val binding = ItemTermsConditionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TermsConditionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TermsConditionsViewHolder, position: Int) {
        // getItem can return null only by type, so the null-safe call skips binding rather than
        // failing.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun getItemViewType(position: Int): Int {
        // Defers to the default, which gives every row view type 0, so viewType in
        // onCreateViewHolder is not used.
        return super.getItemViewType(position)
    }

    companion object {
        private val termsDiffCallback = object : DiffUtil.ItemCallback<TermsConditionsDto>() {
            override fun areItemsTheSame(
                oldItem: TermsConditionsDto, newItem: TermsConditionsDto
            ): Boolean {
                // Title is the identity key, so a title change counts as a removal plus an
                // insertion rather than an update.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: TermsConditionsDto, newItem: TermsConditionsDto
            ): Boolean {
                // Uses equals on the whole item, so any field change makes the row rebind.
                return oldItem == newItem
            }
        }
    }
}
