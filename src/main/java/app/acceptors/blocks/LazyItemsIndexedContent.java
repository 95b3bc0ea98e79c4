/*
 * Draws one NearestMerchantCard for an index of a lazy list, given the item scope, the index, a
 * Composer and a changed mask. It skips the item when neither the scope nor the index changed;
 * otherwise it takes the element at that index and gives the card a remembered
 * NearestMerchantCardClick built from the index and itemContent.
 */
package app.acceptors.blocks;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import acceptor.ui.components.NearestMerchantComponents;

import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel;

import java.util.List;

import functions.ComposeItemLambda4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LazyItemsIndexedContent implements ComposeItemLambda4 {
    public final List items;
    public final Function2 itemContent;

    public LazyItemsIndexedContent(List list, Function2 function2) {
        this.items = list;
        this.itemContent = function2;
    }

    @Override // functions.ComposeItemLambda4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Bits 1 and 2 (mask 6) describe the scope: when the caller left them at 0 the composer is
        // asked, giving 4 for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bits 4 and 5 (mask 48) work the same way for the index: 32 for changed, 16 for
        // unchanged.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // Example: scope unchanged (2), index unchanged (16), bit 128 set and bit 0 clear gives
        // dirty & 147 == 146, so false is passed and the item skips to its group end.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            NearestMerchantCardUiModel nearestMerchantCardUiModel = (NearestMerchantCardUiModel) this.items.get(intValue);
            composer.startReplaceGroup(2046529551);
            Function2 function2 = this.itemContent;
            // Recreate the click lambda when the callback or the index changed
            boolean changed = composer.changed(function2) | ((((dirty & 112) ^ 48) > 32 && composer.changed(intValue)) || (dirty & 48) == 32);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NearestMerchantCardClick(intValue, function2);
                composer.updateRememberedValue(rememberedValue);
            }
            NearestMerchantComponents.NearestMerchantCard(nearestMerchantCardUiModel, (Function1) rememberedValue, null, composer, 0);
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
