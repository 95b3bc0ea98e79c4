/*
 * Fills one FAQ list row: bind copies the item's title into the question view and its description
 * into the answer view, then attaches a debounced click listener to the whole row.
 */
package com.norvivel.tara.features.discount.faq

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.discount.DiscountFaqItem
import com.norvivel.tara.databinding.ItemDiscountFaqQuestionBinding
import app.ui.util.setSafeOnClickListener as debounceClick

class DiscountFaqQuestionViewHolder(val binding: ItemDiscountFaqQuestionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DiscountFaqItem) {
        binding.question.text = item.title
        binding.answer.text = item.description
        itemView.debounceClick(1000) {
        }
    }

    companion object
}
