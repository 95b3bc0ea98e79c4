/*
 * Binds the hero row of the pre-login list by setting the title text from HeroSection.title and
 * loading imageUrl into the hero image with Coil. Unlike the other section holders, it gets no
 * click callback.
 */
package com.norvivel.tara.features.preLogin.adapter

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.norvivel.tara.data.preLogin.PreLoginUiItem
import com.norvivel.tara.databinding.ItemPreLoginHeroSectionBinding

class PreLoginHeroSectionViewHolder(private val binding: ItemPreLoginHeroSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PreLoginUiItem.HeroSection) {
        with(binding) {
            title.text = item.title
            imageHero.load(item.imageUrl)
        }
    }
}
