/*
 * Feeds a RecyclerView one flat list that mixes installment rows and separator labels.
 * getItemViewType reports a layout id as the view type, onCreateViewHolder builds the matching
 * holder for it, and onBindViewHolder casts the item to the model that holder expects. On each
 * submitList, ItemDiffCallback decides which rows are kept, moved or rebound, and each installment
 * row reports taps to installmentListener.
 */
package com.norvivel.tara.features.installment.integrateInstallment.installmentCategories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.databinding.ItemInstallmentBinding
import com.norvivel.tara.databinding.ItemLabelSeparatorBinding

@StabilityInferred(parameters = 0)
class InstallmentCategoriesAdapter(
    val installmentListener: (InstallmentUiModel.ItemModel) -> Unit
) : ListAdapter<InstallmentUiModel, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * One callback is shared by every adapter because the superclass constructor call can
         * reach companion members but not instance state.
         */
        private val diffCallback = ItemDiffCallback()
    }


    /**
     * The layout id doubles as the view type, so onCreateViewHolder can switch on it directly; any
     * subtype other than these two throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val model = getItem(position)) {
            is InstallmentUiModel.ItemModel -> R.layout.item_installment
            is InstallmentUiModel.SeparatorModel -> R.layout.item_label_separator
            else -> {
                throw IllegalStateException("Unknown view")
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // Holder class and model kind only match because both follow getItemViewType; if they
        // diverged, the casts below would throw ClassCastException.
        when (holder) {
            is InstallmentCategoriesViewHolder -> {
                holder.bind(model as InstallmentUiModel.ItemModel)
            }

            is SeparatorLabelViewHolder -> {
                holder.bind(model as InstallmentUiModel.SeparatorModel)
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_installment -> {

                val binding = ItemInstallmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InstallmentCategoriesViewHolder(binding, installmentListener)
            }


            else -> {
                // Every view type other than item_installment lands here, so the separator layout
                // needs no explicit branch.
                val binding = ItemLabelSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SeparatorLabelViewHolder(binding)
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<InstallmentUiModel>() {
        override fun areItemsTheSame(
            oldItem: InstallmentUiModel,
            newItem: InstallmentUiModel
        ): Boolean {
            // Installment rows are identified by type and separators by label, and a row never
            // matches a separator. E.g. an old and a new ItemModel with equal type but a changed
            // remainingDebt count as the same row, so areContentsTheSame then decides whether it
            // is rebound.
            return oldItem is InstallmentUiModel.ItemModel && newItem is InstallmentUiModel.ItemModel && oldItem.type == newItem.type
                    || oldItem is InstallmentUiModel.SeparatorModel && newItem is InstallmentUiModel.SeparatorModel && oldItem.label == newItem.label
        }

        override fun areContentsTheSame(
            oldItem: InstallmentUiModel,
            newItem: InstallmentUiModel
        ): Boolean {
            // Compares with the models' equals, so any differing field makes DiffUtil rebind that
            // row in place.
            return oldItem == newItem
        }

    }

}
