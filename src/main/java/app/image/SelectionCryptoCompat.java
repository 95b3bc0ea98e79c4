/*
 * Wraps a cipher in a biometric crypto object, and starts a text selection request builder for the
 * span from start to end of the given text.
 */
package app.image;

import android.hardware.biometrics.BiometricPrompt;
import android.view.textclassifier.TextSelection;

import javax.crypto.Cipher;

public final class SelectionCryptoCompat {
    public static BiometricPrompt.CryptoObject newCryptoObject(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static TextSelection.Request.Builder newSelectionRequestBuilder(CharSequence charSequence, int start, int end) {
        return new TextSelection.Request.Builder(charSequence, start, end);
    }
}
