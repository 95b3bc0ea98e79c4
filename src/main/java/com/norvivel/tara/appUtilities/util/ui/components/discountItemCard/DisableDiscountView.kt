/*
 * Shows a remaining-time countdown as H:MM:SS next to a button whose clicks and loading state are
 * exposed to callers. Starting a countdown always cancels the previous timer first, and detaching
 * cancels the current one, so only one timer updates the text at a time.
 */
package com.norvivel.tara.appUtilities.util.ui.components.discountItemCard

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.norvivel.tara.databinding.ViewDisableDiscountComponenetBinding

class DisableDiscountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * The layout is inflated without attaching it and is then added in init.
     */
    private val binding = ViewDisableDiscountComponenetBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )
    private var countDownView: CountDownTimer? = null

    init {
        this.addView(binding.root)
    }


    private fun formatTimestampToHMS(milliseconds: Long): String {
        // For example, 3,725,000 ms gives 3725 s, which formats as 1:02:05; hours do not wrap, so
        // 90,000,000 ms shows 25:00:00.
        val totalSeconds = milliseconds / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("%d:%02d:%02d", hours, minutes, seconds)
    }

    fun initCountDownTimer(initTimeMillis: Long) {
        countDownView?.cancel()
        // The timer ticks every 1000 ms and formats the remaining milliseconds on each tick.
        countDownView = object : CountDownTimer(initTimeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.txtRemainingTime.text = formatTimestampToHMS(millisUntilFinished)
            }

            override fun onFinish() {

            }
        }.start()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownView?.cancel()
    }

    fun setOnDisableDiscountListener(listener: View.OnClickListener) {
        binding.btnDiableDiscount.setOnClickListener(listener)
    }

    fun updateDisableDiscountLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.btnDiableDiscount.showLoading()
        } else {
            binding.btnDiableDiscount.hideLoading()
        }
    }
}
