/*
 * Feeds FacilitiesLoanItem rows into a RecyclerView. Each row is inflated into a
 * FacilitiesLoanViewHolder that gets the shared click callback, and lists passed to submitList are
 * diffed with one shared callback so that only changed rows are rebound.
 */
package com.norvivel.tara.features.service.loan.facilitiesAndLoans

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.facilitesAndLoan.FacilitiesLoanItem
import com.norvivel.tara.databinding.ItemFacilitiesLoanBinding

class FacilitiesLoanAdapter(
	private val itemClickListener: (FacilitiesLoanItem) -> Unit
) : ListAdapter<FacilitiesLoanItem, FacilitiesLoanViewHolder>(diffCallback) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilitiesLoanViewHolder {
		return FacilitiesLoanViewHolder(
			ItemFacilitiesLoanBinding.inflate(LayoutInflater.from(parent.context), parent, false),
			itemClickListener
		)
	}

	override fun onBindViewHolder(holder: FacilitiesLoanViewHolder, position: Int) {
		getItem(position)?.let { holder.bind(it) }
	}

	private class ItemDiffCallback : DiffUtil.ItemCallback<FacilitiesLoanItem>() {
		override fun areItemsTheSame(
			oldItem: FacilitiesLoanItem,
			newItem: FacilitiesLoanItem
		): Boolean {
			// Identity is the id alone, so an item with id 5 whose title changed is rebound in
			// place rather than removed and inserted.
			return oldItem.id == newItem.id
		}

		override fun areContentsTheSame(
			oldItem: FacilitiesLoanItem,
			newItem: FacilitiesLoanItem
		): Boolean {
			return oldItem == newItem
		}
	}

	companion object {
		private val diffCallback = ItemDiffCallback()
	}
}
