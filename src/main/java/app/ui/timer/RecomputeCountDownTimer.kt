package app.ui.timer

import android.os.CountDownTimer
import app.ui.util.ViewUtils2
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldPurchaseBottomSheet

/** The purchase sheet's quote countdown: the ring and seconds shrink; at the end only recalculating is offered. */
class RecomputeCountDownTimer(
    private val duration: Long,
    private val sheet: GoldPurchaseBottomSheet,
    countDownInterval: Long,
) : CountDownTimer(duration, countDownInterval) {
    override fun onFinish() = sheet.binding.run {
        ViewUtils2.hide(timerHolder)
        buttonConfirm.isEnabled = false
        ViewUtils2.show(actionRecalculate)
    }

    override fun onTick(millisUntilFinished: Long) {
        sheet.binding.timerText.text = (millisUntilFinished / 1_000).toInt().toString()
        sheet.binding.circularTimer.setProgress((millisUntilFinished.toFloat() / duration) * 100f)
    }
}
