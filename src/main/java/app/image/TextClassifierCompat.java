package app.image;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.view.textclassifier.TextClassification;

import java.util.concurrent.Executor;

/**
 * Starts a text classification request builder for a span of text, and sets a biometric prompt's
 * negative button text, executor and click listener.
 */
public final class TextClassifierCompat {
    public static TextClassification.Request.Builder newTextClassificationRequestBuilder(CharSequence charSequence, int start, int end) {
        return new TextClassification.Request.Builder(charSequence, start, end);
    }

    /**
     * Same call as BiometricPromptButtonCompat's, but takes a String rather than any CharSequence.
     */
    public static void applyNegativeButton(BiometricPrompt.Builder builder, String str, Executor executor, DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(str, executor, onClickListener);
    }
}
