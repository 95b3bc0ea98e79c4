/*
 * Draws one filter chip: its text, an optional leading icon, and for the chip keyed
 * "offline_filter" a highlight and a caption that depend on how many cities are selected.
 * FilterAdapter creates holders through from and calls bind for each position. Every branch sets
 * the icon and the background, so a recycled view keeps nothing from its previous chip.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.merchants.redesign.FiltersItem
import com.norvivel.tara.databinding.FilterItemBinding

class FilterViewHolder constructor(private val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.root) {

    // 0 clears the background, any other value shows the highlighted one
    private fun updateBackground(state: Int) {
        if (state == 0) binding.constraint.setBackgroundResource(0)
        else binding.constraint.setBackgroundResource(R.drawable.round_back_orange_3)
    }

    fun bind(item: FiltersItem, allSelectedCities: List<CityDto>) {
        binding.tvTitleFilter.text = item.value

        // A drawableResId of 0 means no icon, and the else branch clears any icon left by an
        // earlier binding.
        if (item.drawableResId != 0) {
            binding.tvTitleFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(binding.tvTitleFilter.context, item.drawableResId), null, null, null
            )
        } else {
            binding.tvTitleFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        // Set the background
        if (item.key == "offline_filter") {
            // With no cities the chip is plain and the caption hidden. With one city it is
            // highlighted and shows that city's name. With three it shows the count followed by a
            // fixed label, "3 شهر".
            when (allSelectedCities.size) {
                0 -> {
                    updateBackground(0)
                    binding.tvCity.isVisible = false
                }
                1 -> {
                    binding.tvCity.isVisible = true
                    updateBackground(1)
                    binding.tvCity.text = allSelectedCities[0].name
                }
                else -> {
                    binding.tvCity.isVisible = true
                    updateBackground(1)
                    binding.tvCity.text = allSelectedCities.size.toString() + " شهر"
                }
            }
        } else {
            // Other chips are always plain, which resets a highlight a recycled view may carry.
            updateBackground(0)
        }
    }

    companion object {
        fun from(parent: ViewGroup): FilterViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            val binding = FilterItemBinding.inflate(layoutInflater, parent, false)
            return FilterViewHolder(binding)
        }
    }
}
