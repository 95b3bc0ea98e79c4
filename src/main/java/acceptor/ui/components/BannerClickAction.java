/*
 * Wraps one of two zero-argument callbacks as a Kotlin Function0, picked by kind. Kind 0 passes a
 * stored banner model to a stored one-argument click handler and returns Unit. Any other kind
 * forwards a navigator state and a back-stack entry to NavController.NavControllerNavigatorState.a
 * and returns that call's result.
 */
package acceptor.ui.components;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerClickAction implements Function0 {
    // Selects which of the merged lambdas this instance stands for.
    public final int kind;
    public final Object target;
    public final Object argument;

    public BannerClickAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // The casts throw ClassCastException if target is not a Function1 or argument is not a
            // BannerUiModel. The handler's own return value is dropped.
            case 0:
                ((Function1) this.target).invoke((BannerUiModel) this.argument);
                return Unit.INSTANCE;
            // Any kind other than 0, for example 1 or -5, lands here, so target and argument must
            // then have the navigation types.
            default:
                return NavController.NavControllerNavigatorState.a((NavController.NavControllerNavigatorState) this.target,
                        (NavBackStackEntry) this.argument);
        }
    }
}
