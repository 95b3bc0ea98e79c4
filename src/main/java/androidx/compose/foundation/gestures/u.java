/*
 * No-argument function whose field d picks one of four static calls and returns the result as
 * given. 0 calls DragGestureDetectorKt.d, 1 calls SelectionContainerKt.b, 2 calls ViewModelLazy.a,
 * and any other value calls FrameworkSQLiteDatabase.f.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class u implements xc.a_2 {
    // Selects which function this instance forwards to.
    public final int d;

    public u(int i) {
        this.d = i;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return DragGestureDetectorKt.d();
            case 1:
                return SelectionContainerKt.b();
            case 2:
                return ViewModelLazy.a();
            // Negative selectors and any value above 2 land here.
            default:
                return FrameworkSQLiteDatabase.f();
        }
    }
}
