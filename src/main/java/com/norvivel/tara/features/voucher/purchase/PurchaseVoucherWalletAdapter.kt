/*
 * Shows a list of accounts as selectable wallet cards and passes the tapped account to
 * walletClickListener. submitData replaces the whole list and redraws every row. onBindViewHolder
 * draws each card and keeps a single selection through selectedItemPos and lastItemSelectedPos,
 * which it shares with the click handlers it installs. The first time row 0 is bound it is marked
 * selected without calling the listener, so the first wallet starts out selected.
 */
package com.norvivel.tara.features.voucher.purchase

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.ItemPurchaseVoucherWalletBinding
import app.format.groupThousands
import app.ui.util.hide
import app.ui.util.StatusBarHelper.parseColors
import app.ui.util.show

class PurchaseVoucherWalletAdapter(
    val walletClickListener: (selectedWallet: AccountDto) -> Unit,
) : RecyclerView.Adapter<PurchaseVoucherWalletAdapter.PurchaseVoucherWalletViewHolder>() {
    private val walletList: ArrayList<AccountDto> = arrayListOf()
    /**
     * Position drawn with the green radio, or -1 for none; set by a tap or by the first bind of
     * row 0.
     */
    var selectedItemPos = -1
    /**
     * Row selected before the current one; on the next tap it is rebound so its radio goes back to
     * black.
     */
    var lastItemSelectedPos = -1
    /**
     * Stays true until row 0 has been bound once, so the default selection happens only one time.
     */
    var isFirst = true

    override fun getItemCount(): Int {
        return walletList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(listModel: List<AccountDto>) {
        walletList.clear()
        walletList.addAll(listModel)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PurchaseVoucherWalletViewHolder, position: Int) {
        with(holder.binding) {
            // The radio is decided again on every bind, so rebinding the old row after a tap
            // redraws it black.
            if (position == selectedItemPos)
                imgSelectionStatus.setImageResource(R.drawable.radio_btn_green)
            else imgSelectionStatus.setImageResource(R.drawable.radio_btn_black)

            val wallet = walletList[position]

            tvWalletName.text = wallet.accountTitle

            // A null uiInfo or gradient field falls back to an empty string, so parseColors always
            // gets two entries.
            val gradientStart = wallet.uiInfo?.gradientStart ?: ""
            val gradientEnd = wallet.uiInfo?.gradientEnd ?: ""

            bg.background = CardBackgroundDrawable(
                context = holder.context,
                colors = parseColors(
                    arrayOf(gradientStart, gradientEnd)
                ),
                angle = 45
            )

            imgWalletIcon.load(wallet.uiInfo?.orgLogoUrl) {
                placeholder(R.drawable.ic_placeholder_tara)
            }

            tvBalance.text = "${wallet.availableBalance}".groupThousands()

            // Group code "00" shows the main-wallet background in place of the organisation logo.
            if (wallet.groupCode == "00") {
                bgMainWallet.show()
                imgWalletIcon.hide()
            } else {
                bgMainWallet.hide()
                imgWalletIcon.show()
            }

            // For example, with row 0 selected, tapping row 2 greens row 2 at once and sets
            // selectedItemPos to 2. It then calls notifyItemChanged(0) so row 0 rebinds black, and
            // sets lastItemSelectedPos to 2.
            holder.itemView.setOnClickListener {

                walletClickListener(wallet)

                imgSelectionStatus.setImageResource(R.drawable.radio_btn_green)

                selectedItemPos = holder.adapterPosition

                // On the first tap there is no earlier row to refresh, so the position is only
                // recorded.
                if (lastItemSelectedPos == -1)
                    lastItemSelectedPos = holder.adapterPosition
                else {
                    //change background of previous selected item
                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = holder.adapterPosition
                }
            }

            if (isFirst && holder.adapterPosition == 0) {
                isFirst = false
                imgSelectionStatus.setImageResource(R.drawable.radio_btn_green)
                selectedItemPos = holder.adapterPosition
                if (lastItemSelectedPos == -1)
                    lastItemSelectedPos = holder.adapterPosition
                else {
                    lastItemSelectedPos = holder.adapterPosition
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PurchaseVoucherWalletViewHolder {
        return ItemPurchaseVoucherWalletBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            PurchaseVoucherWalletViewHolder(this, parent.context)
        }
    }

    inner class PurchaseVoucherWalletViewHolder(
        val binding: ItemPurchaseVoucherWalletBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root)
}
