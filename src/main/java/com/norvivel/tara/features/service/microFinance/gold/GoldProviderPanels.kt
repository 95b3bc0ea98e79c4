package com.norvivel.tara.features.service.microFinance.gold

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import app.format.groupThousands
import com.norvivel.tara.R
import com.norvivel.tara.data.microInvestment.GoldPriceData

/** The provider's balance panel: the main wallet's amount, title and symbol, and the sub-wallet's below it. */
class AccountBalancePanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val root: View get() = this
    private val wallet = TextView(context).also(::addView)
    private val subWallet = TextView(context).also(::addView)

    init { orientation = VERTICAL }

    fun setFullData(rWalletAmount: Long, rWalletTitle: String, rWalletSymbol: String, showSeeMore: Boolean,
                    subWalletAmount: Long, subWalletCurrencyTitle: String, subWalletCurrencySymbol: String) {
        wallet.text = "$rWalletTitle ${rWalletAmount.toString().groupThousands()} $rWalletSymbol".trim()
        subWallet.text = "$subWalletCurrencyTitle ${subWalletAmount.toString().groupThousands()} $subWalletCurrencySymbol".trim()
    }
}

/** The live price panel: the latest price, blinking while live prices arrive. */
class CurrentPricePanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun updatePrice(price: GoldPriceData) {
        text = price.price?.toString()?.groupThousands().orEmpty()
    }

    /** Blinks once when [once], else keeps blinking as the blink animation repeats. */
    fun startBlinkingEffect(once: Boolean) {
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink).apply { if (once) repeatCount = 0 })
    }

    fun stopBlinkingEffect() = clearAnimation()
}
