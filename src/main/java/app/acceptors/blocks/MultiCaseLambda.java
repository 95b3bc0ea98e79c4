/*
 * One restart callback serving three composables, chosen by kind: 0 re-runs
 * FestivalBlocksKt.FestivalShowMoreRail, 1 calls CoreTextFieldKt.g, and any other value calls
 * TextLinkScope.h. The three Object slots are cast to the types each target expects, so the values
 * given at construction must match the kind. Only kind 0 rebuilds its changed bits from the stored
 * flags. The other kinds pass the stored flags and the incoming changed value straight through.
 */
package app.acceptors.blocks;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseLambda implements Function2<Composer, Integer, Object> {
    public final int kind;
    // What first, second and third hold depends on kind.
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Argument order is flags, kind, then the three slots. ShoppingCenterLambda orders its
     * constructor the other way round, with flags and kind last.
     */
    public MultiCaseLambda(int flags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind 1 and places each argument where the kind 1 branch of invoke reads it: the
     * selection manager in first, content in second and modifier in third.
     */
    public MultiCaseLambda(Modifier modifier, TextFieldSelectionManager textFieldSelectionManager, Function2 content, int flags) {
        this.kind = 1;
        this.third = modifier;
        this.first = textFieldSelectionManager;
        this.second = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Composer composer, Integer changed) {
        switch (this.kind) {
            case 0:
                FestivalBlocksKt.FestivalShowMoreRail((String) this.first, (Function0<Unit>) this.second, (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1: {
                int changedValue = changed;
                return CoreTextFieldKt.g((Modifier) this.third, (TextFieldSelectionManager) this.first, (Function2) this.second, this.flags, composer, changedValue);
            }
            default: {
                int changedValue = changed;
                return TextLinkScope.h((TextLinkScope) this.first, (Object[]) this.second, (Function1) this.third, this.flags, composer, changedValue);
            }
        }
    }
}
