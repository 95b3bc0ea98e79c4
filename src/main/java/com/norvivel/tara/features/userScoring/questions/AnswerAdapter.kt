/*
 * Shows one question's answers as a single-choice list in a RecyclerView. submitData replaces the
 * backing list and redraws every row, and onBindViewHolder marks as selected the row whose
 * position equals checkedPosition. A row click stores its position in checkedPosition, passes that
 * answer's id to the constructor callback, then redraws all rows so the earlier selection loses
 * its highlight.
 */
package com.norvivel.tara.features.userScoring.questions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.userScoring.AnswersDto
import com.norvivel.tara.databinding.ItemAnswerBinding

class AnswerAdapter(
    val onItemAnswerClicked: (answerId: Long) -> Unit
) : RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {

    private val items = ArrayList<AnswersDto>()
    /**
     * -1 means no answer is chosen yet; submitData does not reset it, so the index kept from a
     * previous list still applies to a new one.
     */
    var checkedPosition = -1

    fun submitData(listModel: List<AnswersDto>) {
        items.apply {
            clear()
            addAll(listModel)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    inner class AnswerViewHolder(
        val binding: ItemAnswerBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val answerDto = items[position]
        with(holder.binding) {
            tvAnswer.text = answerDto.answer
            constraint.isSelected = position == checkedPosition
            constraint.setOnClickListener {
                // adapterPosition is -1 while the row is being removed or rebound, so a click in
                // that window is ignored.
                if(holder.adapterPosition != -1) {
                    checkedPosition = holder.adapterPosition
                    onItemAnswerClicked(answerDto.answerId)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        return AnswerViewHolder(
            ItemAnswerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            parent.context
        )
    }
}
