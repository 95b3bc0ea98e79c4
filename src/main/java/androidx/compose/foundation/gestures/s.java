/*
 * No-argument function choosing by d. With 0 it returns DragGestureDetectorKt.c(), and with any
 * other value it returns NavBackStackEntryImpl.b().
 */
package androidx.compose.foundation.gestures;

import androidx.navigation.internal.NavBackStackEntryImpl;

public final class s implements xc.a_2 {
    // Selects which function this instance forwards to.
    public final int d;

    public s(int i) {
        this.d = i;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return DragGestureDetectorKt.c();
            default:
                return NavBackStackEntryImpl.b();
        }
    }
}
