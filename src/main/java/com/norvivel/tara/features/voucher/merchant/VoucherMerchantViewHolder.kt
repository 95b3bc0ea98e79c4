/*
 * Renders one merchant row. The name comes from description, and both the logo and the background
 * colour are chosen by whether the row's context is in dark theme. A click hands the bound DTO to
 * the callback given at creation. Holders are built by create, which inflates the row layout, and
 * the adapter rebinds them as rows are recycled.
 */
package com.norvivel.tara.features.voucher.merchant

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvivel.tara.data.voucher.VoucherMerchantDto
import com.norvivel.tara.databinding.ItemVoucherMerchantBinding
import app.ui.glide.ImageLoadHelper
import theme.isDarkTheme
import app.ui.util.setSafeOnClickListener as safeClickListener

class VoucherMerchantViewHolder(
    private val binding: ItemVoucherMerchantBinding,
    val merchantClickListener: (itemDto: VoucherMerchantDto) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        voucherMerchantDto: VoucherMerchantDto,
    ) {
        with(binding) {

            tvMerchantName.text = voucherMerchantDto.description
            // The theme is read on every bind. The image is cleared first (with any load still
            // pending for the previous merchant), so when the active theme's icon is null a
            // recycled row shows no logo.
            Glide.with(imgLogo).clear(imgLogo)
            if (tvMerchantName.context.isDarkTheme()) voucherMerchantDto.merchantIconPageObject.mainIconDark?.let {
                ImageLoadHelper.loadImage(
                    imgLogo, it, 0, itemView.context, null
                )
            }
            else voucherMerchantDto.merchantIconPageObject.mainIconLight?.let {
                ImageLoadHelper.loadImage(
                    imgLogo, it, 0, itemView.context, null
                )
            }

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // both background fields must hold colour strings such as "#FFAA00".
            if (tvMerchantName.context.isDarkTheme())  constraint.setBackgroundColor(
                Color.parseColor(voucherMerchantDto.merchantIconPageObject.mainBackgroundIconDark)
            ) else constraint.setBackgroundColor(
                Color.parseColor(voucherMerchantDto.merchantIconPageObject.mainBackgroundIconLight)
            )

            // The listener is attached again on every bind, so a recycled row reports the merchant
            // it shows now, not the one it was first bound to.
            root.safeClickListener {
                merchantClickListener.invoke(voucherMerchantDto)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            merchantClickListener: (itemDto: VoucherMerchantDto) -> Unit
        ): VoucherMerchantViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
            // so the row's layout params are resolved against it.
            val binding = ItemVoucherMerchantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return VoucherMerchantViewHolder(
                binding = binding,
                merchantClickListener = merchantClickListener
            )
        }
    }
}
