/*
 * Shows the pre-login screen as one vertical list of mixed sections. getItemViewType maps each
 * PreLoginUiItem subtype to a number from 1 to 9. onCreateViewHolder turns that number into a
 * binding and a holder. onBindViewHolder then casts the holder by the item's subtype and passes it
 * the item, its items list, or nothing. The three methods must stay in step: if a subtype's number
 * creates a different holder class than onBindViewHolder casts to, the cast throws a
 * ClassCastException at bind time.
 */
package com.norvivel.tara.features.preLogin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.tara.data.preLogin.PreLoginUiItem
import com.norvivel.tara.databinding.ItemPreLoginAdsPagerBinding
import com.norvivel.tara.databinding.ItemPreLoginHeroSectionBinding
import com.norvivel.tara.databinding.ItemPreLoginHorizontalListBinding
import com.norvivel.tara.databinding.ItemPreLoginSectionTitleBinding
import com.norvivel.tara.databinding.ItemPreLoginStartUsingTaraBinding
import com.norvivel.tara.databinding.ItemPreLoginTopStoreGridBinding

/**
 * sectionClick takes no arguments, so the caller learns that a section was tapped but not which
 * section or item it was; every holder except the hero holder receives this same lambda.
 */
class PreLoginAdapter constructor(
    private val sectionClick: () -> Unit
) : ListAdapter<PreLoginUiItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PreLoginUiItem>() {
            // Both checks use full equality. An item whose content changes therefore counts as a
            // removal plus an insertion, not an in-place change. areContentsTheSame is only asked
            // after areItemsTheSame returns true, so it then always returns true.
            override fun areItemsTheSame(oldItem: PreLoginUiItem, newItem: PreLoginUiItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: PreLoginUiItem, newItem: PreLoginUiItem) = oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The when has no else branch, so it must cover every PreLoginUiItem subtype; a new
        // subtype needs a number here and matching branches in the two methods below.
        return when (item) {
            is PreLoginUiItem.StartUsingTara -> 1
            is PreLoginUiItem.HeroSection -> 2
            is PreLoginUiItem.SubHeroSection -> 3
            is PreLoginUiItem.TitleSection -> 4
            is PreLoginUiItem.ServicesSection -> 5
            is PreLoginUiItem.TopStoresSection -> 6
            is PreLoginUiItem.AdsSection -> 7
            is PreLoginUiItem.CategoriesSection -> 8
            is PreLoginUiItem.ProductsSection -> 9
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // RecyclerView only reuses a view for the same view type. Types 3, 5, 8 and 9 all inflate
        // the horizontal list layout but get different holder classes, so a SubHeroSection row is
        // never recycled as a ServicesSection row. For example, a ServicesSection item returns 5,
        // which builds a PreLoginServicesSectionViewHolder.
        return when (viewType) {
            1 -> {
                val binding = ItemPreLoginStartUsingTaraBinding.inflate(inflater, parent, false)
                PreLoginStartUsingTaraViewHolder(binding, sectionClick)
            }

            2 -> {
                val binding = ItemPreLoginHeroSectionBinding.inflate(inflater, parent, false)
                PreLoginHeroSectionViewHolder(binding)
            }

            3 -> {
                val binding = ItemPreLoginHorizontalListBinding.inflate(inflater, parent, false)
                PreLoginHorizontalSectionViewHolder(binding, sectionClick)
            }

            4 -> {
                val binding = ItemPreLoginSectionTitleBinding.inflate(inflater, parent, false)
                PreLoginTitleSectionViewHolder(binding, sectionClick)
            }

            5 -> {
                val binding = ItemPreLoginHorizontalListBinding.inflate(inflater, parent, false)
                PreLoginServicesSectionViewHolder(binding, sectionClick)
            }

            6 -> {
                val binding = ItemPreLoginTopStoreGridBinding.inflate(inflater, parent, false)
                PreLoginTopStoresSectionViewHolder(binding, sectionClick)
            }

            7 -> {
                val binding = ItemPreLoginAdsPagerBinding.inflate(inflater, parent, false)
                PreLoginAdsSectionViewHolder(binding, sectionClick)
            }

            8 -> {
                val binding = ItemPreLoginHorizontalListBinding.inflate(inflater, parent, false)
                PreLoginCategoriesSectionViewHolder(binding, sectionClick)
            }

            9 -> {
                val binding = ItemPreLoginHorizontalListBinding.inflate(inflater, parent, false)
                PreLoginProductsSectionViewHolder(binding, sectionClick)
            }

            else -> error("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created for this position's view type, so each cast matches the subtype
        // checked here. StartUsingTara binds with no data, HeroSection and TitleSection receive
        // the whole item, and the other sections receive only item.items.
        when (val item = getItem(position)) {
            is PreLoginUiItem.StartUsingTara -> {
                (holder as PreLoginStartUsingTaraViewHolder).bind()
            }

            is PreLoginUiItem.HeroSection -> {
                (holder as PreLoginHeroSectionViewHolder).bind(item)
            }

            is PreLoginUiItem.SubHeroSection -> {
                (holder as PreLoginHorizontalSectionViewHolder).bind(item.items)
            }

            is PreLoginUiItem.TitleSection -> {
                (holder as PreLoginTitleSectionViewHolder).bind(item)
            }

            is PreLoginUiItem.ServicesSection -> {
                (holder as PreLoginServicesSectionViewHolder).bind(item.items)
            }

            is PreLoginUiItem.TopStoresSection -> {
                (holder as PreLoginTopStoresSectionViewHolder).bind(item.items)
            }

            is PreLoginUiItem.AdsSection -> {
                (holder as PreLoginAdsSectionViewHolder).bind(item.items)
            }

            is PreLoginUiItem.CategoriesSection -> {
                (holder as PreLoginCategoriesSectionViewHolder).bind(item.items)
            }

            is PreLoginUiItem.ProductsSection -> {
                (holder as PreLoginProductsSectionViewHolder).bind(item.items)
            }
        }
    }
}
