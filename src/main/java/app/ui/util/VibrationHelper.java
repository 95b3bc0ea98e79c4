/*
 * Vibrates the device once for 500 milliseconds. On API 26 and above it uses a one-shot
 * VibrationEffect at the default amplitude, and below that it uses the duration-only call; if no
 * Vibrator service is returned, nothing happens.
 */
package app.ui.util;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import android.os.VibrationEffect;

public final class VibrationHelper {
    public static final void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
        if (Build.VERSION.SDK_INT >= 26) {
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        } else if (vibrator != null) {
            vibrator.vibrate(500L);
        }
    }
}
