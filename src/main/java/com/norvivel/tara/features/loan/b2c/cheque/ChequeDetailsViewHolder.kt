/*
 * Holds one inflated row layout and writes a string into its title view; the private constructor
 * means instances come only from the from factory.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.databinding.ItemChequeConditionBinding

class ChequeDetailsViewHolder private constructor(
    private val binding: ItemChequeConditionBinding
) :
    RecyclerView.ViewHolder(binding.root) {


    companion object {
        fun from(parent: ViewGroup): ChequeDetailsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            // The row is inflated with the parent for layout parameters but not attached, since
            // RecyclerView attaches holders itself.
            return ChequeDetailsViewHolder(
                ItemChequeConditionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    fun bind(hubData: String) {
        binding.tvTitle.text = hubData
    }
}
