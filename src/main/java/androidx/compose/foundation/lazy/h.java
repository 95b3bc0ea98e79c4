/*
 * A one-argument function that passes its argument, together with the object stored at
 * construction, to one of two static calls, depending on the selector it was given.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.ComposerImpl;

import xc.l;

public final class h implements l {
    // Chooses which call invoke() forwards to.
    public final int d;
    public final Object e;

    public h(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object object = this.e;
        // With selector 0 the argument must be an Integer, or the cast throws ClassCastException;
        // any other selector value passes the argument to the composer call unchanged.
        switch (this.d) {
            case 0:
                return LazyListIntervalContent.a((Integer) obj, object);
            default:
                return ComposerImpl.c(object, obj);
        }
    }
}
