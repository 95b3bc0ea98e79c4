/*
 * Sets the description text on a biometric prompt builder; noop is an empty method with no effect.
 */
package app.image;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricDescriptionCompat {
    public static void applyDescription(BiometricPrompt.Builder builder, CharSequence charSequence) {
        builder.setDescription(charSequence);
    }

    public static void noop() {
    }
}
