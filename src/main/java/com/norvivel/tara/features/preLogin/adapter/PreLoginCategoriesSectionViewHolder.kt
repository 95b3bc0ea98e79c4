/*
 * Shows a horizontal strip of TagItem categories in one pre-login row. The holder attaches its
 * PreLoginCategoryAdapter at construction, each bind submits a new list, and every tap forwards to
 * itemClickListener without the tag.
 */
package com.norvivel.tara.features.preLogin.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.databinding.ItemPreLoginHorizontalListBinding

class PreLoginCategoriesSectionViewHolder(
    binding: ItemPreLoginHorizontalListBinding,
    val itemClickListener: () -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Although lazy, this is read in init, so the adapter exists from construction.
     */
    private val adapter by lazy {
        PreLoginCategoryAdapter { itemClickListener() }
    }

    init {
        binding.recyclerView.adapter = adapter
    }

    fun bind(items: List<TagItem>) {
        adapter.submitList(items)
    }
}
