/*
 * Fills one inflated condition row from a ConditionsDto. It sets the title, shows or hides the
 * description and the theme-dependent icon depending on whether each is present, and hides the
 * divider on the final position. create inflates without attaching because the RecyclerView
 * attaches the row itself.
 */
package com.norvivel.tara.features.loan.b2c.condition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.loan.ConditionsDto
import com.norvivel.tara.databinding.ItemLoanConditionBinding
import app.ui.util.hide as gone
import app.ui.util.show as visible
import theme.isDarkTheme

class LoanConditionViewHolder(private val binding: ItemLoanConditionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup) = LoanConditionViewHolder(
            ItemLoanConditionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun bind(hubData: ConditionsDto, position: Int, size: Int) {

        binding.tvTitle.text = hubData.title

        // Hiding the view rather than clearing its text keeps a recycled row from keeping space or
        // text from a previous item.
        if (hubData.description.isNullOrEmpty()) {
            binding.tvDescription.gone()
        } else {
            binding.tvDescription.visible()
            binding.tvDescription.text = hubData.description
        }

        val context = binding.img.context
        // The dark or light icon URL is chosen from the view's own context, so it follows the
        // theme currently applied to the row.
        val icon = if (context.isDarkTheme()) {
            hubData.iconDark
        } else {
            hubData.iconLight
        }

        // An empty or null URL for the chosen theme hides the image even when the other theme's
        // icon is set.
        if (icon.isNullOrEmpty()) {
            binding.img.gone()
        } else {
            binding.img.visible()
            binding.img.load(icon)
        }

        when (position) {
            // With size 3, only position 2 hides its divider. With size 0, size - 1 is -1, which
            // never matches, so every bound row shows it.
            size - 1 -> binding.divider.gone()
            else -> binding.divider.visible()
        }
    }
}
