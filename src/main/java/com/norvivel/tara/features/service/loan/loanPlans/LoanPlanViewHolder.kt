/*
 * Draws one loan plan row and wires its tap. Each bind call sets every view it uses: the logo, the
 * texts, the color, the enabled state, the alpha and the click listener. A holder reused for
 * another item therefore keeps nothing from the last one.
 */
package com.norvivel.tara.features.service.loan.loanPlans

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.format.AppUtils
import app.ui.util.ViewUtils2 as ViewUtils
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.facilitesAndLoan.LoanPlanItem
import com.norvivel.tara.databinding.ItemLoanPlanBinding

class LoanPlanViewHolder(
    val binding: ItemLoanPlanBinding,
    val itemClickListener: (LoanPlanItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: LoanPlanItem,
    ) {
        val logoUrl = item.logo
        val isLogoValid = AppUtils.isValidUrl(logoUrl)
        // Only a URL that passes isValidUrl is loaded. Otherwise the icon view is cleared.
        if (isLogoValid) {
            binding.icon.load(logoUrl) {
                error(R.drawable.etf)
            }
        } else {
            // Both calls clear the icon so a reused row does not show the previous item's logo.
            binding.icon.load(null as String?)
            binding.icon.setImageDrawable(null)
        }

        binding.title.text = item.title
        binding.description.text = item.description

        val defaultTextColor = binding.description.textColors
        binding.description.setTextColor(
            try {
                // parseColor accepts forms such as #RRGGBB or a color name; any string it rejects
                // with IllegalArgumentException falls back to green_0.
                Color.parseColor(item.descriptionColor)
            } catch (e: IllegalArgumentException) {
                ContextCompat.getColor(binding.description.context, R.color.green_0)
            }
        )


        binding.apply {
            item.apply {
                binding.item.isEnabled = active
                binding.item.isClickable = active
                // Inactive plans are disabled and drawn at half opacity. Active ones are set back
                // to full opacity because the holder may have shown an inactive item before.
                if (active) {
                    binding.title.alpha = 1.0f
                    binding.description.alpha = 1.0f
                    binding.item.alpha = 1.0f
                    binding.icon.alpha = 1.0f
                } else {
                    binding.title.alpha = 0.5f
                    binding.description.alpha = 0.5f
                    binding.item.alpha = 0.5f
                    binding.icon.alpha = 0.5f
                }
            }
        }

        ViewUtils.setOnSingleClickListener(binding.item, 1000) {
            itemClickListener(item)
        }
    }
}
