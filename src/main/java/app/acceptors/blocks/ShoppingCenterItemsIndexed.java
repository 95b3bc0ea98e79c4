/*
 * Supplies the item content for an indexed lazy list of shopping-centre cards. For each index it
 * reads the ShoppingCenterCardUiModel at that position, remembers a click action holding
 * onItemClick, that model and the index, and draws a ShoppingCenterCardView. The flag checks let
 * Compose skip an item whose scope and index are reported unchanged.
 */
package app.acceptors.blocks;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import acceptor.ui.components.ShoppingCenterCard;

import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ShoppingCenterItemsIndexed implements Function4 {
    public final List items;
    public final Function2 onItemClick;

    public ShoppingCenterItemsIndexed(List items, Function2 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope $this$items = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int $dirty = ((Number) changedArg).intValue();
        // When the caller leaves the scope's bits 1 and 2 clear, the composer is asked, and 4
        // (changed) or 2 (same) is stored.
        if (($dirty & 6) == 0) {
            $dirty |= composer.changed($this$items) ? 4 : 2;
        }
        // The index uses bits 4 and 5 instead: 32 means changed and 16 means same.
        if (($dirty & 48) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping is allowed only when the masked flags equal 146, for example 128|16|2. A
        // changed scope gives 128|16|4, which masks to 144 and forces the body to run.
        if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            ShoppingCenterCardUiModel shoppingCenterCardUiModel = (ShoppingCenterCardUiModel) this.items.get(index);
            composer.startReplaceGroup(-1907747863);
            Function2 function2 = this.onItemClick;
            // Unlike the product-card list, a new model instance at the same index also rebuilds
            // the click action. The index part checks the composer only when the flags are
            // uncertain: 0 ^ 48 = 48 > 32.
            boolean changedInstance = composer.changed(function2) | composer.changedInstance(shoppingCenterCardUiModel)
                    | (((($dirty & 112) ^ 48) <= 32 || !composer.changed(index)) && ($dirty & 48) != 32 ? false : true);
            Object rememberedClick = composer.rememberedValue();
            // Empty on first composition, so the action is built once and then kept while the
            // handler, model and index stay the same.
            if (changedInstance || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new ShoppingCenterClickAction(function2, shoppingCenterCardUiModel, index);
                composer.updateRememberedValue(rememberedClick);
            }
            ShoppingCenterCard.ShoppingCenterCardView(shoppingCenterCardUiModel, (Function1) rememberedClick, null, composer, 0);
            // This closes the replace group opened above. The else branch skips to the group end
            // instead.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
