/*
 * Binds one product to a grid cell. The product image and merchant icon load through Coil, each
 * with its own fallback drawable. The cell shows the title and merchant name, and its price block
 * depends on whether a non-zero discount is present. A tap on the whole cell calls the callback
 * with the product and its bind-time position.
 */
package com.norvivel.tara.features.merchants.redesign.profile.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.format.AppUtils
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setSafeOnClickListener as throttleClick
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductItem
import com.norvivel.tara.databinding.ItemProfileProductGridBinding
import fonts.applyIranSansFontAndSize

class ProfileProductPagingViewHolder(
    private val binding: ItemProfileProductGridBinding,
    private val productClickListener: (ProfileProductItem, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            productClickListener: (ProfileProductItem, Int) -> Unit
        ): ProfileProductPagingViewHolder {
            val binding = ItemProfileProductGridBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return ProfileProductPagingViewHolder(binding, productClickListener)
        }
    }

    /**
     * The percent text is built by string concatenation, which this lint check would otherwise
     * flag.
     */
    @SuppressLint("SetTextI18n")
    fun bind(product: ProfileProductItem, position: Int) {
        // Coil is used only when the URL is non-empty and AppUtils.isValidUrl accepts it.
        // Otherwise the fallback is set directly, which also replaces an image left over from a
        // recycled cell; a failed load shows the same drawable.
        if (!product.imageUrl.isNullOrEmpty() && AppUtils.isValidUrl(product.imageUrl)) {
            binding.imgProduct.load(product.imageUrl) { error(R.drawable.ic_error_image) }
        } else
            binding.imgProduct.setImageResource(R.drawable.ic_error_image)

        if (!product.merchantIconUrl.isNullOrEmpty() && AppUtils.isValidUrl(product.merchantIconUrl))
            binding.imgAcceptor.load(product.merchantIconUrl) { error(R.drawable.ic_no_merchant_circle) }
        else
            binding.imgAcceptor.setImageResource(R.drawable.ic_no_merchant_circle)

        binding.apply {
            tvProductName.text = product.title
            tvAcceptor.text = product.merchantTitle

            // Null and zero both count as no discount; only the final amount is shown, formatted
            // by groupThousands.
            if (product.discountAmount == null || product.discountAmount == 0L) {
                // Visibility is set explicitly in both branches because a recycled cell keeps
                // whatever the previous product left.
                tvDiscountPercent.visibility = View.GONE
                tvProductPrice.visibility = View.GONE
                tvToman.visibility = View.GONE
                tvFinalPriceProduct.text = AppUtils.groupThousands(product.finalAmount.toString())
            } else {
                tvDiscountPercent.visibility = View.VISIBLE
                tvProductPrice.visibility = View.VISIBLE
                tvToman.visibility = View.VISIBLE
                // The original price is rebuilt as final plus discount: final 80000 and discount
                // 20000 show 100000. This requires finalAmount to be non-null whenever a discount
                // is set, or the !! throws.
                tvProductPrice.text = AppUtils.formatDigits(
                    (product.finalAmount!! + product.discountAmount!!).toString()
                )
                tvFinalPriceProduct.text = AppUtils.formatDigits(product.finalAmount.toString())
                tvProductPrice.applyIranSansFontAndSize()
                tvToman.applyIranSansFontAndSize()
                tvDiscountPercent.text = "${product.discountPercent}%"
            }

            // The listener is replaced on each bind so the tap reports the product currently
            // shown.
            constraintProduct.throttleClick(
                1000,
                onSafeClick = {
                    productClickListener(product, position)
                }
            )
        }
    }

}
