/*
 * Shows installment counts as tappable rows and keeps one of them painted as selected, with white
 * text on orange, while the others are grey on white. submitData swaps in a whole new list and
 * rebinds every row. onBindViewHolder paints each row from selectedItemPos, then sets a click
 * handler that reports the item, highlights the row and rebinds the row clicked before so it turns
 * grey. Row 0 is selected by itself the first time it is bound, and the listener is not called for
 * it.
 */
package com.norvivel.tara.features.loan.amount

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.loan.LoanAmountDetailItem
import com.norvivel.tara.databinding.ItemLoanInstallmentRefundBinding

class RepaymentMonthsAdapter(
  val repaymentMonthsClickListener: (item: LoanAmountDetailItem?) -> Unit
) : RecyclerView.Adapter<RepaymentMonthsAdapter.RepaymentMonthsViewHolder>() {
  private val items = ArrayList<LoanAmountDetailItem>()
  /**
   * Cleared once row 0 has been auto-selected; submitData does not set it back, so a later list
   * gets no automatic selection.
   */
  var isFirst = true
  var selectedItemPos = RecyclerView.NO_POSITION
  /**
   * The row to repaint on the next click; -1 (NO_POSITION) means nothing has been selected yet.
   */
  var lastItemSelectedPos = RecyclerView.NO_POSITION

  fun submitData(listModel: List<LoanAmountDetailItem>) {
    items.clear()
    items.addAll(listModel)
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ) = RepaymentMonthsViewHolder(
    ItemLoanInstallmentRefundBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    ),
    parent.context
  )

  override fun onBindViewHolder(holder: RepaymentMonthsViewHolder, position: Int) {
    val binding = holder.binding
    if (position == selectedItemPos) {
      holder.applyHighlight()
    } else {
      // Every unselected row is reset to grey here, because a recycled holder may still carry the
      // highlight from another position.
      binding.tvValueMonth.setTextColor(binding.tvValueMonth.resources.getColor(R.color.grey_500))
      binding.tvMount.setTextColor(binding.tvValueMonth.resources.getColor(R.color.grey_500))
      binding.tvValueMonth.background = ContextCompat.getDrawable(
        binding.tvValueMonth.context,
        R.drawable.square_rounded_10_white
      )
    }

    val item = items[position]
    binding.tvValueMonth.text = "${item.countInstallment}"
    holder.itemView.setOnClickListener {
      repaymentMonthsClickListener(item)
      holder.applyHighlight()
      // Example: row 0 is selected and row 2 is tapped; selectedItemPos and lastItemSelectedPos
      // become 2 and row 0 is rebound grey. Tapping the selected row again rebinds that row, and
      // it stays highlighted.
      selectedItemPos = holder.adapterPosition

      if (lastItemSelectedPos == -1) {
        lastItemSelectedPos = holder.adapterPosition
      } else {
        // The row selected before is rebound, so it loses its highlight.
        notifyItemChanged(lastItemSelectedPos)
        lastItemSelectedPos = holder.adapterPosition
      }
    }

    // The first item is selected automatically on the first bind
    if (isFirst && holder.adapterPosition == 0) {
      isFirst = false
      holder.applyHighlight()
      selectedItemPos = holder.adapterPosition
      if (lastItemSelectedPos == -1) {
        lastItemSelectedPos = holder.adapterPosition
      } else {
        lastItemSelectedPos = holder.adapterPosition
      }
    }

  }

  override fun getItemCount(): Int = items.size

  inner class RepaymentMonthsViewHolder(
    val binding: ItemLoanInstallmentRefundBinding,
    context: Context
  ) : RecyclerView.ViewHolder(binding.root) {

    fun applyHighlight() {
      binding.tvValueMonth.setTextColor(binding.tvValueMonth.resources.getColor(R.color.white))
      binding.tvMount.setTextColor(binding.tvMount.resources.getColor(R.color.white))
      binding.tvValueMonth.background = ContextCompat.getDrawable(
        binding.tvValueMonth.context,
        R.drawable.square_rounded_10_orange
      )
    }
  }
}
