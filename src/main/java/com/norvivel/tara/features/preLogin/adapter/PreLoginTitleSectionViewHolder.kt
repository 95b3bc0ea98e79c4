/*
 * Binds a section header from a TitleSection item. It sets the title and shows the see-all link
 * only when showSeeAll is true, and that link fires the shared click callback.
 */
package com.norvivel.tara.features.preLogin.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.preLogin.PreLoginUiItem
import com.norvivel.tara.databinding.ItemPreLoginSectionTitleBinding

class PreLoginTitleSectionViewHolder(
    private val binding: ItemPreLoginSectionTitleBinding,
    val itemClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PreLoginUiItem.TitleSection) {
        binding.title.text = item.title
        binding.textShowAll.isVisible = item.showSeeAll
        // The listener is attached even when the link is hidden, but a hidden view gets no taps,
        // so the callback fires only when showSeeAll is true.
        binding.textShowAll.setOnClickListener { itemClickListener.invoke() }
    }
}
