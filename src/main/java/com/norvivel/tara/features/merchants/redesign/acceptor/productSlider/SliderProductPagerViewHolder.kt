/*
 * Fills a discount product card from one SliderProductItem. bind loads the product image and
 * merchant logo with Coil, or falls back to a default drawable. It then sets the names and picks
 * one of two layouts: a discounted one with original price, final price and percentage, or a plain
 * one with the final price alone. Last, it attaches a debounced click that reports the product and
 * its position. create inflates ItemProductDiscountBinding for the holder.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.productSlider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.databinding.ItemProductDiscountBinding
import app.ui.text.applyFont
import app.format.formatDigits
import app.format.groupThousands
import app.format.isValidUrl

class SliderProductPagerViewHolder(
    private val binding: ItemProductDiscountBinding,
    private val productClickListener: (SliderProductItem, Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(product: SliderProductItem, position: Int) {
        // A null, empty or invalid URL all end at default_offer. For a valid URL, the placeholder
        // shows while Coil loads.
        product.imageUrl?.let {
            if (it.isNotEmpty() && it.isValidUrl()) {
                binding.imgProduct.load(it) {
                    placeholder(R.drawable.default_offer)
                }
            } else {
                binding.imgProduct.setImageResource(R.drawable.default_offer)
            }
        } ?: binding.imgProduct.setImageResource(R.drawable.default_offer)

        // The logo follows the same three-way fallback, using ic_default_pos.
        product.merchantIconUrl?.let { logoUrl ->
            if (logoUrl.isNotEmpty() && logoUrl.isValidUrl()) {
                binding.imgAcceptor.load(logoUrl) {
                    placeholder(R.drawable.ic_default_pos)
                }
            } else {
                binding.imgAcceptor.setImageResource(R.drawable.ic_default_pos)
            }
        } ?: binding.imgAcceptor.setImageResource(R.drawable.ic_default_pos)

        binding.tvProductName.text = product.title
        binding.tvAcceptor.text = product.merchantTitle

        val discountAmount = product.discountAmount
        // A null discount and a zero discount both take the plain layout.
        if (discountAmount != null && discountAmount != 0L) {
            // Both branches set every visibility because a recycled card may still carry the other
            // layout's state.
            binding.tvDiscountPercent.visibility = View.VISIBLE
            binding.tvProductPrice.visibility = View.VISIBLE
            binding.tvToman.visibility = View.VISIBLE
            // The original price is discount plus final, so a discount of 20000 on a final 80000
            // shows 100000. finalAmount must be non-null on this path.
            binding.tvProductPrice.text = (discountAmount + product.finalAmount!!).toString().formatDigits()
            binding.tvFinalPriceProduct.text = product.finalAmount.toString().formatDigits()
            binding.tvProductPrice.applyFont()
            binding.tvToman.applyFont()
            // Discount share of the original price, rounded to a whole percent (halves round down)
            binding.tvDiscountPercent.text =
                (((discountAmount.toDouble() / (product.finalAmount!! + discountAmount.toDouble())) * 100).let { number ->
                    if (number % 1 > 0.5) {
                        // A discount of 2 on a final price of 1 gives 66.67%, whose fraction is
                        // above 0.5, so it shows 67%. A discount of 1 on 2 gives 33.33%, which
                        // shows 33%.
                        kotlin.math.ceil(number).toInt()
                    } else {
                        kotlin.math.floor(number).toInt()
                    }
                }).toString() + '%'
        } else {
            binding.tvDiscountPercent.visibility = View.GONE
            binding.tvProductPrice.visibility = View.GONE
            binding.tvToman.visibility = View.GONE
            // The plain layout formats with groupThousands, while the discounted layout uses
            // formatDigits.
            binding.tvFinalPriceProduct.text = product.finalAmount.toString().groupThousands()
        }
        // The click handler is reset on every bind, so a recycled card reports its current product
        // and position.
        binding.constraintProduct.setDebouncedClick(1000) {
            productClickListener.invoke(product, position)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            productClickListener: (SliderProductItem, Int) -> Unit
        ): SliderProductPagerViewHolder {
            val binding = ItemProductDiscountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SliderProductPagerViewHolder(binding, productClickListener)
        }
    }
}
