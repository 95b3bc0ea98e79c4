/*
 * Row holder for a horizontal section: it owns one nested PreLoginHorizontalSectionAdapter built
 * with the row's click callback, and bind forwards each new item list to it through submitList.
 */
package com.norvivel.tara.features.preLogin.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.preLogin.PreLoginSectionItem
import com.norvivel.tara.databinding.ItemPreLoginHorizontalListBinding

class PreLoginHorizontalSectionViewHolder(
    binding: ItemPreLoginHorizontalListBinding,
    val itemClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val sectionAdapter: Lazy<PreLoginHorizontalSectionAdapter> = lazy {
        PreLoginHorizontalSectionAdapter(itemClickListener)
    }

    /**
     * Reading value here creates the adapter while the holder is being built, so bind only swaps
     * lists on that same adapter.
     */
    init {
        binding.recyclerView.adapter = sectionAdapter.value
    }

    fun bind(items: List<PreLoginSectionItem>) {
        sectionAdapter.value.submitList(items)
    }
}
