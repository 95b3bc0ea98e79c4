/*
 * Restart callback with two targets chosen by kind. Kind 0 re-runs
 * ShoppingCenterBlockKt.shoppingCenterBlock, casting the four slots to model, content, action and
 * modifier. Any other kind passes the slots uncast to ComposableLambdaImpl.j along with the stored
 * flags and the incoming changed value. Values given at construction must fit the kind they will
 * be read under.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShoppingCenterLambda implements Function2<Composer, Integer, Object> {
    public final int kind;
    // What first to fourth hold depends on kind.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * Argument order is the four slots, then flags, then kind, which is the reverse of
     * MultiCaseLambda's ordering for flags and kind.
     */
    public ShoppingCenterLambda(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Composer composer, Integer changed) {
        switch (this.kind) {
            case 0:
                ShoppingCenterBlockKt.shoppingCenterBlock((ShoppingCenterUiModel) this.first, (Function2) this.second, (Function0) this.third, (Modifier) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default: {
                int changedValue = changed;
                // Here the incoming changed value is used, whereas kind 0 ignores it and derives
                // its bits from the stored flags.
                return ComposableLambdaImpl.j((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.flags, composer, changedValue);
            }
        }
    }
}
