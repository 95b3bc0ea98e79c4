/*
 * Shows one package tag row with its text and selection state, and passes the bound
 * PackageTagModel to the click callback on tap.
 */
package com.norvivel.tara.features.topUp.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.charge_net.internet.PackageTagModel
import com.norvivel.tara.databinding.ItemPackageTagBinding

class PackageTagViewHolder(
    val binding: ItemPackageTagBinding,
    itemClickListener: (PackageTagModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    internal val onTagClick: (PackageTagModel) -> Unit = itemClickListener

    fun bind(tagItem: PackageTagModel) {
        with(binding) {
            tag.text = tagItem.tag
            // Selection is applied again on every bind because holders are recycled; skipping it
            // would let a row keep the previous item's selected look.
            tag.isSelected = tagItem.isSelected
        }
        itemView.setOnClickListener {
            onTagClick.invoke(tagItem)
        }
    }

    companion object {
        fun from(parent: ViewGroup, itemClickListener: (PackageTagModel) -> Unit) =
            PackageTagViewHolder(ItemPackageTagBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClickListener)
    }
}
