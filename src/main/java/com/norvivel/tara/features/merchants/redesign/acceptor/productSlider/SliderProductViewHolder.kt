/*
 * Fills a product card in SliderProductAdapter's row from one SliderProductItem. Product and
 * merchant images load through Coil when the URL is non-empty and passes isValidUrl; otherwise
 * they show default drawables. A non-zero discount shows original price, final price and a rounded
 * percentage, and any other case shows only the final price. The position given to bind is the
 * product index after SliderProductAdapter's header shift, and it goes back to the click listener
 * unchanged.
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
import com.norvivel.tara.databinding.ItemSliderProductBinding
import app.ui.text.applyFont
import app.format.formatDigits
import app.format.groupThousands
import app.format.isValidUrl

class SliderProductViewHolder(private val binding: ItemSliderProductBinding, private val productClickListener: (SliderProductItem, Int) -> Unit) :
  RecyclerView.ViewHolder(binding.root) {
  fun bind(product: SliderProductItem, position: Int) {
    // Null, empty and invalid URLs all fall back to default_offer. The placeholder covers only the
    // loading time of a valid URL.
    product.imageUrl?.let {
      if (it.isNotEmpty() && it.isValidUrl()) {
        binding.imgProduct.load(it) {
          placeholder(R.drawable.default_offer)
        }
      } else {
        binding.imgProduct.setImageResource(R.drawable.default_offer)
      }
    } ?: binding.imgProduct.setImageResource(R.drawable.default_offer)

    // The merchant logo uses the same fallback rules with ic_default_pos.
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
    // A discount of null or 0 means no discount, so the price extras are hidden.
    if (discountAmount != null && discountAmount != 0L) {
      // Visibilities are set on both paths so a recycled card never keeps the previous product's
      // layout.
      binding.tvDiscountPercent.visibility = View.VISIBLE
      binding.tvProductPrice.visibility = View.VISIBLE
      binding.tvToman.visibility = View.VISIBLE
      // Original price is discount plus final price: 5000 off a final 15000 shows 20000. This path
      // needs a non-null finalAmount.
      binding.tvProductPrice.text = (discountAmount + product.finalAmount!!).toString().formatDigits()
      binding.tvFinalPriceProduct.text = product.finalAmount.toString().formatDigits()
      binding.tvProductPrice.applyFont()
      binding.tvToman.applyFont()
      // Discount share of the original price, rounded to a whole percent (halves round down)
      binding.tvDiscountPercent.text =
        (((discountAmount.toDouble() / (product.finalAmount!! + discountAmount.toDouble())) * 100).let { number ->
          if (number % 1 > 0.5) {
            // With 5000 off a final 15000 the share is 25.0%, which floors to 25. With 2 off 1 it
            // is 66.67%, which rounds up to 67.
            kotlin.math.ceil(number).toInt()
          } else {
            kotlin.math.floor(number).toInt()
          }
        }).toString() + '%'
    } else {
      binding.tvDiscountPercent.visibility = View.GONE
      binding.tvProductPrice.visibility = View.GONE
      binding.tvToman.visibility = View.GONE
      // Without a discount only the final price shows, formatted with groupThousands.
      binding.tvFinalPriceProduct.text = product.finalAmount.toString().groupThousands()
    }
    // The handler is set on each bind so it always carries this card's current product and index.
    binding.constraintProduct.setDebouncedClick(1000) {
      productClickListener.invoke(product, position)
    }
  }

  companion object {
    fun create(
      parent: ViewGroup,
      productClickListener: (SliderProductItem, Int) -> Unit
    ): SliderProductViewHolder {
      val binding = ItemSliderProductBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return SliderProductViewHolder(binding, productClickListener)
    }
  }
}
