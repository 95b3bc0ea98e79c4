/*
 * Default answers for list layout queries. The first three int methods return zero, the
 * orientation is vertical, the boolean is false, and the size is the zero IntSize packed into a
 * long. Methods g through l each return whatever a through f return for the same layout info.
 * Changing a default in a through f therefore also changes its paired method. The layout info
 * argument is never read, so a null argument gives the same results.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.IntSize;

public final class n {
    public static int a(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    public static int b(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    public static int c(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    public static Orientation d(LazyListLayoutInfo lazyListLayoutInfo) {
        return Orientation.Vertical;
    }

    public static boolean e(LazyListLayoutInfo lazyListLayoutInfo) {
        return false;
    }

    public static long f(LazyListLayoutInfo lazyListLayoutInfo) {
        // The zero size has both width and height equal to 0.
        return IntSize.Companion.getZero_YbymL2g();
    }

    public static int g(LazyListLayoutInfo lazyListLayoutInfo) {
        return a(lazyListLayoutInfo);
    }

    public static int h(LazyListLayoutInfo lazyListLayoutInfo) {
        return b(lazyListLayoutInfo);
    }

    public static int i(LazyListLayoutInfo lazyListLayoutInfo) {
        return c(lazyListLayoutInfo);
    }

    public static Orientation j(LazyListLayoutInfo lazyListLayoutInfo) {
        return d(lazyListLayoutInfo);
    }

    public static boolean k(LazyListLayoutInfo lazyListLayoutInfo) {
        return e(lazyListLayoutInfo);
    }

    public static long l(LazyListLayoutInfo lazyListLayoutInfo) {
        return f(lazyListLayoutInfo);
    }
}
