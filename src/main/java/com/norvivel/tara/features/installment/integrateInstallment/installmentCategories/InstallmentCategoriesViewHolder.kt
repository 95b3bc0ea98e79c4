/*
 * Fills one installment row from an ItemModel: it loads the logo, formats the amounts, toggles the
 * overdue and late-fee indicators and wires a debounced tap back to the adapter's listener. Each
 * bind rewrites every view it touches, because a recycled holder still shows the previous row's
 * state.
 */
package com.norvivel.tara.features.installment.integrateInstallment.installmentCategories

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.norvivel.tara.R
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.databinding.ItemInstallmentBinding
import app.format.formatDigits
import app.ui.util.hide
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import app.ui.util.show

@StabilityInferred(parameters = 0)
class InstallmentCategoriesViewHolder(
    val binding: ItemInstallmentBinding,
    val installmentListener: (InstallmentUiModel.ItemModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(installment: InstallmentUiModel.ItemModel) {

        val imageView = binding.cardLogo
        val imageUrl = installment.logo

        // The request is enqueued asynchronously into cardLogo, with the placeholder drawable
        // shown while it loads.
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .placeholder(R.drawable.card_logo_ic)
            .build()
        imageLoader.enqueue(request)

        // Both branches are needed: a recycled holder may still show the group from an earlier
        // row, and without the null check toString would render the text null.
        if (installment.remainingDebtOverdueAmount != null) {
            binding.tvValueOverdue.text =
                installment.remainingDebtOverdueAmount.toString().formatDigits()
            binding.groupOverdue.show()
        } else {
            binding.groupOverdue.hide()
        }
        binding.tvValueRemainingInstallment.text =
            installment.remainingDebt.toString().formatDigits()
        binding.tvTitle.text = installment.contractTitle
        binding.tvValueUnpaidInstallments.text = installment.unPayedInstalmentCount.toString()

        // Visibility is set in both cases for the same recycling reason; GONE also frees the
        // label's space.
        if (installment.hasLateFee)
            binding.labelFine.visibility = View.VISIBLE
        else
            binding.labelFine.visibility = View.GONE

        // The listener is replaced on every bind, so a tap reports the item currently shown rather
        // than the one first bound to this holder.
        binding.constraintInstallment.setDebouncedClick(1000) {
            installmentListener.invoke(installment)
        }
    }
}
