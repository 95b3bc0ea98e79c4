/*
 * Zero-argument function that runs one of three deferred calls chosen by kind. Kind 0 hands a
 * ProductCardUiModel to a Function1 and returns Unit. Kind 1 returns BasicTooltipKt.e, and any
 * other kind returns LazyLayoutPagerKt.b.
 */
package acceptor.ui.components;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;

import Ld.CoroutineScope;

import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ThunkLambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ThunkLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.receiver).invoke((ProductCardUiModel) this.argument);
                return Unit.INSTANCE;
            case 1:
                // receiver and argument are swapped here: argument is the CoroutineScope and goes
                // first, and receiver is the BasicTooltipState.
                return BasicTooltipKt.e((CoroutineScope) this.argument, (BasicTooltipState) this.receiver);
            default:
                // Reached by kind 2 and by any value other than 0 or 1; receiver must hold a State
                // and argument a PagerState.
                return LazyLayoutPagerKt.b((State) this.receiver, (PagerState) this.argument);
        }
    }
}
