/*
 * A stepper that moves a Long amount up or down by a step looked up from amountList and keeps it
 * within minAmount..maxAmount. Each button click picks the step for the value it would reach,
 * applies and clamps it, then refreshes both buttons' enabled state and tint, notifies
 * onAmountChangedListener and shows the value formatted as rial. Bounds and amountList are read on
 * every click and start at zero or empty, so they need setting first.
 */
package com.norvivel.tara.appUtilities.util.ui.components.input

import app.analytics.reportBooleanEvent
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.norvivel.tara.R
import com.norvivel.tara.data.voucher.AmountObjectDto
import com.norvivel.tara.databinding.InputAmountSelectorBinding
import app.format.AppUtils

class AmountSelectorInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    val binding: InputAmountSelectorBinding = InputAmountSelectorBinding.inflate(
        LayoutInflater.from(context), this
    )

    var minAmount: Long = 0
    var maxAmount: Long = 0

    /**
     * Step added or subtracted per click; it starts at 0, so the first click moves nothing unless
     * currentValue itself falls in an amountList range.
     */
    var rateAmount: Int = 0
    var amountList: List<AmountObjectDto> = listOf()
    var currentValue: Long = 0
        private set
    var onAmountChangedListener: ((Long) -> Unit)? = null

    init {
        binding.root.setBackgroundResource(R.drawable.back_amount_selector)
        val padding = resources.getDimensionPixelSize(R.dimen.twelve)
        setPadding(padding, padding, padding, padding)

        binding.increase.setOnClickListener {
            reportBooleanEvent("acceptor_tab_creditVoucher_acceptorId:1_chosen_amount_by_increase")
            // The step is chosen for the value one old step away, then the new step is added: with
            // currentValue 100, rateAmount 10 and an entry 100..200 at rate 50,
            // setUpdatedRateAmount(110) sets 50 and the value becomes 150.
            setUpdatedRateAmount(currentValue + rateAmount)
            currentValue += rateAmount
            // Clamping after the add means a step that overshoots lands exactly on maxAmount,
            // which also disables the increase button below.
            if (currentValue >= maxAmount) {
                currentValue = maxAmount
            }
            updateAmountButtons()
            onAmountChangedListener?.invoke(currentValue)
            binding.tvAmount.text = AppUtils.formatRial(currentValue.toString())
        }

        binding.decrease.setOnClickListener {
            reportBooleanEvent("acceptor_tab_creditVoucher_acceptorId:1_chosen_amount_by_decrease")
            // Mirrors the increase path: the step is looked up for currentValue minus the old
            // step, then subtracted and clamped to minAmount.
            setUpdatedRateAmount(currentValue - rateAmount)
            currentValue -= rateAmount
            if (currentValue <= minAmount) {
                currentValue = minAmount
            }
            updateAmountButtons()
            onAmountChangedListener?.invoke(currentValue)
            binding.tvAmount.text = AppUtils.formatRial(currentValue.toString())
        }
    }

    private fun setDecreaseColor(isEnable: Boolean) {
        if (isEnable) binding.decrease.setColorFilter(
            ContextCompat.getColor(context, R.color.azureCivid),
            PorterDuff.Mode.MULTIPLY
        )
        else {
            binding.decrease.setColorFilter(
                ContextCompat.getColor(context, R.color.disabledText),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    private fun setIncreaseColor(isEnable: Boolean) {
        if (isEnable) binding.increase.setColorFilter(
            ContextCompat.getColor(context, R.color.azureCivid),
            PorterDuff.Mode.MULTIPLY
        )
        else {
            binding.increase.setColorFilter(
                ContextCompat.getColor(context, R.color.disabledText),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    /**
     * Scans every entry and keeps the rate of the last one whose inclusive range contains
     * netAmount; if none contains it, rateAmount keeps its previous value.
     */
    private fun setUpdatedRateAmount(netAmount : Long) {
        amountList.forEach {
            if(netAmount>= it.minAmount && netAmount<=it.maxAmount){
                rateAmount= it.rateAmount.toInt()
            }
        }

    }

    /**
     * Disables and greys each button at its bound (decrease at or below minAmount, increase at or
     * above maxAmount), so clicks cannot push past the limits; call it after changing the bounds
     * so the buttons match the current value.
     */
    fun updateAmountButtons() {
        if (currentValue <= minAmount) {
            binding.decrease.isEnabled = false
            setDecreaseColor(false)
        } else {
            binding.decrease.isEnabled = true
            setDecreaseColor(true)
        }
        if (currentValue >= maxAmount) {
            binding.increase.isEnabled = false
            setIncreaseColor(false)
        } else {
            binding.increase.isEnabled = true
            setIncreaseColor(true)
        }
    }

    /**
     * Accepts the new amount only when it lies within [minAmount, maxAmount]; the buttons are refreshed either way.
     */
    fun updateCurrentValue(newAmount: Long) {
        // Out-of-range values are ignored rather than clamped, and neither the listener nor
        // rateAmount is touched here.
        if (newAmount in minAmount..maxAmount) {
            currentValue = newAmount
            binding.tvAmount.text = AppUtils.formatRial(newAmount.toString())
        }
        updateAmountButtons()
    }
}
