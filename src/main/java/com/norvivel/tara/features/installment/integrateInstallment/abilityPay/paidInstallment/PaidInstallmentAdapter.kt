/*
 * Shows a paged list of paid installments: submitData appends each loaded page to an internal list
 * and redraws the whole list, and bindVH hands each row, together with the shared
 * dueDatePersianPosition list, to the view holder, which uses that list to decide whether the row
 * shows its extra date line.
 */
package com.norvivel.tara.features.installment.integrateInstallment.abilityPay.paidInstallment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.data.installment.PaidInstallmentItemResponse
import com.norvivel.tara.databinding.ItemInstitutonalInstallmentPaymentBinding
import adapter.BaseRecyclerAdapter as BaseAdapter

@Suppress("NotifyDataSetChanged")
class PaidInstallmentAdapter :
    BaseAdapter<PaidInstallmentViewHolder>() {
    private val items = ArrayList<PaidInstallmentItemResponse>()
    /**
     * Adapter positions whose rows show tvPersianDate; it starts empty, so no row shows that line
     * until a caller fills it.
     */
    var dueDatePersianPosition: ArrayList<Int> = arrayListOf()

    fun getItem(pos: Int) = items[pos]
    override fun getItemCount() = items.size
    override fun bindVH(holder: PaidInstallmentViewHolder, pos: Int) = holder.bind(
        getItem(pos),
        dueDatePersianPosition
    )

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(acceptorData: List<PaidInstallmentItemResponse>?) {
        // Appends rather than replaces, so successive pages stack in the order they arrive; a null
        // list adds nothing but still triggers a full redraw.
        acceptorData?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaidInstallmentViewHolder =
        PaidInstallmentViewHolder(
            ItemInstitutonalInstallmentPaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

}
