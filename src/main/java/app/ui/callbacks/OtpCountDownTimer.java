/*
 * Keeps one static countdown that ticks every 1000 ms and forwards each tick and the finish to
 * listener. listener must be a Fragment implementing CountDownListener and must be set before the
 * timer runs.
 */
package app.ui.callbacks;

import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;

public final class OtpCountDownTimer extends CountDownTimer {
    public static OtpCountDownTimer instance;
    public Fragment listener;

    // The timer is created once; later calls return it with its original duration.
    public static OtpCountDownTimer getInstance(long millisInFuture) {
        if (instance == null) {
            instance = new OtpCountDownTimer(millisInFuture, 1000L);
        }
        return instance;
    }

    /**
     * Unlike getInstance, always replaces the stored timer with a new one of the given duration.
     */
    public static OtpCountDownTimer initInstance(long millisInFuture) {
        instance = new OtpCountDownTimer(millisInFuture, 1000L);
        return instance;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        ((CountDownListener) this.listener).timeFinished();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        ((CountDownListener) this.listener).timerTick(millisUntilFinished);
    }

    public OtpCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
