/*
 * Shows a minutes and seconds countdown in a text view by updating the label and then posting
 * itself on the given handler every second until the remaining time runs out.
 */
package com.norvivel.tara.features.transactionHistory.ui

import android.os.Handler

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView
import com.norvivel.tara.data.transactions.TransactionDto

class CountdownRunnable(
    private val handler: Handler,
    var holder: FontTextView,
    millisUntilFinished: Long,
    transaction: TransactionDto,
    position: Int
) : Runnable {
    /**
     * Mutable copy of the starting time, lowered by one second on each run.
     */
    private var remainingMillis: Long = millisUntilFinished

    override fun run() {
        if (remainingMillis > 0) {
            // Example: 125000 ms gives 125 whole seconds, so 5 seconds (shown "05") and 2 minutes
            // (shown "02"); minutes are not capped at 59.
            val seconds = (remainingMillis / 1000) % 60
            val secondsStr =
                if (seconds < 10) "0$seconds" else seconds
                    .toString()
            val minutes = (remainingMillis / 1000) / 60
            val minutesStr =
                if (minutes < 10) "0$minutes" else minutes
                    .toString()
            // The cancel_expire_in string takes the minutes text first, then the seconds text.
            holder.text =
                holder.context.getString(R.string.cancel_expire_in, minutesStr, secondsStr)
            remainingMillis -= 1000
            // Once remainingMillis reaches zero or below, the next run posts nothing and the chain
            // stops.
            handler.postDelayed(this, 1000L)
        }
    }
}
