/*
 * Supplies the item content for an indexed lazy list of product cards. For each index Compose
 * passes in, it reads the ProductCardUiModel at that position, remembers a click action bound to
 * the index and onItemClick, and draws a FestivalProductCard. The flag checks let Compose skip an
 * item whose scope and index are reported unchanged.
 */
package app.acceptors.blocks;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import acceptor.ui.components.FestivalProductCards;

import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ProductCardItemsIndexed implements Function4 {
    public final List items;
    public final Function2 onItemClick;

    public ProductCardItemsIndexed(List items, Function2 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope $this$items = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int $dirty = ((Number) changedArg).intValue();
        // Bits 1 and 2 describe the scope argument. When both are clear, the composer is asked,
        // and 4 (changed) or 2 (same) is recorded.
        if (($dirty & 6) == 0) {
            $dirty |= composer.changed($this$items) ? 4 : 2;
        }
        // Bits 4 and 5 do the same for the index, recording 32 when it changed and 16 when it is
        // the same.
        if (($dirty & 48) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skippable only when the masked flags equal 146. Flags 128|16|2 give exactly
        // 146, but a changed index gives 128|32|2, which masks to 130, so the card is drawn.
        if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            ProductCardUiModel productCardUiModel = (ProductCardUiModel) this.items.get(index);
            composer.startReplaceGroup(-728454532);
            Function2 function2 = this.onItemClick;
            // The index counts as changed when its flags say 32, or when they are uncertain and
            // the composer reports a change. Uncertain means 0, and 0 ^ 48 = 48 > 32. Flags of 16
            // give 16 ^ 48 = 32, so no composer check is made.
            boolean changed = composer.changed(function2)
                    | (((($dirty & 112) ^ 48) <= 32 || !composer.changed(index)) && ($dirty & 48) != 32 ? false : true);
            Object rememberedClick = composer.rememberedValue();
            // The remembered value is Empty on first composition, so a click action is created
            // then. It is reused across recompositions until onItemClick or the index changes.
            if (changed || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new ProductCardClickAction(index, function2);
                composer.updateRememberedValue(rememberedClick);
            }
            FestivalProductCards.FestivalProductCard(productCardUiModel, (Function1) rememberedClick, null, composer, 0);
            // This must pair with the startReplaceGroup above. When the body is skipped,
            // skipToGroupEnd is called instead.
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
