/*
 * Renders product cards from SliderProductItem lists, showing an image, a merchant icon, a name, a
 * merchant title and a price block. The price block shows either one final price or a discounted
 * layout with the original price and a percentage. bind handles each image the same way. An empty
 * URL, or one that AppUtils.isValidUrl rejects, gets a bundled drawable. Any other URL is loaded
 * with Coil, using that drawable as the placeholder. Diffing uses full equality, and every card
 * calls one shared parameterless click callback.
 */
package com.norvivel.tara.features.preLogin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.databinding.ItemPreLoginProductBinding
import app.format.AppUtils
import app.ui.text.FontUtils
import kotlin.math.ceil
import kotlin.math.floor

class PreLoginProductsAdapter(
    private val itemClickListener: () -> Unit
) : ListAdapter<SliderProductItem, PreLoginProductsAdapter.ProductViewHolder>(
    ProductDiffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemPreLoginProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ProductViewHolder(
        private val binding: ItemPreLoginProductBinding,
        val itemClickListener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: com.norvivel.tara.data.merchants.redesign.SliderProductItem) {
            binding.root.setOnClickListener { itemClickListener.invoke() }
            // Setting the fallback drawable directly means a recycled holder shows the default
            // image, not the previous product's picture, when this item has no usable URL.
            if (item.imageUrl.isNullOrEmpty() || !AppUtils.isValidUrl(item.imageUrl))
                binding.imgProduct.setImageResource(R.drawable.default_product)
            else
                binding.imgProduct.load(item.imageUrl) {
                    placeholder(R.drawable.default_product)
                }
            if (item.merchantIconUrl.isNullOrEmpty() || !AppUtils.isValidUrl(item.merchantIconUrl))
                binding.imgAcceptor.setImageResource(R.drawable.ic_profile)
            else
                binding.imgAcceptor.load(item.merchantIconUrl) {
                    placeholder(R.drawable.ic_profile)
                }

            binding.tvProductName.text = item.title
            binding.tvAcceptor.text = item.merchantTitle

            val discount = item.discountAmount
            // A null or zero discount means no reduction. The three discount views are hidden
            // explicitly because a recycled holder may still show them from a discounted item.
            if (discount == null || discount == 0L) {
                binding.tvDiscountPercent.isVisible = false
                binding.tvProductPrice.isVisible = false
                binding.tvToman.isVisible = false
                binding.tvFinalPriceProduct.text =
                    AppUtils.groupThousands(item.finalAmount.toString())
            } else {
                binding.tvDiscountPercent.isVisible = true
                binding.tvProductPrice.isVisible = true
                binding.tvToman.isVisible = true
                binding.tvProductPrice.text =
                    AppUtils.formatDigits((item.finalAmount!! + discount).toString())
                binding.tvFinalPriceProduct.text =
                    AppUtils.formatDigits(item.finalAmount.toString())
                FontUtils.applyFont(binding.tvProductPrice)
                FontUtils.applyFont(binding.tvToman)
                // The percentage is taken against the original price. A discount of 2000 with a
                // final amount of 8000 gives 2000 / 10000 * 100 = 20.0.
                val discountPercent =
                    discount.toDouble() / (discount.toDouble() + item.finalAmount!!.toDouble()) * 100
                // Rounds up only when the fraction is above one half: 66.67 becomes 67, 33.33
                // becomes 33, and exactly 12.5 becomes 12.
                val roundedDiscountPercent =
                    if (discountPercent % 1 > 0.5) ceil(discountPercent) else floor(discountPercent)
                binding.tvDiscountPercent.text =
                    buildString { append(roundedDiscountPercent.toInt()).append("%") }
            }
        }
    }

    object ProductDiffCallback : DiffUtil.ItemCallback<SliderProductItem>() {
        override fun areItemsTheSame(oldItem: SliderProductItem, newItem: SliderProductItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: SliderProductItem, newItem: SliderProductItem): Boolean =
            oldItem == newItem
    }
}
