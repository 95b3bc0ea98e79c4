/*
 * Holds the installment rows of the list and binds each one to a view holder, passing along the
 * payment type and the positions that show the extra date line. submitData only appends rows, so
 * each new page is added after the rows already shown.
 */
package com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment

import adapter.BaseRecyclerAdapter
import android.annotation.SuppressLint
import android.view.ViewGroup
import com.norvivel.tara.data.installment.CurrentInstallmentItemResponse

@SuppressLint("NotifyDataSetChanged")
class CurrentInstallmentAdapter(
    private val installmentListener: ((CurrentInstallmentItemResponse) -> Unit),
    private val instalmentPaymentType: String
) : BaseRecyclerAdapter<CurrentInstallmentViewHolder>() {
    /**
     * Rows in display order. submitData appends to it, removeItem drops from it, and getItemCount
     * reads its size.
     */
    val merchants = ArrayList<CurrentInstallmentItemResponse>()
    /**
     * bind checks membership with contains, so an empty list hides the extra date line on every
     * row.
     */
    var dueDatePersianPosition: ArrayList<Int> = arrayListOf()
    var headerPositions: List<Int> = emptyList()

    fun getItem(position: Int): CurrentInstallmentItemResponse {
        return merchants[position]
    }

    override fun getItemCount() = merchants.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentInstallmentViewHolder {
        return CurrentInstallmentViewHolder.create(parent, installmentListener)
    }

    override fun bindVH(holder: CurrentInstallmentViewHolder, position: Int) {
        holder.bind(getItem(position), instalmentPaymentType, position, dueDatePersianPosition)
    }

    /**
     * Rows after the removed one each move up one place, so they are rebound with their new
     * positions, which bind writes into each item's pos.
     */
    fun removeItem(position: Int) {
        merchants.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, merchants.size)
    }

    /**
     * A null list adds nothing but still refreshes every row.
     */
    fun submitData(accountsData: List<CurrentInstallmentItemResponse>?) {
        accountsData?.let { merchants.addAll(it) }
        notifyDataSetChanged()
    }


    fun clearEvent() {}
}
