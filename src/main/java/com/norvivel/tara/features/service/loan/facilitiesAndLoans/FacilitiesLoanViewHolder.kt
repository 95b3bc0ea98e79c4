/*
 * Binds one FacilitiesLoanItem to a row: logo, title, description, and a click handler that passes
 * the item to the adapter's callback.
 */
package com.norvivel.tara.features.service.loan.facilitiesAndLoans

import androidx.recyclerview.widget.RecyclerView
import app.format.AppUtils
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.facilitesAndLoan.FacilitiesLoanItem
import com.norvivel.tara.databinding.ItemFacilitiesLoanBinding

class FacilitiesLoanViewHolder(
	private val binding: ItemFacilitiesLoanBinding,
	val itemClickListener: (FacilitiesLoanItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

	fun bind(item: FacilitiesLoanItem) {
		//icon
		if (!item.logo.isNullOrEmpty() && AppUtils.isValidUrl(item.logo)) {
			binding.icon.load(item.logo) {
				crossfade(true)
				error(R.drawable.ic_bike_qwean)
			}
		} else {
			// With no usable logo URL the image is cleared, so a recycled row does not keep the
			// logo of the item it showed before.
			binding.icon.load(null as String?)
			binding.icon.setImageDrawable(null)
		}
		//title
		binding.tvTitle.text = item.title
		//description
		binding.tvDescription.text = item.description

		binding.item.setDebouncedClick(1000) {
			itemClickListener(item)
		}
	}
}
