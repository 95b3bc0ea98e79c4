/*
 * Gives a biometric prompt builder its negative button: the text, the executor the click is
 * delivered on, and the listener called on that click. noop does nothing.
 */
package app.image;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

import java.util.concurrent.Executor;

public final class BiometricPromptButtonCompat {
    public static void applyNegativeButtonWithText(BiometricPrompt.Builder builder, CharSequence charSequence, Executor executor, DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(charSequence, executor, onClickListener);
    }

    public static void noop() {
    }
}
