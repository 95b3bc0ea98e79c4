/*
 * Holds one inflated row and copies an entry's key and value into its two text views; the adapter
 * inflates through from and then wraps the binding in this holder.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.loan.ItemChequeRegisterGuide
import com.norvivel.tara.databinding.ItemChequeRegisterDetailsBinding

class ChequeGuideDetailsViewHolder(private val binding: ItemChequeRegisterDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ItemChequeRegisterGuide) {

        binding.tvKey.text = data.key
        binding.tvValue.text = data.value
    }

    companion object {

        fun from(
            inflater: LayoutInflater, viewGroup: ViewGroup
        ): ItemChequeRegisterDetailsBinding {
            // attachToRoot is false because RecyclerView attaches the row to its parent itself.
            return ItemChequeRegisterDetailsBinding.inflate(inflater, viewGroup, false)
        }
    }
}
