/*
 * Binds one product search result row. It loads the product and merchant images, shows their
 * titles, and renders pricing from the price and discount fields, treating them as the final price
 * and the amount saved. create inflates the row and passes the click callback to the holder, which
 * attaches it to the row container on each bind.
 */
package com.norvivel.tara.features.merchants.redesign.search.redesign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchResult
import com.norvivel.tara.databinding.ItemProductSearchBinding
import app.ui.util.setSafeOnClickListener
import app.format.AppUtils
import kotlin.math.ceil
import kotlin.math.floor
import textstyles.boldDarkGrey

/**
 * ViewHolder class for displaying result items in RV
 */
class ProductViewHolder(
    private val binding: ItemProductSearchBinding,
    val productClickListener: (ProductSearchResult) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Discount as a rounded percentage of the original price
     */
    private fun getPercent(price: Long, discount: Long): Int {
        // The original price is price plus discount. For example, a price of 80000 with a discount
        // of 20000 gives 20000 / 100000 * 100 = 20, shown as 20%.
        return roundDecimal(discount.toDouble() / (price + discount.toDouble()) * 100)
    }

    fun roundDecimal(number: Double): Int {
        // A fraction above one half rounds up and anything else rounds down, so 66.67 gives 67 and
        // exactly 12.5 gives 12.
        return (if (number % 1 > 0.5) ceil(number) else floor(number)).toInt()
    }

    fun bind(
        product: ProductSearchResult,
    ) {
        binding.imgProduct.load(product.source.image) {
            placeholder(R.drawable.img_acceptor_test_activity)
        }

        binding.imgAcceptor.load(product.relationalIndicesSource.merchants.icon) {
            placeholder(R.drawable.img_acceptor_test_activity)
        }

        binding.tvProductName.text = product.source.title
        binding.tvAcceptor.text = product.relationalIndicesSource.merchants.title

        // Both branches set all three visibilities because holders are reused. Without this, a row
        // that once showed a discount would keep its extra views.
        if (product.source.discount == 0.toLong()) {
            binding.tvDiscountPercent.visibility = View.GONE
            binding.tvProductPrice.visibility = View.GONE
            binding.tvToman.visibility = View.GONE
            binding.tvFinalPriceProduct.text = AppUtils.formatDigits(product.source.price.toString())
        } else {
            binding.tvDiscountPercent.visibility = View.VISIBLE
            binding.tvProductPrice.visibility = View.VISIBLE
            binding.tvToman.visibility = View.VISIBLE
            // tvProductPrice gets the pre-discount total, price plus discount, while
            // tvFinalPriceProduct shows the price alone.
            binding.tvProductPrice.text =
                AppUtils.formatDigits((product.source.discount + product.source.price).toString())
            binding.tvFinalPriceProduct.text = AppUtils.formatDigits((product.source.price).toString())
            binding.tvProductPrice.boldDarkGrey()
            binding.tvToman.boldDarkGrey()
            binding.tvDiscountPercent.text =
                "${
                    getPercent(
                        product.source.price,
                        product.source.discount
                    )
                }%"
        }

        // The listener is replaced on each bind, so a click reports the product currently bound
        // and not an earlier one.
        binding.constraintProduct.setSafeOnClickListener(1000) {
            productClickListener.invoke(product)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            productClickListener: (ProductSearchResult) -> Unit,
        ): ProductViewHolder {
            val binding =
                ItemProductSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductViewHolder(binding, productClickListener)
        }
    }
}
