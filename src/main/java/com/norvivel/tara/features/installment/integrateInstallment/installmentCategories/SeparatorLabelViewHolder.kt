package com.norvivel.tara.features.installment.integrateInstallment.installmentCategories

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.databinding.ItemLabelSeparatorBinding

@StabilityInferred(parameters = 0)
class SeparatorLabelViewHolder(private val binding: ItemLabelSeparatorBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Labels come from generateInstallmentList and also serve as the separator's DiffUtil identity
     * in the adapter.
     */
    fun bind(separatorModel: InstallmentUiModel.SeparatorModel) {
        binding.labelDate.text = separatorModel.label
    }
}
