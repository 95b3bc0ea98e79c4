/*
 * Binds one GoldAssetItem to a card row. It sets the account title, loads the provider logo with a
 * gold icon fallback, and shows the net volume with thousands grouped. It also paints a gradient
 * background from the item's colours and angle, shows the sellable volume only when present, and
 * forwards throttled taps to the supplied listener.
 */
package com.norvivel.tara.features.service.microFinance.gold.sell

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.data.microInvestment.GoldAssetItem
import com.norvivel.tara.databinding.ItemGoldAssetForSellingBinding
import app.format.groupThousands
import app.ui.util.hide
import app.ui.util.parseColors
import app.ui.util.show
import app.ui.util.setSafeOnClickListener as throttleClick

class GoldAssetViewHolder(
    private val binding: ItemGoldAssetForSellingBinding,
    val itemClickListener: (GoldAssetItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(assetItem: GoldAssetItem) {
        binding.apply {
            tvWalletName.text = assetItem.accountTitle
            // The same gold icon is used while the image loads and when loading fails.
            imgWalletIcon.load(assetItem.orgLogoUrl) {
                placeholder(R.drawable.ic_gold)
                error(R.drawable.ic_gold)
            }
            tvBalance.text = assetItem.walletNetVolume.toString().groupThousands()

            // A null gradient end is passed to parseColors as an empty string.
            val gradientColors = arrayOf(
                assetItem.gradientStart.orEmpty(),
                assetItem.gradientEnd.orEmpty()
            )
            val backgroundDrawable = CardBackgroundDrawable(
                itemView.context,
                gradientColors.parseColors(),
                assetItem.gradientAngle ?: 45
            )
            bg.background = backgroundDrawable

            // Available volume (only show if not null)
            if (assetItem.sellableVolume != null) {
                availableVolume.show()
                tvAvailableVolume.text = assetItem.sellableVolume.toString().groupThousands()
            } else {
                availableVolume.hide()
            }
            // The listener is replaced on every bind, so it always captures the item now shown.
            // Repeat taps within the 1000 interval are dropped.
            itemView.throttleClick(1000) {
                itemClickListener(assetItem)
            }
        }
    }

    companion object
}
