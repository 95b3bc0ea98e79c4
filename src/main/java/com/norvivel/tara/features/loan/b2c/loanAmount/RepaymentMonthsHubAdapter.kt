/*
 * Shows installment counts as a single-choice list of rows. submitData replaces every item and
 * redraws all rows. onBindViewHolder gives the row at selectedItemPos the highlight from
 * markSelected and paints every other row grey. While isFirst is still true, binding row 0 selects
 * it automatically and clears the flag, so the list opens with its first option chosen. Clicks are
 * handed to AdapterClickListener together with this adapter and the holder.
 */
package com.norvivel.tara.features.loan.b2c.loanAmount

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.loan.LoanAmountDetailHubItem
import com.norvivel.tara.databinding.ItemLoanInstallmentRefundBinding
import ui.click2.AdapterClickListener

class RepaymentMonthsHubAdapter(
    val repaymentMonthsClickListener: (LoanAmountDetailHubItem) -> Unit
) : RecyclerView.Adapter<RepaymentMonthsHubAdapter.RepaymentMonthsViewHolder>() {

    /**
     * The adapter owns this list; submitData copies entries into it instead of keeping the
     * caller's list.
     */
    private val items: ArrayList<LoanAmountDetailHubItem> = arrayListOf()

    override fun getItemCount(): Int = items.size

    fun submitData(listModel: List<LoanAmountDetailHubItem>) {
        items.clear()
        items.addAll(listModel)
        notifyDataSetChanged()
    }

    /**
     * Stays true until row 0 has been bound once; after that, binding never auto-selects again.
     */
    var isFirst = true
    /**
     * Delegates to isFirst, so reading or writing either name affects the same value.
     */
    var firstState by this::isFirst
    /**
     * Index of the highlighted row, or NO_POSITION (-1) while nothing is selected.
     */
    var selectedItemPos = RecyclerView.NO_POSITION
    var lastItemSelectedPos = RecyclerView.NO_POSITION

    override fun onBindViewHolder(holder: RepaymentMonthsViewHolder, position: Int) {
        with(holder.binding) {

            if (position == selectedItemPos) {
                holder.markSelected()
            } else {
                // Views are recycled, so an unselected row must be repainted explicitly, or it
                // could keep an earlier highlight.
                tvValueMonth.setTextColor(tvValueMonth.resources.getColor(R.color.Basic_Grey2))
                this.tvMount.setTextColor(this.tvValueMonth.resources.getColor(R.color.Basic_Grey2))
                this.constraint.background =
                    ContextCompat.getDrawable(this.constraint.context, R.drawable.bg_item_amount_true)
            }


            val result = items[position]
            // Only the installment count is shown; tvMount keeps its layout text and only has its
            // colour changed.
            tvValueMonth.text = result.countInstallment.toString()


            // A click selects the row (the row selected before is redrawn without its highlight)
            // and reports the item to the listener.
            holder.itemView.setOnClickListener(AdapterClickListener(0, result, this@RepaymentMonthsHubAdapter, holder))

            // Select the first item automatically on the initial bind
            if (isFirst) {
                // The check uses adapterPosition, so the auto-selection happens only when the row
                // really at index 0 is bound.
                if (holder.adapterPosition == 0) {
                    isFirst = false
                    holder.markSelected()
                    selectedItemPos = holder.adapterPosition
                    // lastItemSelectedPos ends as 0 in either branch.
                    if (lastItemSelectedPos == RecyclerView.NO_POSITION) {
                        lastItemSelectedPos = holder.adapterPosition
                    } else {
                        lastItemSelectedPos = holder.adapterPosition
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepaymentMonthsViewHolder {
        val binder = ItemLoanInstallmentRefundBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RepaymentMonthsViewHolder(binder, parent.context)
    }

    /**
     * Declared inner so the holder belongs to this adapter instance.
     */
    inner class RepaymentMonthsViewHolder(
        val binding: ItemLoanInstallmentRefundBinding, context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Applies the selected style: white text on the bg_item_amount_true2 background.
         */
        fun markSelected() {
            with(binding) {
                tvValueMonth.setTextColor(tvValueMonth.resources.getColor(R.color.white))
                tvMount.setTextColor(tvMount.resources.getColor(R.color.white))
                this.constraint.background =
                    ContextCompat.getDrawable(constraint.context, R.drawable.bg_item_amount_true2)
            }
        }
    }

}
