/*
 * Shows wallet accounts as cards in a RecyclerView and reports taps back to the caller. The caller
 * fills the list with submitData and sets selectedItemPos. Each bind compares the row position
 * with that field to choose the selected or plain background, then fills the name, logo, gradient
 * and balance from the account. Taps pass the account and its current adapter position to
 * cardClickListener.
 */
package com.norvivel.tara.features.bill.payment

import app.format.groupThousands
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.StatusBarHelper
import app.ui.util.ViewUtils2
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.ItemWalletTopUpBinding

class PaymentWalletAdapter(
    @JvmField val cardClickListener: (AccountDto, Int) -> Unit,
) : RecyclerView.Adapter<PaymentWalletAdapter.PaymentWalletViewHolder>() {
    private val items: ArrayList<AccountDto> = arrayListOf()
    /**
     * Position of the highlighted card. The default of -1 matches no row, so every card starts
     * plain. The adapter never changes it itself, so the caller sets it and must rebind before the
     * change shows.
     */
    @JvmField var selectedItemPos = -1
    @JvmField var lastItemSelectedPos = -1
    var isError: Boolean = false

    /**
     * Replaces the whole list and redraws every row. selectedItemPos is not reset, so it still
     * points at the same index in the new list.
     */
    fun submitData(listModel: List<AccountDto>) {
        items.clear()
        items.addAll(listModel)
        notifyDataSetChanged()
    }

    inner class PaymentWalletViewHolder(
        @JvmField val binding: ItemWalletTopUpBinding, val context: Context
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PaymentWalletViewHolder, position: Int) {
        with(holder.binding) {
            if (position == selectedItemPos) {
                constraintCard.background =
                    ContextCompat.getDrawable(constraintCard.context, R.drawable.card_addition_fee_selected)
            } else {
                // The error text is hidden only on rows that are not selected. The selected row
                // keeps whatever visibility it already had.
                ViewUtils2.hide(tvErrorWallet)
                constraintCard.background =
                    ContextCompat.getDrawable(
                        constraintCard.context,
                        R.drawable.card_wallet_top_up_wallet
                    )
            }
            val wallet = items[position]
            tvWalletName.text = wallet.accountTitle
            imgWalletIcon.load(wallet.uiInfo?.orgLogoUrl) {
                placeholder(R.drawable.placeholder)
            }
            val walletColors = arrayOf<String?>(wallet.uiInfo?.gradientStart ?: "", wallet.uiInfo?.gradientEnd ?: "")
            bg.background =
                CardBackgroundDrawable(
                    holder.context,
                    StatusBarHelper.parseColors(walletColors), 45
                )
            imgWalletIcon.load(wallet.uiInfo?.orgLogoUrl) {
                placeholder(R.drawable.placeholder)
            }
            tvBalance.text = wallet.availableBalance.toString().groupThousands()


            // The account is captured when the row is bound, but the position is read at tap time,
            // so it reflects any moves since the bind.
            holder.itemView.setOnClickListener {
                cardClickListener(wallet, holder.absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PaymentWalletViewHolder {
        val binding = ItemWalletTopUpBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val context = parent.context
        return PaymentWalletViewHolder(binding, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
