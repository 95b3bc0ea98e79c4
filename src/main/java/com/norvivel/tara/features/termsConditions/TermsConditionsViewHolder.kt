/*
 * Shows one terms-and-conditions entry in a RecyclerView row. bind copies the DTO's title and
 * description into the row's two text views, replacing whatever a recycled row showed before.
 */
package com.norvivel.tara.features.termsConditions

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.config.TermsConditionsDto
import com.norvivel.tara.databinding.ItemTermsConditionsBinding

class TermsConditionsViewHolder(
    private val binding: ItemTermsConditionsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        termsConditionsDto: TermsConditionsDto
    ) {
        binding.tvTitle.text = termsConditionsDto.title
        binding.tvDescription.text = termsConditionsDto.description
    }

    companion object
}
