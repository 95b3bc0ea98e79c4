/*
 * Shows the payer's wallets as selectable cards in a RecyclerView for a fixed top-up amount.
 * submitData replaces the whole list, and a tap records selectedItemPos and then calls
 * cardClickListener. walletRestrictions checks the amount against the group's minimum and keeps
 * that minimum in minAmount. Once the caller sets isError and the rows are bound again, the
 * selected card shows a minimum-amount message built from minAmount.
 */
package com.norvivel.tara.features.simCardCharge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.data.config.ConditionsOfAmountPurchaseDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.databinding.ItemWalletTopUpBinding
import app.format.formatRial
import app.format.groupThousands
import app.ui.util.hide
import app.ui.util.StatusBarHelper.parseColors
import app.ui.util.show

class WalletAdapter(
    @JvmField val cardClickListener: (account: AccountDto, position: Int) -> Unit,
    private val conditionsOfAmountPurchase: List<ConditionsOfAmountPurchaseDto>?,
    private val amount: String
) : RecyclerView.Adapter<WalletAdapter.WalletViewHolder>() {

    /**
     * Holds the last minPurchase found by walletRestrictions; the error text reads it, so
     * walletRestrictions has to run before the bind that shows the error.
     */
    var minAmount = 0L
    /** The services of the paying account; set when they load, the rows drawn again. */
    var accountServices: List<UserInfoService>? = null

    fun setServices(services: List<UserInfoService>?) {
        accountServices = services
        notifyDataSetChanged()
    }
    /**
     * Read only in onBindViewHolder, so setting it takes effect only after the rows are bound
     * again.
     */
    var isError: Boolean = false

    inner class WalletViewHolder(
        @JvmField val binding: ItemWalletTopUpBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root)

    private val wallets = ArrayList<AccountDto>()
    /**
     * A value of -1 means no card has been selected.
     */
    @JvmField var selectedItemPos = -1
    @JvmField var lastItemSelectedPos = -1

    override fun getItemCount(): Int {
        return wallets.size
    }

    fun submitData(listModel: List<AccountDto>) {
        wallets.clear()
        wallets.addAll(listModel)
        notifyDataSetChanged()
    }

    /**
     * Returns true when the amount is below the group's minimum. For example, a condition with
     * groupCode "12" and minPurchase 50000, with amount "20000", sets minAmount to 50000 and
     * returns true. A null list or an unknown code returns false and leaves minAmount as it was.
     * amount must parse as a Long, or toLong throws.
     */
    fun walletRestrictions(myGroupCode: String): Boolean {
        conditionsOfAmountPurchase?.let {
            if (it.any { item ->
                    item.groupCode == myGroupCode
                }) {
                val item = it.firstOrNull { item ->
                    item.groupCode == myGroupCode
                }
                minAmount = item?.minPurchase!!
                return minAmount > amount.toLong()
            }
        }
        return false
    }

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        with(holder) {
            // The selected row gets the highlighted border, and every other row also hides its
            // error label.
            if (position == selectedItemPos) {
                binding.constraintCard.background =
                    ContextCompat.getDrawable(binding.constraintCard.context, R.drawable.border_white_fill10_r4)
            } else {
                binding.tvErrorWallet.hide()
                binding.constraintCard.background =
                    ContextCompat.getDrawable(binding.constraintCard.context, R.drawable.border_white6_r4)
            }
            val item = wallets[position]
            binding.tvWalletName.text = item.accountTitle
            binding.imgWalletIcon.load(item.uiInfo?.orgLogoUrl) {
                placeholder(R.drawable.placeholder)
            }
            // The card background is drawn from the wallet's two gradient colours, using the
            // holder's stored context.
            binding.bg.background =
                CardBackgroundDrawable(
                    context,
                    parseColors(
                        arrayOf(
                            item.uiInfo?.gradientStart ?: "",
                            item.uiInfo?.gradientEnd ?: ""
                        )
                    ),
                    45
                )
            binding.imgWalletIcon.load(item.uiInfo?.orgLogoUrl) {
                placeholder(R.drawable.placeholder)
            }
            binding.tvBalance.text = "${item.availableBalance}".groupThousands()
            itemView.setOnClickListener {
                // adapterPosition is read at click time, so it reflects the row's current position
                // rather than the one captured at bind. The tapped card is the one a minimum-amount
                // error is shown on.
                selectedItemPos = holder.adapterPosition
                // No notify call follows the selection change, so the highlight moves only when
                // the rows are bound again.
                cardClickListener(item, holder.adapterPosition)
            }
            // The error border replaces the selected border set earlier in this bind, and the
            // message shows minAmount formatted with formatRial.
            if (isError && position == selectedItemPos) {
                binding.tvErrorWallet.show()
                binding.tvErrorWallet.text =
                    " حداقل مبلغ خرید از این کارت ${"$minAmount".formatRial()} می باشد "
                binding.constraintCard.background =
                    ContextCompat.getDrawable(binding.constraintCard.context, R.drawable.border_white30_r12)
            } else {
                binding.tvErrorWallet.hide()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val binding =
            ItemWalletTopUpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent's context is kept in the holder because CardBackgroundDrawable needs it at
        // bind time.
        return WalletViewHolder(binding, parent.context)
    }
}
