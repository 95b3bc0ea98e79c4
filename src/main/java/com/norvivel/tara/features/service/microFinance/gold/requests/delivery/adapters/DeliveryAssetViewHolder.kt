/*
 * Fills one delivery asset card with the account title, a logo loaded with Coil, the grouped net
 * balance, a gradient background and an optional deliverable volume row. It then wires the whole
 * card to report taps to the adapter's callback.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.data.microInvestment.DeliveryAssetItem
import com.norvivel.tara.databinding.ItemDeliveryAssetBinding
import app.format.groupThousands
import app.ui.util.hide as gone
import app.ui.util.parseColors
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener
import app.ui.util.show as visible

class DeliveryAssetViewHolder(
    private val binding: ItemDeliveryAssetBinding,
    val itemClickListener: (DeliveryAssetItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(assetItem: DeliveryAssetItem) {
        binding.tvWalletName.text = assetItem.accountTitle
        // Coil shows ic_organization while the logo is loading.
        binding.imgWalletIcon.load(assetItem.orgLogoUrl) {
            placeholder(R.drawable.ic_organization)
        }
        binding.tvBalance.text = assetItem.walletNetVolume.toString().groupThousands()
        // A new drawable is built on every bind. Missing gradient colours become empty strings
        // before parseColors, and a missing angle defaults to 45.
        CardBackgroundDrawable(
            context = itemView.context,
            colors = arrayOf(
                assetItem.gradientStart.orEmpty(),
                assetItem.gradientEnd.orEmpty()
            ).parseColors(),
            angle = assetItem.gradientAngle ?: 45
        ).also {
            binding.bg.background = it
        }
        // When deliverableVolume is null, the whole availableVolume row is hidden. Holders are
        // recycled, so both branches must set visibility explicitly or a row could keep the
        // previous item's state.
        assetItem.deliverableVolume?.let {
            binding.availableVolume.visible()
            binding.tvAvailableVolume.text = it.toString().groupThousands()
        } ?: run {
            binding.availableVolume.gone()
        }

        // The listener is replaced on every bind, so the callback always receives the item
        // currently shown rather than one from an earlier bind.
        itemView.setDebouncedClickListener(1000) { itemClickListener(assetItem) }
    }
}
