/*
 * Shows the questions of one FAQ category as a list. It uses the same ListAdapter pattern as the
 * category adapter, matching rows by id and comparing contents with equals. It builds its holders
 * inline and sets up no click handling.
 */
package com.norvivel.tara.features.discount.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.discount.DiscountFaqItem
import com.norvivel.tara.databinding.ItemDiscountFaqQuestionBinding

class DiscountFaqQuestionAdapter :
    ListAdapter<DiscountFaqItem, DiscountFaqQuestionViewHolder>(DIFF_CALLBACK) {

    class FaqItemDiffCallback : DiffUtil.ItemCallback<DiscountFaqItem>() {
        override fun areItemsTheSame(
            oldItem: DiscountFaqItem, newItem: DiscountFaqItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DiscountFaqItem, newItem: DiscountFaqItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private val DIFF_CALLBACK = FaqItemDiffCallback()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DiscountFaqQuestionViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the returned row
        // itself. Each holder receives only the binding.
        val itemBinding = ItemDiscountFaqQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DiscountFaqQuestionViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: DiscountFaqQuestionViewHolder, position: Int
    ) {
        getItem(position)?.let { holder.bind(it) }
    }
}
