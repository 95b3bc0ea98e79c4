/*
 * A two-argument function whose tag picks its role. Tag 0 forwards a SelectionManager, a Boolean
 * and a Long to a manager callback. Any other tag makes it the composable content body for a
 * fragment: it draws the app theme around a remembered lambda that wraps an action handler built
 * from that fragment.
 */
package androidx.compose.foundation.text.selection;

import app.accounts.clicks.ActionHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import theme.AppTheme;

import com.norvivel.tara.appUtilities.base.BaseComposeFragment;

import kotlin.Unit;

public final class K_2 implements xc.p {
    public final int d_3;
    public final Object e;

    public K_2(Object target, int classId) {
        this.d_3 = classId;
        this.e = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.d_3) {
            case 0:
                return SelectionManager.g((SelectionManager) this.e, (Boolean) first, (Long) second);
            default:
                BaseComposeFragment fragment = (BaseComposeFragment) this.e;
                int integer = (Integer) second;
                // The second argument carries the changed bits: if integer & 3 equals 2, the first
                // flag is false and the composer may skip the body, so skipToGroupEnd runs
                // instead. For example, 2 gives false, while 0 or 1 force the body to run.
                if (((Composer) first).shouldExecute((integer & 3) != 2, integer & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942550266, integer, -1, "com.norvivel.tara.appUtilities.base.BaseComposeFragment.onCreateView.<anonymous>.<anonymous> (BaseComposeFragment.kt:96)");
                    }
                    // rememberComposableLambda keeps one lambda instance per key across
                    // recompositions, so the theme's content slot keeps its identity.
                    AppTheme.ComposeTheme(false, ComposableLambdaKt.rememberComposableLambda(1544489063, true, new ActionHandler(fragment, 1), (Composer) first, 54), (Composer) first, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    ((Composer) first).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
