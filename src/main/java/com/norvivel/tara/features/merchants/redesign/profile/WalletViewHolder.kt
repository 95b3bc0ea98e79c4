/*
 * Fills one wallet row: the account title, a gradient card background, an optional cashback label
 * and the organisation logo. The cashback label is built from the percentage plus one of two fixed
 * suffixes, and the suffix is chosen by groupCode. If there is no percentage, the label is hidden.
 * The logo is loaded asynchronously with Coil, with a placeholder shown first.
 */
package com.norvivel.tara.features.merchants.redesign.profile

import app.ui.util.StatusBarHelper
import app.ui.util.ViewUtils2
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.data.profile.WalletItem
import com.norvivel.tara.databinding.ItemWalletBinding

class WalletViewHolder(val binding: ItemWalletBinding) :
  RecyclerView.ViewHolder(binding.root) {
  companion object

  fun bind(wallet: WalletItem) {
    binding.tvWalletName.text = wallet.accountTitle

    // A missing gradient start or end is passed to parseColors as an empty string. The gradient is
    // drawn at 45 degrees.
    binding.bg.background = CardBackgroundDrawable(
      colors = StatusBarHelper.parseColors(arrayOf(wallet.gradientStart ?: "", wallet.gradientEnd ?: "")),
      angle = 45,
      context = binding.bg.context
    )

    wallet.cashbackPercent?.let {
      val cashBack = wallet.cashbackPercent?.toDouble()
      // Whole numbers drop the decimal part: 5.0 % 1 == 0.0, so the label shows "5". A value of
      // 2.5 leaves a remainder of 0.5 and is shown as "2.5".
      if (cashBack!! % 1 == 0.0) {
        // Group code "1421" gets the longer suffix, and every other code gets the shorter one.
        if (wallet.groupCode == "1421")
          binding.tvCashBack.text = "${cashBack.toInt()}\u066a \u0628\u0631\u06af\u0634\u062a \u0646\u0642\u062f\u06cc \u0648\u0627\u0631\u06cc\u0632 \u0628\u0647 \u0645\u062d\u06a9"
        else
          binding.tvCashBack.text = "${cashBack.toInt()}\u066a \u0628\u0631\u06af\u0634\u062a \u0646\u0642\u062f\u06cc"

      } else {
        if (wallet.groupCode == "1421")
          binding.tvCashBack.text = "$cashBack\u066a \u0628\u0631\u06af\u0634\u062a \u0646\u0642\u062f\u06cc \u0648\u0627\u0631\u06cc\u0632 \u0628\u0647 \u0645\u062d\u06a9"
        else
          binding.tvCashBack.text = "$cashBack\u066a \u0628\u0631\u06af\u0634\u062a \u0646\u0642\u062f\u06cc"

      }
      // Shown when cashbackPercent is non-null. When it is null, the elvis branch hides the label
      // instead.
      ViewUtils2.show(view = binding.tvCashBack)
    } ?: ViewUtils2.hide(view = binding.tvCashBack)

    // Crossfade animates the swap from the placeholder to the loaded logo.
    binding.imgWalletIcon.load(wallet.orgLogoUrl) {
      crossfade(true)
      placeholder(R.drawable.ic_tara_primary)
    }
  }
}
