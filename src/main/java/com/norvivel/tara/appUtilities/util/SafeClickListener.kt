/*
 * Wraps a click callback so that a click within defaultInterval milliseconds of the last accepted
 * click is dropped, with time measured by SystemClock.elapsedRealtime.
 */
package com.norvivel.tara.appUtilities.util

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val defaultInterval: Int, private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // lastClickTime starts at 0, so the first click passes once uptime exceeds the interval;
        // rejected clicks do not restart the timer.
        if (SystemClock.elapsedRealtime() - lastClickTime < defaultInterval) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
