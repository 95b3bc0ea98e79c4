/*
 * Shows a list of FAQ questions. Unlike the category adapter, it takes no click listener, so its
 * rows only display data. ListAdapter diffs each submitted list using the shared callback.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.microInvestment.QuestionsItem
import com.norvivel.tara.databinding.ItemGoldFaqQuestionBinding

class GoldFaqQuestionAdapter: ListAdapter<QuestionsItem, GoldFaqQuestionViewHolder>(
    ITEM_CALLBACK
) {

    override fun onBindViewHolder(holder: GoldFaqQuestionViewHolder, position: Int) {
        val item = getItem(position)
        // A null entry leaves the holder unbound.
        if (item == null) return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldFaqQuestionViewHolder {
        return GoldFaqQuestionViewHolder(
            ItemGoldFaqQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private class GoldFaqQuestionDiffCallback : DiffUtil.ItemCallback<QuestionsItem>() {
        override fun areContentsTheSame(
            oldItem: QuestionsItem,
            newItem: QuestionsItem
        ): Boolean {
            // Relies on the question's equals, so that type's equality decides whether a row is
            // redrawn.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: QuestionsItem,
            newItem: QuestionsItem
        ): Boolean {
            // Questions with the same id are matched as one row across lists, so edits animate in
            // place.
            return oldItem.id == newItem.id
        }
    }

    companion object {
        /**
         * One stateless callback instance is shared by every adapter.
         */
        private val ITEM_CALLBACK = GoldFaqQuestionDiffCallback()
    }
}
