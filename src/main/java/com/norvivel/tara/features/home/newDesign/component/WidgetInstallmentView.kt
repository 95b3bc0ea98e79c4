/*
 * Renders an installment widget whose layout is inflated into this view at construction;
 * setWidgetData fills the texts and the overdue block, and setOnCtaClickListener forwards button
 * clicks to an action supplied by the caller.
 */
package com.norvivel.tara.features.home.newDesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.formatDigits
import app.ui.util.hide as beGone
import app.ui.util.show as beVisible
import com.norvivel.tara.databinding.ItemWidgetInstallmentBinding
import com.norvivel.tara.domain.model.HomeWidget

class WidgetInstallmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ItemWidgetInstallmentBinding =
        ItemWidgetInstallmentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the button's earlier listener.
     */
    fun setOnCtaClickListener(onClick: () -> Unit){
        binding.btnCta.setOnClickListener {
            onClick()
        }
    }
    fun setWidgetData(data: HomeWidget.InstallmentWidget) {
        binding.apply {
            title.text = data.title
            subtitle.text = data.subtitle
            btnCta.setText(data.ctaText)

            val overdueAmount = data.remainingDebtOverdueAmount
            // Only a positive overdue amount shows the label: null, 0 or -5 hide it, while 250000
            // is written to amount through formatDigits before the label is shown.
            when {
                overdueAmount == null || overdueAmount <= 0L -> {
                    fineLabel.beGone()
                }

                else -> {
                    amount.text = overdueAmount.toString().formatDigits()
                    fineLabel.beVisible()
                }
            }
        }
    }
}
