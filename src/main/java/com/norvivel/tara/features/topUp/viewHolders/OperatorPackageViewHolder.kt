/*
 * Shows one operator package row, its title and its formatDigits-formatted amount, and passes the
 * bound PackageDto to the click callback on tap.
 */
package com.norvivel.tara.features.topUp.viewHolders

import app.format.formatDigits
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.charge_net.internet.PackageDto
import com.norvivel.tara.databinding.ItemOperatorPackageBinding

class OperatorPackageViewHolder(
    val binding: ItemOperatorPackageBinding,
    itemClickListener: (PackageDto) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var creationTime = System.currentTimeMillis()

    private val onPackageClick: (PackageDto) -> Unit = itemClickListener

    fun bind(packageItem: PackageDto) {
        with(binding) {
            title.text = packageItem.title
            textPrice.text = packageItem.amount.formatDigits()
        }
        itemView.setOnClickListener {
            // creationTime is set when the holder is built, not in bind, so only a new holder
            // drops taps in its first second. For example, a tap at 800 ms is ignored and one at
            // 1200 ms is passed on.
            if (System.currentTimeMillis() - creationTime > 1000L) {
                onPackageClick(packageItem)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, itemClickListener: (PackageDto) -> Unit) =
            OperatorPackageViewHolder(ItemOperatorPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClickListener)
    }
}
