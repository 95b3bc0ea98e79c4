/*
 * Binds one slider product card: images load through Coil or fall back to local drawables, name
 * and merchant texts are set, the price block switches between plain and discounted, and a card
 * click reports the product and its current position.
 */
package com.norvivel.tara.features.home.newDesign.products

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import app.format.formatDigits
import app.format.groupThousands
import app.format.isValidUrl
import app.ui.util.setSafeOnClickListener as throttleClick
import textutil.strikeThrough
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.databinding.ItemSliderProductBinding

class HomeSliderProductViewHolder(
    private val binding: ItemSliderProductBinding,
    val productClickListener: (SliderProductItem, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(product: SliderProductItem, position: Int) {
        product.let { prd ->
            when {
                // A null, empty or invalid URL sets the fallback drawable directly without a
                // request; a valid URL loads with that same drawable as its placeholder.
                prd.imageUrl.isNullOrEmpty() || !prd.imageUrl.isValidUrl() -> {
                    binding.imgProduct.setImageResource(R.drawable.ic_read_market)
                }

                else -> {
                    binding.imgProduct.load(prd.imageUrl) {
                        placeholder(R.drawable.ic_read_market)
                    }
                }
            }

            when { // لوگوی فروشگاه
                prd.merchantIconUrl.isNullOrEmpty() || !prd.merchantIconUrl.isValidUrl() -> {
                    binding.imgAcceptor.setImageResource(R.drawable.ic_placeholder_product)
                }

                else -> {
                    binding.imgAcceptor.load(prd.merchantIconUrl) {
                        placeholder(R.drawable.ic_placeholder_product)
                    }
                }
            }

            binding.tvProductName.text = prd.title // نام محصول
            binding.tvAcceptor.text = prd.merchantTitle // نام فروشگاه (محل خرید)

            // A null discount counts as 0, so only a positive percent can show the discount block.
            val applyDiscount = (prd.discountPercent ?: 0L) > 0L // اعمال تخفیف
            val prdBasePrice = prd.baseAmount // قیمت

            binding.tvFinalPriceProduct.text = prd.finalAmount.toString().groupThousands()

            // The old price shows only with a discount, a base amount, and a base that differs
            // from the final amount; for example, base 120000, final 96000 and 20 percent shows
            // all three views, while equal amounts hide them.
            when {
                applyDiscount && prdBasePrice != null && prdBasePrice != prd.finalAmount -> {
                    binding.tvDiscountPercent.visibility = View.VISIBLE// درصد تخفیف
                    binding.tvProductPrice.visibility = View.VISIBLE// قیمت اولیه
                    binding.tvToman.visibility = View.VISIBLE// واحد پول

                    binding.tvProductPrice.text = prdBasePrice.toString().formatDigits()// قیمت اولیه
                    binding.tvProductPrice.strikeThrough()//قیمت اولیه با خط حذف
                    binding.tvToman.strikeThrough()
                    binding.tvDiscountPercent.text = "${prd.discountPercent}%"//درصد تخفیف
                }

                else -> {
                    binding.tvDiscountPercent.visibility = View.GONE// درصد تخفیف
                    binding.tvProductPrice.visibility = View.GONE// قیمت اولیه
                    binding.tvToman.visibility = View.GONE// واحد پول
                }
            }

            // The position is read from bindingAdapterPosition at click time, so it follows later
            // moves of the row; it can be NO_POSITION if the holder is no longer bound.
            binding.constraintProduct.throttleClick(1000) {
                productClickListener(prd, bindingAdapterPosition)
            }
        }
    }

    companion object
}
