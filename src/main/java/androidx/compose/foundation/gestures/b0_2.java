/*
 * Takes a fling behavior and a Density and does nothing with either.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.unit.Density;

public final class b0_2 {
    public static final void a(ScrollableDefaultFlingBehavior scrollableDefaultFlingBehavior, Density density) {
    }
}
