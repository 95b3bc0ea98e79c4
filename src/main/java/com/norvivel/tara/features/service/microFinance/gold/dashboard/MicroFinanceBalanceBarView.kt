/*
 * Builds a compound view that inflates its own layout into itself, then fills a two-color
 * proportional bar and four text labels with fixed values, all set once during construction.
 */
package com.norvivel.tara.features.service.microFinance.gold.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivel.tara.R
import com.norvivel.tara.databinding.ViewMicrofinanceBalanceBarBinding

class MicroFinanceBalanceBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned by init(), which the init block calls while the view is being constructed.
     */
    lateinit var binding: ViewMicrofinanceBalanceBarBinding

    init {
        init(context)
    }

    fun init(context: Context) {
        // Passing this as the parent attaches the inflated children directly to this
        // ConstraintLayout.
        binding = ViewMicrofinanceBalanceBarBinding.inflate(
            LayoutInflater.from(context), this
        )

        val goldColor = resources.getColor(R.color.orange)
        val cashColor = resources.getColor(R.color.orange_600)

        binding.proportionalBarView.setImageDrawable(
            ProportionalHorizontalBarDrawable(
                color1 = goldColor,
                color2 = cashColor,
                proportion = 0.32f,
                cornerRadius = 20f
            )
        )

        binding.apply {
            titleGold.text = "طلا ۳۲٪"
            balanceGold.text = "۵۲,۹۸۰,۰۰۰ ریال"
            titleFund.text = "صندوق ۶۸٪"
            balanceFund.text = "۵۲,۹۸۰,۰۰۰ ریال"
        }
    }
}
