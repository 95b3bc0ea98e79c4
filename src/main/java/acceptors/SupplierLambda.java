/*
 * Returns a value picked by kind from a fixed set of library calls, and kind 0 returns only Unit.
 * Kinds 1 and 2 call their matching library function, and any other kind, including negative
 * values, takes the default.
 */
package acceptors;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SupplierLambda implements Function0 {
    public final int kind;

    public SupplierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Unit.INSTANCE;
            case 1: return DragGestureDetectorKt.f();
            case 2: return ComputedProvidableCompositionLocal.a();
            default: return SavedStateRegistryImpl.b();
        }
    }
}
