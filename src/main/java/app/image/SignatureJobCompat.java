/*
 * Wraps a signature in a biometric crypto object and flags a job builder as a prefetch job; noop
 * does nothing.
 */
package app.image;

import android.app.job.JobInfo;
import android.hardware.biometrics.BiometricPrompt;

import java.security.Signature;

public final class SignatureJobCompat {
    public static BiometricPrompt.CryptoObject newSignatureCryptoObject(Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }

    public static void applyPrefetch(JobInfo.Builder builder) {
        builder.setPrefetch(true);
    }

    public static void noop() {
    }
}
