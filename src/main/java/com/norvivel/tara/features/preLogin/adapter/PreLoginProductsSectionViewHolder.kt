/*
 * Hosts a horizontally scrolling product row. The constructor installs a horizontal
 * LinearLayoutManager and a PreLoginProductsAdapter on the nested RecyclerView. bind then passes
 * each new list of SliderProductItem to submitList.
 */
package com.norvivel.tara.features.preLogin.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.databinding.ItemPreLoginHorizontalListBinding

class PreLoginProductsSectionViewHolder(
    binding: ItemPreLoginHorizontalListBinding,
    val itemClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val productsAdapter: Lazy<PreLoginProductsAdapter> = lazy {
        PreLoginProductsAdapter(itemClickListener)
    }

    /**
     * The layout manager and the adapter are set once here, not in bind, so a recycled holder
     * keeps both and only its list contents change on rebind.
     */
    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.recyclerView.adapter = productsAdapter.value
    }

    fun bind(items: List<SliderProductItem>) {
        productsAdapter.value.submitList(items)
    }
}
