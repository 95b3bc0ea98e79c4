/*
 * Packs nine zero-argument actions into one Function0, choosing the action by kind and reading its
 * two inputs from first and second. Each branch casts those inputs to the types it needs. Kind 0
 * logs a store-block click from an AcceptorDynamicBlock and then runs the supplied callback. Kinds
 * 1 to 7 hand the pair to a static helper and return whatever it returns. Any other kind builds an
 * object from a name and an enum array. A wrong pairing of kind and inputs fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package app.acceptors.blocks;

import app.analytics.AnalyticsKt;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchContent implements Function0 {
    /**
     * Selects the branch in invoke; every value outside 0 to 7, negative ones included, lands in
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatchContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The click is reported before onAction runs, so the event is logged even if
                // onAction throws.
                AcceptorDynamicBlock block = (AcceptorDynamicBlock) this.first;
                Function0 onAction = (Function0) this.second;
                // 16 leaves the fifth argument at its default
                AnalyticsKt.reportStoreBlockClicked(block.getTitle(), block.getPosition(), block.getBlockType(), block.getComponentType(), null, 16);
                onAction.invoke();
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 through 7 only forward the two stored objects, cast in place, and return
                // the helper's result unchanged.
                return LazyStaggeredGridItemProviderKt.b((State) this.first, (LazyStaggeredGridState) this.second);
            case 2:
                return PagerKt.a((PagerState) this.first, (Ld.s) this.second);
            case 3:
                return TextFieldSelectionState_androidKt.c((Ld.s) this.first, (Function1) this.second);
            case 4:
                return ComposerImpl.a((ComposerImpl) this.first, (MovableContentStateReference) this.second);
            case 5:
                return Recomposer.b((MutableScatterSet) this.first, (ControlledComposition) this.second);
            case 6:
                return CompositionErrorContextImpl.a((CompositionErrorContextImpl) this.first, this.second);
            case 7:
                return ConnectionPoolImpl.e((SQLiteDriver) this.first, (String) this.second);
            default:
                // Fallback for every other kind: first must carry the enum array in its field a,
                // and second must be the serial name.
                de.t_2 serializer = (de.t_2) this.first;
                String serialName = (String) this.second;
                Enum[] values = serializer.a;
                // The object is sized by the constant count, then b receives each constant's name
                // in declaration order; three constants give three b calls, and an empty array
                // gives none.
                de.Y_2 descriptor = new de.s(serialName, values.length);
                for (Enum value : values) {
                    descriptor.b(value.name());
                }
                return descriptor;
        }
    }
}
