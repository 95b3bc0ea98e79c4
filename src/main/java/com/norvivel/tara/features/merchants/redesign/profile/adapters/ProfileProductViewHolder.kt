/*
 * Binds one product to a list row for ProfileProductAdapter, using the same rules as the grid
 * paging holder but with ItemProfileProductBinding. Images load through Coil with fallback
 * drawables. The price block switches on whether a non-zero discount exists. A tap on the row
 * calls the callback with the product and the position it was bound at.
 */
package com.norvivel.tara.features.merchants.redesign.profile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.format.AppUtils
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setSafeOnClickListener as throttleClick
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductItem
import com.norvivel.tara.databinding.ItemProfileProductBinding
import fonts.applyIranSansFontAndSize

class ProfileProductViewHolder(
    private val binding: ItemProfileProductBinding,
    private val productClickListener: (ProfileProductItem, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            productClickListener: (ProfileProductItem, Int) -> Unit
        ): ProfileProductViewHolder {
            val binding = ItemProfileProductBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return ProfileProductViewHolder(binding, productClickListener)
        }
    }

    fun bind(product: ProfileProductItem, position: Int) {
        // An image loads only for a non-empty URL that AppUtils.isValidUrl accepts. Otherwise the
        // fallback is set directly, which also clears an image left by the previous product in a
        // recycled row.
        if(!product.imageUrl.isNullOrEmpty() && AppUtils.isValidUrl(product.imageUrl))
            binding.imgProduct.load(product.imageUrl) { error(R.drawable.ic_error_image) }
        else
            binding.imgProduct.setImageResource(R.drawable.ic_error_image)

        if(!product.merchantIconUrl.isNullOrEmpty() && AppUtils.isValidUrl(product.merchantIconUrl))
            binding.imgAcceptor.load(product.merchantIconUrl) { error(R.drawable.ic_no_merchant_circle) }
        else
            binding.imgAcceptor.setImageResource(R.drawable.ic_no_merchant_circle)
        binding.apply {
            tvProductName.text = product.title
            tvAcceptor.text = product.merchantTitle

               // A null discount and a zero discount are handled alike: the old price, percent and
               // currency views are hidden.
               if(product.discountAmount == null || product.discountAmount==0L){
                   tvDiscountPercent.visibility=View.GONE
                   tvProductPrice.visibility=View.GONE
                   tvToman.visibility=View.GONE
                   // The no-discount branch formats with groupThousands, while the discount branch
                   // below uses formatDigits.
                   tvFinalPriceProduct.text=AppUtils.groupThousands(product.finalAmount.toString())
               }
            else {
                   tvDiscountPercent.visibility=View.VISIBLE
                   tvProductPrice.visibility=View.VISIBLE
                   tvToman.visibility=View.VISIBLE
                   // The struck price is final plus discount; for example, 45000 and 5000 show
                   // 50000. A set discount with a null finalAmount throws at the !!.
                   tvProductPrice.text= AppUtils.formatDigits((product.finalAmount!!.plus(product.discountAmount!!).toString()))
                   tvFinalPriceProduct.text= AppUtils.formatDigits(product.finalAmount.toString())

               tvProductPrice.applyIranSansFontAndSize()
               tvToman.applyIranSansFontAndSize()
               // discountPercent is shown as given; nothing here checks it against the two
               // amounts.
               tvDiscountPercent.text= "${product.discountPercent}%"
            }

            // Rebound on every bind so a recycled row reports its current product and position.
            constraintProduct.throttleClick(
                1000,
                onSafeClick = {
                    productClickListener(product, position)
                }
            )
        }
    }

}
