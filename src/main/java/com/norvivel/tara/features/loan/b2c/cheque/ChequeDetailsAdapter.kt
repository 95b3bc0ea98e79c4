/*
 * Shows a list of plain text lines in a RecyclerView, creating each row through
 * ChequeDetailsViewHolder.from and binding its string to it.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class ChequeDetailsAdapter() :
    ListAdapter<String, ChequeDetailsViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks compare strings by value, so equal strings count as the same item and an
         * edited string counts as a removal plus an insertion.
         */
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChequeDetailsViewHolder {
        return ChequeDetailsViewHolder.from(parent)
    }


    override fun onBindViewHolder(holder: ChequeDetailsViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

}
