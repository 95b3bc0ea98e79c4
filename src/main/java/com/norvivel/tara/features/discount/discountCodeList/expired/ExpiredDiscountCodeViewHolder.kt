/*
 * Binds one expired discount code row. bind sets the title, toggles the online and in-store labels
 * from purchaseType, and gives the row's nested chip list its own ChipsAdapter. create inflates
 * the row binding without attaching it to the parent.
 */
package com.norvivel.tara.features.discount.discountCodeList.expired

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.hide
import app.ui.util.show
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem
import com.norvivel.tara.databinding.ItemExpiredDiscountCodeBinding
import com.norvivel.tara.features.discount.discountCodeList.ChipsAdapter

class ExpiredDiscountCodeViewHolder(val binding: ItemExpiredDiscountCodeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: DiscountAssignedCodeItem) {

        binding.title.setText(data.title)

        // Only ONLINE, BOTH and IN_STORE change the labels. A null or any other value leaves both
        // labels with whatever visibility the view already had, and on a recycled row that is the
        // visibility of the item bound before.
        data.purchaseType?.let {
            when (it) {
                "ONLINE" -> {
                    binding.labelPurchaseTypeOnline.show()
                    binding.labelPurchaseTypeInStore.hide()
                }

                "BOTH" -> {
                    binding.labelPurchaseTypeOnline.show()
                    binding.labelPurchaseTypeInStore.show()
                }

                "IN_STORE" -> {
                    binding.labelPurchaseTypeOnline.hide()
                    binding.labelPurchaseTypeInStore.show()
                }
            }
        }

        val chips = data.chips
        // A fresh ChipsAdapter is built on every bind, so the chips are never diffed against those
        // of the item bound before.
        val chipsAdapter = ChipsAdapter()
        binding.rvChips.adapter = chipsAdapter
        chipsAdapter.submitList(chips)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            inflate: (LayoutInflater, ViewGroup, Boolean) -> ItemExpiredDiscountCodeBinding
        ): ExpiredDiscountCodeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ExpiredDiscountCodeViewHolder(
                inflate(layoutInflater, parent, false)
            )
        }
    }
}
