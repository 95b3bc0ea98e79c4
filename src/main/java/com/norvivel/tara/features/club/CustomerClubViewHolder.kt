/*
 * Fills one customer club list row with its title, cost label, item image and a shared club icon,
 * loading both images with Coil and a placeholder. It also wires the buy button to the listener.
 * On each bind the buy button is first reset to disabled. It is then enabled only when the cost
 * label, read as a whole number, is no larger than GeneralSingleton.score. Rows are built through
 * create, which inflates the layout without attaching it to the parent.
 */
package com.norvivel.tara.features.club

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.GeneralSingleton
import com.norvivel.tara.data.club.CustomerClubItem
import com.norvivel.tara.databinding.ItemClubBinding

class CustomerClubViewHolder(
    private val binding: ItemClubBinding,
    val buyListener: (CustomerClubItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: CustomerClubItem, iconUrl: String) {

        binding.apply {
            tvTitle.text = item.eventTitle
            tvCost.text = item.eventLabel

            // The item image is loaded only when its URL is non-null and not blank; otherwise no
            // load is started for imgLogo.
            item.imageUrl?.let {
                if (!it.isNullOrBlank()) {
                    imgLogo.load(it) {
                        placeholder(R.drawable.img_items_placeholder)
                    }
                }
            }

            // The icon URL is shared by all rows and gets the same blank check as the item image.
            if (!iconUrl.isNullOrBlank()) {
                imgClub.load(iconUrl) {
                    placeholder(R.drawable.img_items_placeholder)
                }
            }

            // The listener is replaced on every bind, so a reused row always reports the item it
            // shows now.
            btnBuy.setOnClickListener {
                buyListener.invoke(item)
            }

            // Reset to disabled first, so a null or empty label leaves the button disabled and a
            // reused row keeps no earlier state.
            updateBuyButtonState(false)
            item.eventLabel?.let {
                if (it.isNotEmpty()) {
                    // The label is parsed with toInt, so a non-numeric label throws
                    // NumberFormatException; for example, label "500" enables the button at score
                    // 500 and disables it at score 499.
                    if (it.toInt().toLong() <= GeneralSingleton.score) {
                        updateBuyButtonState(true)
                    } else {
                        updateBuyButtonState(false)
                    }
                }
            }
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateBuyButtonState(isEnchant: Boolean) {
        binding.btnBuy.isEnabled = isEnchant
        if (isEnchant) {
            binding.btnBuy.setTextColor(binding.btnBuy.resources.getColor(R.color.white_FF))
            binding.btnBuy.background =
                binding.btnBuy.resources.getDrawable(R.drawable.purple_background_color)
        } else {
            binding.btnBuy.setTextColor(binding.btnBuy.resources.getColor(R.color.darkCharcoal))
            binding.btnBuy.background =
                binding.btnBuy.resources.getDrawable(R.drawable.gray_background_color)
        }
    }

    companion object {
        /**
         * The row is inflated with attachToParent false because RecyclerView attaches rows itself.
         */
        fun create(parent: ViewGroup, buyListener: (CustomerClubItem) -> Unit) = CustomerClubViewHolder(
            ItemClubBinding.inflate(LayoutInflater.from(parent.context), parent, false), buyListener
        )
    }
}
