/*
 * Row holder for the services section: it creates one PreLoginServicesSectionAdapter tied to the
 * row's click callback and feeds it each list given to bind.
 */
package com.norvivel.tara.features.preLogin.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.preLogin.PreLoginSectionItem
import com.norvivel.tara.databinding.ItemPreLoginHorizontalListBinding

class PreLoginServicesSectionViewHolder(
    binding: ItemPreLoginHorizontalListBinding,
    val itemClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val servicesAdapter: Lazy<PreLoginServicesSectionAdapter> = lazy {
        PreLoginServicesSectionAdapter(itemClickListener)
    }

    /**
     * Accessing value forces the lazy adapter to be created now, while the holder is constructed,
     * rather than on the first bind.
     */
    init {
        binding.recyclerView.adapter = servicesAdapter.value
    }

    fun bind(items: List<PreLoginSectionItem>) {
        servicesAdapter.value.submitList(items)
    }
}
