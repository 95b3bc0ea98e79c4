/*
 * Two function objects that each pair a captured target with a mode tag and, when invoked, forward
 * to one of two selection helpers chosen by that tag. The outer one takes no arguments and casts
 * its single target to a State or a SelectionManager. The nested one takes a Composer and a boxed
 * int, and its tag is fixed by whichever constructor built it, so the casts in its invoke match
 * the values that constructor stored.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.State;

import xc.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class C_2 implements a_2 {
    public final int d;
    public final Object e;

    public C_2(Object target, int classId) {
        this.d = classId;
        this.e = target;
    }

    @Override
    public final Object invoke() {
        // Tag 0 expects a State target; every other tag takes the default branch and expects a
        // SelectionManager, so a mismatched pair fails with ClassCastException.
        switch (this.d) {
            case 0:
                return SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1$1.g((State) this.e);
            default:
                return SelectionManager_androidKt.h((SelectionManager) this.e);
        }
    }

    public static final class c_2 implements xc.p {
        public final int d;
        public final boolean e;
        public final Object g;
        public final Object h;
        public final int f;

        public c_2(Modifier modifier, a_2 provider, boolean flag, int value) {
            this.d = 0;
            this.g = modifier;
            this.h = provider;
            this.e = flag;
            this.f = value;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            switch (this.d) {
                case 0:
                    Modifier modifier = (Modifier) this.g;
                    a_2 provider = (a_2) this.h;
                    return AndroidSelectionHandles_androidKt.a(modifier, provider, this.e, this.f, (Composer) first, ((Integer) second).intValue());
                default:
                    return TextFieldSelectionManagerKt.a(this.e, (ResolvedTextDirection) this.g, (TextFieldSelectionManager) this.h, this.f, (Composer) first, ((Integer) second).intValue());
            }
        }

        public c_2(boolean flag, ResolvedTextDirection resolvedTextDirection, TextFieldSelectionManager textFieldSelectionManager, int value) {
            this.d = 1;
            this.e = flag;
            this.g = resolvedTextDirection;
            this.h = textFieldSelectionManager;
            this.f = value;
        }
    }
}
