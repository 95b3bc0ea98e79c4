/*
 * Shows an overdue-instalment alert card with a pay button and a remind-me-later button, and
 * forwards their clicks to a registered ButtonClickListener. setData fills up to three text rows
 * from a list of overdue items. It also chooses payActionType and the pay button's label from how
 * many items there are, and exposes payActionType for the caller to read. showLoading and
 * hideLoading toggle the pay button's loading state.
 */
package com.norvivel.tara.appUtilities.util.ui.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivel.tara.R
import com.norvivel.tara.data.installment.OverdueInstalmentDetailItem
import com.norvivel.tara.databinding.ToolbarAlarmBinding
import app.format.AppUtils
import number.NumberFormatter
import app.ui.util.ViewUtils2 as ViewUtils
import java.math.BigDecimal

class ToolbarAlarm @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val binding = ToolbarAlarmBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Written only by setData. It is lateinit, so reading it before setData has run with a
     * non-empty list throws.
     */
    lateinit var payActionType: String
        private set

    /**
     * Styles the root as an elevated card with the same small padding on every side.
     */
    init {
        binding.root.setBackgroundResource(R.drawable.background_alarm_view_shape)
        binding.root.elevation = resources.getDimensionPixelSize(R.dimen.small_card_elevation)
            .toFloat()
        binding.root.setPadding(
            resources.getDimensionPixelSize(R.dimen.small_padding),
            resources.getDimensionPixelSize(R.dimen.small_padding),
            resources.getDimensionPixelSize(R.dimen.small_padding),
            resources.getDimensionPixelSize(R.dimen.small_padding)
        )

        // A click made while no listener is registered does nothing.
        binding.buttonPay.setOnClickListener {
            buttonClickListener?.onPayClick()
        }

        binding.buttonRemindMeLater.setOnClickListener {
            buttonClickListener?.onRemindMeLaterClick()
        }
    }

    /**
     * Declared after init, but the click lambdas read it only when a click happens, so the
     * declaration order does not matter.
     */
    var buttonClickListener: ButtonClickListener? = null

    fun hideLoading() {
        binding.buttonPay.hideLoading()
    }

    fun showLoading() {
        binding.buttonPay.showLoading()
    }

    /**
     * This label holds only until the next setData call, which sets the label again.
     */
    fun setText(@StringRes text: Int) {
        binding.buttonPay.setText(text)
    }

    interface ButtonClickListener {
        fun onPayClick()
        fun onRemindMeLaterClick()
    }

    /**
     * A null listener is ignored rather than clearing the current one. To clear it, assign
     * buttonClickListener directly.
     */
    fun setOnButtonClickListener(listener: ButtonClickListener?) {
        if (listener != null) {
            buttonClickListener = listener
        }
    }

    /**
     * Picks a branch by list size. An empty list matches no branch and leaves the rows, label and
     * payActionType as they were.
     */
    fun setData(detailData: ArrayList<OverdueInstalmentDetailItem>) {
        when {
            detailData.size == 1 -> {
                ViewUtils.showView(binding.detailRow1)
                val amount = detailData[0].unPayedInstalmentOverdueAmount
                val name = detailData[0].contractName
                binding.detailRow1.text =
                    "\u202b${name}\u202c: ${AppUtils.formatDigits(amount.toString())} ریال"
                // Rows shown by an earlier call with more items are hidden again here.
                ViewUtils.hiddenView(binding.detailRow2)
                ViewUtils.hiddenView(binding.detailRow3)

                // With a single contract, an overdue count of up to 50 pays directly. For example,
                // a count of 50 gives direct_ipg, while 51 routes to the instalments tab.
                if (detailData[0].unPayedInstalmentOverdueCount <= 50) {
                    payActionType = "direct_ipg"
                    binding.buttonPay.setText(R.string.text_pay)
                } else {
                    payActionType = "navigate_to_installments_tab"
                    binding.buttonPay.setText(R.string.text_pay_options)
                }
            }

            detailData.size == 2 -> {
                ViewUtils.showView(binding.detailRow1)
                ViewUtils.showView(binding.detailRow2)
                val amount0 = detailData[0].unPayedInstalmentOverdueAmount
                val amount1 = detailData[1].unPayedInstalmentOverdueAmount
                val name0 = detailData[0].contractName
                val name1 = detailData[1].contractName
                binding.detailRow1.text =
                    "\u202b${name0}\u202c: ${AppUtils.formatDigits(amount0.toString())} ریال"
                binding.detailRow2.text =
                    "\u202b${name1}\u202c: ${AppUtils.formatDigits(amount1.toString())} ریال"
                ViewUtils.hiddenView(binding.detailRow3)

                // Two or more contracts always route to the instalments tab.
                payActionType = "navigate_to_installments_tab"
                binding.buttonPay.setText(R.string.text_pay_options)
            }

            // Only the first two items get their own rows, and the third row counts the rest. For
            // example, 5 items show two named rows plus a count of 3.
            detailData.size > 2 -> {
                ViewUtils.showView(binding.detailRow1)
                ViewUtils.showView(binding.detailRow2)
                ViewUtils.showView(binding.detailRow3)
                val amount0 = detailData[0].unPayedInstalmentOverdueAmount
                val amount1 = detailData[1].unPayedInstalmentOverdueAmount
                val name0 = detailData[0].contractName
                val name1 = detailData[1].contractName
                binding.detailRow1.text =
                    "\u202b${name0}\u202c: ${AppUtils.formatDigits(amount0.toString())} ریال"
                binding.detailRow2.text =
                    "\u202b${name1}\u202c: ${AppUtils.formatDigits(amount1.toString())} ریال"
                // The remaining count is size minus two, turned into a BigDecimal and formatted
                // with an empty second argument.
                binding.detailRow3.text =
                    "و ${NumberFormatter.formatAmount(BigDecimal.valueOf((detailData.size - 2).toLong()), "")}قسط دیگر..."

                payActionType = "navigate_to_installments_tab"
                binding.buttonPay.setText(R.string.text_pay_options)
            }
        }
    }
}
