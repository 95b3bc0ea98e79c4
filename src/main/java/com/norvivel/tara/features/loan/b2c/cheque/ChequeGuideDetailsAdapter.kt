/*
 * Shows guide entries as key and value rows in a RecyclerView. ListAdapter diffs each submitted
 * list off the main thread, and ChequeGuideDetailsViewHolder.bind fills each visible row.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.loan.ItemChequeRegisterGuide
import com.norvivel.tara.databinding.ItemChequeRegisterDetailsBinding

class ChequeGuideDetailsAdapter : ListAdapter<ItemChequeRegisterGuide, ChequeGuideDetailsViewHolder>(DiffCallback) {

    companion object {

        /**
         * Both checks use equals. An entry that differs in any compared field is therefore treated
         * as a removal plus an insertion, not as an in-place change.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<ItemChequeRegisterGuide>() {
            override fun areItemsTheSame(
                oldItem: ItemChequeRegisterGuide, newItem: ItemChequeRegisterGuide
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ItemChequeRegisterGuide, newItem: ItemChequeRegisterGuide
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ChequeGuideDetailsViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ChequeGuideDetailsViewHolder {
        val binding = ChequeGuideDetailsViewHolder.from(
            inflater = LayoutInflater.from(parent.context), viewGroup = parent
        )
        return ChequeGuideDetailsViewHolder(binding)
    }
}
