/*
 * Binds one featured acceptor row. It shows the brand, then either loads the icon as a
 * circle-cropped image or shows a placeholder. A cashback badge appears only for a parseable
 * positive value, and clicks report the item with its adapter position. Rows are built only
 * through create, which inflates the item layout without attaching it to the parent.
 */
package com.norvivel.tara.features.home.newDesign.acceptors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor
import com.norvivel.tara.databinding.ItemHomeAcceptorBinding
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.ui.glide.ImageLoadHelper
import com.bumptech.glide.request.RequestOptions
import app.ui.util.invisible
import app.ui.util.show

internal class HomeAcceptorViewHolder(
    private val binding: ItemHomeAcceptorBinding,
    val itemClickListener: (FeaturedAcceptor, Int) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            itemClickListener: (FeaturedAcceptor, Int) -> Unit,
            parent: ViewGroup,
        ): HomeAcceptorViewHolder {
            val view = ItemHomeAcceptorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeAcceptorViewHolder(
                view,
                itemClickListener
            )
        }
    }

    fun bind(featuredAcceptor: FeaturedAcceptor) {
        binding.apply {
            title.text = featuredAcceptor.brand
            val iconUrl = featuredAcceptor.icon
            // A null or empty icon skips the loader and sets the local placeholder directly.
            if (iconUrl.isNullOrEmpty()) {
                image.setImageResource(R.drawable.place_holder)
            } else {
                ImageLoadHelper.loadImage(
                    image,
                    iconUrl,
                    R.drawable.bg_image_grey,
                    itemView.context,
                    RequestOptions()
                        .transform(CircleCrop())
                )
            }
            
            // Display cashback badge if cashback exists and is greater than 0
            val cashbackValue = featuredAcceptor.acceptorCashback
            // Every branch sets the badge's visibility, because recycled holders would otherwise
            // keep a badge shown for an earlier item.
            if (!cashbackValue.isNullOrEmpty()) {
                try {
                    // Text that is not a plain number throws here and the catch hides the badge.
                    val cashbackDouble = cashbackValue.toDouble()
                    if (cashbackDouble > 0) {
                        // Format value: 0.2 -> "0.2", 1.0 -> "1"
                        val formatter = java.text.DecimalFormat("0.##", java.text.DecimalFormatSymbols(java.util.Locale.US))
                        // Locale.US keeps '.' as the decimal separator on any device; two places
                        // round half-even, so 0.125 becomes "0.12".
                        val formattedPercentage = formatter.format(cashbackDouble)
                        txtCashbackBadge.text = root.context.getString(
                            R.string.cashback_badge,
                            formattedPercentage
                        )
                        txtCashbackBadge.show()
                    } else {
                        txtCashbackBadge?.invisible()
                    }
                } catch (e: Exception) {
                    // If parsing fails, hide the badge
                    txtCashbackBadge?.invisible()
                }
            } else {
                txtCashbackBadge?.invisible()
            }

        }
        // The listener is set on every bind so it captures the current item.
        // bindingAdapterPosition is read at click time, so it follows later moves, and it is -1
        // (NO_POSITION) while the row is being removed.
        itemView.setOnClickListener {
            itemClickListener.invoke(featuredAcceptor, bindingAdapterPosition)
        }
    }

}
