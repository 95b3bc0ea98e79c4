/*
 * Shows hub items in LoanHubViewHolder rows through ListAdapter, which diffs each submitted list
 * with diffCallback and rebinds only the rows that changed; every holder gets the same
 * errorTypeListener.
 */
package com.norvivel.tara.features.loan.b2c

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.loan.ItemMainLoanHubResponseDto

class LoanHubAdapter(
  private val errorTypeListener: (String) -> Unit
) : ListAdapter<ItemMainLoanHubResponseDto, LoanHubViewHolder>(diffCallback) {

  override fun onBindViewHolder(holder: LoanHubViewHolder, position: Int) {
    holder.bind(getItem(position) ?: return)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ) = LoanHubViewHolder.inflate(parent, errorTypeListener)

  companion object {
    private val diffCallback = object : DiffUtil.ItemCallback<ItemMainLoanHubResponseDto>() {
      override fun areItemsTheSame(
        oldItem: ItemMainLoanHubResponseDto,
        newItem: ItemMainLoanHubResponseDto
      ): Boolean {
        // Rows match by title alone, so two items with the same title count as one row, and a
        // changed title shows up as a removal plus an insertion.
        return oldItem.title == newItem.title
      }

      override fun areContentsTheSame(
        oldItem: ItemMainLoanHubResponseDto,
        newItem: ItemMainLoanHubResponseDto
      ): Boolean {
        return oldItem == newItem
      }
    }
  }
}
