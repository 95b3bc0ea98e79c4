/*
 * Renders one OfflineMerchantItems as a card: Coil loads the banner and logo, the title is set, an
 * optional cashback label is shown, and the background depends on the theme. A tap on the row
 * passes the merchant to the listener. The adapters in this package build holders through create
 * and call bind for each position.
 */
package com.norvivel.tara.features.merchants.redesign.merchant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.OfflineMerchantItems
import com.norvivel.tara.databinding.ItemMerchantNewBinding
import theme.isDarkTheme

class MerchantViewHolder(
    private val binding: ItemMerchantNewBinding,
    private val merchantClickListener: (OfflineMerchantItems) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(merchant: OfflineMerchantItems) {
        binding.imgMerchants.load(merchant.bannerImage) {
            placeholder(R.drawable.ic_merchant_place_holder)
        }
        binding.root.setOnClickListener { merchantClickListener(merchant) }
        binding.tvMerchantTitle.text = merchant.title

        binding.imgLogo.load(merchant.icon)
        // Both cashback views are set in both branches so a recycled row never keeps a previous
        // merchant's label; a cashBackPercent of 5 is shown as 5%.
        if (merchant.cashBackPercent != null) {
            binding.tvCashBackAmount.isVisible = true
            binding.tvCashBackTitle.isVisible = true
            binding.tvCashBackAmount.text = "${merchant.cashBackPercent}%"
        } else {
            binding.tvCashBackAmount.isVisible = false
            binding.tvCashBackTitle.isVisible = false
        }

        with(binding.cardMerchant) {
            if (context.isDarkTheme()) {
                binding.constraint.setBackgroundResource(R.drawable.background_gradient_one)
                // Returns from bind, so in dark theme the gradient stays, and the reset to no
                // background below runs only in light theme.
                return
            }
            binding.constraint.setBackgroundResource(0)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup, merchantClickListener: (OfflineMerchantItems) -> Unit
        ): MerchantViewHolder {
            return MerchantViewHolder(
                ItemMerchantNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), merchantClickListener = merchantClickListener
            )
        }
    }
}
