/*
 * Drives the sell sheet's countdown. Each tick shows the whole seconds left and sets the circular
 * progress to the share of the duration still remaining. On finish it hides the timer, disables
 * confirm and shows the recalculate action.
 */
package app.gold.sell

import android.os.CountDownTimer
import app.ui.util.ViewUtils2
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldSellBottomSheet

class GoldSellCountdownTimer(
    val duration : Long,
    val sheet: GoldSellBottomSheet,
    countDownInterval: Long,
) : CountDownTimer(duration, countDownInterval) {
    override fun onFinish() = sheet.binding.run {
        ViewUtils2.hide(timerHolder)
        buttonConfirm.isEnabled = false
        ViewUtils2.show(actionRecalculate)
    }
    override fun onTick(millisUntilFinished: Long) {
        val secondsRemaining =
            (millisUntilFinished / 1_000).toInt()

        sheet.binding.timerText.text =
            secondsRemaining.toString()

        // For example, with a duration of 30000 and 15000 ms left, progress is 50.
        sheet.binding.circularTimer.setProgress(
            (millisUntilFinished
                .toFloat() / duration) * 100f
        )
    }
}
