/*
 * Four two-argument functions selected by kind, sharing three untyped slots that each branch casts
 * to its own types. Kinds 0 and 1 re-run a composable with the Composer they receive. Kind 0 calls
 * NearestMerchantBlock from a title, tag-click callback and modifier. Kind 1 calls
 * AcceptorCategoryItem from a TagItem, click callback and modifier. In both, bit 0 is set on the
 * stored flags before updateChangedFlags. Kind 2 and the default branch pass their objects, the
 * raw changed value and the unboxed Integer to ComposableLambdaImpl.l and LifecycleEffectKt.m
 * respectively, returning that result.
 */
package app.acceptors.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import com.norvivel.tara.data.merchants.redesign.TagItem;
import components.AcceptorCategoryItemKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TagEffectContent implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Only kinds 0 and 1 treat changed as change flags to force; for kind 2 and above it is
     * forwarded unchanged.
     */
    public TagEffectContent(int changed, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Here first, second and third must be a String, a Function0 and a Modifier; any
                // other type fails with ClassCastException.
                String title = (String) this.first;
                Function0 onTagClick = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NearestMerchantBlockKt.NearestMerchantBlock(title, onTagClick, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                // This branch needs a TagItem, a Function1 and a Modifier in the three slots, in
                // that order.
                TagItem tag = (TagItem) this.first;
                Function1 onClick = (Function1) this.second;
                Modifier modifier2 = (Modifier) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AcceptorCategoryItemKt.AcceptorCategoryItem(tag, onClick, modifier2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                // The Integer here is passed on as a value, not just checked, and changed goes in
                // without the forced bit.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ComposableLambdaImpl.l(composableLambdaImpl, this.second, this.third, this.changed, composer3, intValue);
            default:
                // Every kind other than 0 to 2 arrives here; a null second argument throws on
                // unboxing.
                LifecycleOwner observer = (LifecycleOwner) this.first;
                LifecycleStartStopEffectScope onStopOrDispose = (LifecycleStartStopEffectScope) this.second;
                Function1 onStart = (Function1) this.third;
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LifecycleEffectKt.m(observer, onStopOrDispose, onStart, this.changed, composer4, intValue2);
        }
    }
}
