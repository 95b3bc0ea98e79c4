/*
 * Renders one AcceptorItem into a row: Coil loads the banner and logo, the name is set, and a tap
 * anywhere on the row passes the item to the listener given at creation. Instances come from
 * create, which inflates the row against the parent without attaching it.
 */
package com.norvivel.tara.features.merchants.redesign.merchant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.AcceptorItem
import com.norvivel.tara.databinding.ItemAcceptorBinding
import theme.isDarkTheme

class AcceptorViewHolder(
    private val binding: ItemAcceptorBinding,
    private val merchantClickListener: (AcceptorItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every field is set on each call because RecyclerView reuses holders, so values from a
     * previous item would otherwise stay visible.
     */
    fun bind(acceptor: AcceptorItem) {
        binding.imgMerchants.load(acceptor.image) {
            placeholder(R.drawable.ic_merchant_place_holder)
        }
        binding.root.setOnClickListener { merchantClickListener(acceptor) }
        binding.tvMerchantTitle.text = acceptor.name

        binding.imgLogo.load(acceptor.icon)
        with(binding.cardMerchant) {
            if (context.isDarkTheme()) {
                binding.constraint.setBackgroundResource(R.drawable.background_gradient_one)
                // This exits bind itself, not only the with block, so the reset below runs only in
                // light theme; any new step must go above this block.
                return
            }
            binding.constraint.setBackgroundResource(0)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup, merchantClickListener: (AcceptorItem) -> Unit
        ): AcceptorViewHolder {
            return AcceptorViewHolder(
                ItemAcceptorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), merchantClickListener = merchantClickListener
            )
        }
    }
}
