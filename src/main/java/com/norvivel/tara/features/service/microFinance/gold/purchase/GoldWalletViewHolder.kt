/*
 * Binds one wallet into a card showing its title, logo, gradient background, priority, balance and
 * a checkbox that reflects isSelected. The main wallet gets a cash-in action and no rule text, and
 * every other wallet shows its usage rule instead. Tapping the card calls itemClickListener, and
 * tapping cash-in calls chargeClickListener, each with the item bound at that time.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.data.microInvestment.GoldWalletListItem
import com.norvivel.tara.databinding.ItemGoldWalletBinding
import app.format.groupThousands
import app.ui.util.StatusBarHelper
import app.ui.util.setSafeOnClickListener as applySingleClick
import app.ui.util.hide as beGone
import app.ui.util.show as visible

class GoldWalletViewHolder(
    val binding: ItemGoldWalletBinding,
    val itemClickListener: (GoldWalletListItem) -> Unit,
    val chargeClickListener: (GoldWalletListItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(goldWalletItem: GoldWalletListItem) {
        val account = goldWalletItem.accountDetail
        val rule = goldWalletItem.ruleDetail

        binding.tvWalletName.text = account.accountTitle

        binding.imgWalletIcon.load(account.orgLogoUrl) {
            placeholder(R.drawable.bank_keshavarzi)
        }
        binding.checkbox.isChecked = goldWalletItem.isSelected
        // The checkbox only mirrors isSelected, so a new selection shows only when the item is
        // bound again.
        binding.checkbox.isClickable = false

        // A missing gradient color is passed on as an empty string, and a missing angle falls back
        // to 45.
        binding.bg.background = CardBackgroundDrawable(
            itemView.context,
            StatusBarHelper.parseColors(
                arrayOf(
                    account.gradientStart ?: "",
                    account.gradientEnd ?: ""
                )
            ),
            account.gradientAngle ?: 45
        )

        goldWalletItem.priority?.let {
            binding.priorityNumber.text = "$it"
        } ?: binding.priorityNumber.run {
            this.text = ""
        }

        binding.imgWalletIcon.load(account.orgLogoUrl) {
            placeholder(R.drawable.bank_keshavarzi)
        }

        binding.tvBalance.text =
            String.format("%.2f", account.balance).groupThousands()

        if (goldWalletItem.mainWallet) {
            binding.actionCashIn.visible()
        } else {
            binding.actionCashIn.beGone()
        }

        if (goldWalletItem.mainWallet) {
            binding.walletRule.beGone()
        } else {
            binding.walletRule.visible()
            binding.walletRule.text = run {
                // Reached only for non-main wallets, which must carry a usagePercentage here.
                val usageRate = rule.usagePercentage!!
                // Whole rates drop the decimal part, so 25.0 shows as "25" while 12.5 stays
                // "12.5".
                val usageRateText = if (usageRate % 1 == 0.0)
                    usageRate.toInt().toString()
                else
                    usageRate.toString()

                val minHoldingDays = rule.minHoldingPeriodDays.toString()

                // Credit accounts use their own wording, and every other account type uses the
                // cash wording, with the same two arguments.
                if (account.accountType == "credit")
                    itemView.resources.getString(
                        R.string.credit_rule_description,
                        usageRateText,
                        minHoldingDays
                    )
                else
                    itemView.resources.getString(
                        R.string.cash_rule_description,
                        usageRateText,
                        minHoldingDays
                    )
            }
        }

        // Both listeners are set on every bind and capture the current item, so a recycled holder
        // reports the wallet it now shows.
        itemView.applySingleClick(1000) { itemClickListener(goldWalletItem) }

        binding.actionCashIn.applySingleClick(1000) { chargeClickListener(goldWalletItem) }
    }

    companion object
}
