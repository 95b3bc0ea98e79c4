/*
 * Sets an animated image drawable's repeat count to -1, which the platform treats as looping
 * forever.
 */
package app.image;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedImageCompat {
    public static void loopForever(AnimatedImageDrawable animatedImageDrawable) {
        animatedImageDrawable.setRepeatCount(-1);
    }
}
