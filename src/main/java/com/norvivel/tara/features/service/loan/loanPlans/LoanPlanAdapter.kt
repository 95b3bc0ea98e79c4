/*
 * Feeds a RecyclerView with loan plan rows: each submitted list is diffed against the previous one
 * by diffCallback, and every created LoanPlanViewHolder receives the constructor's click callback,
 * so row taps reach the code that built the adapter.
 */
package com.norvivel.tara.features.service.loan.loanPlans

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.facilitesAndLoan.LoanPlanItem
import com.norvivel.tara.databinding.ItemLoanPlanBinding

class LoanPlanAdapter(
    private val itemClickListener: (LoanPlanItem) -> Unit,
) : ListAdapter<LoanPlanItem, LoanPlanViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<LoanPlanItem>() {
            override fun areItemsTheSame(
                oldItem: LoanPlanItem,
                newItem: LoanPlanItem,
            ): Boolean {
                // Rows match by id alone, so an item with id 5 whose title changes is redrawn in
                // place instead of being removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: LoanPlanItem,
                newItem: LoanPlanItem,
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanPlanViewHolder {
        // Passing false leaves attaching the row to the RecyclerView.
        val binding = ItemLoanPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoanPlanViewHolder(
            binding,
            itemClickListener,
        )
    }

    override fun onBindViewHolder(
        holder: LoanPlanViewHolder,
        position: Int,
    ) {
        getItem(position)?.let { holder.bind(it) }
    }
}
