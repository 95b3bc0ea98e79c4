/*
 * Binds one FAQ row: question and answer text, with the answer collapsed until the row is tapped,
 * and each tap toggles it.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.faq

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.microInvestment.QuestionsItem
import com.norvivel.tara.databinding.ItemGoldFaqQuestionBinding
import app.ui.util.setSafeOnClickListener

class GoldFaqQuestionViewHolder(private val binding: ItemGoldFaqQuestionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: QuestionsItem) {
        binding.question.text = item.question
        binding.answer.text = item.answer
        // Collapsing on every bind stops a recycled row from showing the previous item's expanded
        // answer, and it also means expansion is lost on scroll.
        binding.answer.isVisible = false
        itemView.setSafeOnClickListener(1000) {
            binding.answer.isVisible = !binding.answer.isVisible
        }
    }

    companion object
}
