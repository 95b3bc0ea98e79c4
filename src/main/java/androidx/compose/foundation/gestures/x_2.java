/*
 * No-argument function whose field d picks the static call to make. 0 calls
 * DragGestureDetectorKt.b, 1 calls SaveableStateRegistryKt.a, 2 calls InspectionTablesKt.a, and
 * any other value calls LocalSavedStateRegistryOwnerKt.a.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

public final class x_2 implements xc.a_2 {
    // Selects which function this instance forwards to.
    public final int d;

    public x_2(int i) {
        this.d = i;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return DragGestureDetectorKt.b();
            case 1:
                return SaveableStateRegistryKt.a();
            case 2:
                return InspectionTablesKt.a();
            // A selector of 3 falls through to this default, as does any negative value or any
            // value above 3.
            default:
                return LocalSavedStateRegistryOwnerKt.a();
        }
    }
}
