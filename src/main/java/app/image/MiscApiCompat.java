/*
 * Static wrappers: a biometric crypto object around a Mac, a fixed allocator setting on an image
 * decoder, and a view's spot-shadow color, where the color comes first in the argument list.
 */
package app.image;

import android.graphics.ImageDecoder;
import android.hardware.biometrics.BiometricPrompt;
import android.view.View;

import javax.crypto.Mac;

public final class MiscApiCompat {
    public static BiometricPrompt.CryptoObject newMacCryptoObject(Mac mac) {
        return new BiometricPrompt.CryptoObject(mac);
    }

    public static void applyHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static void applyOutlineSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }
}
