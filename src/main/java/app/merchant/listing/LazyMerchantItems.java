/*
 * Item content for an indexed lazy list: for each index it fetches the MerchantCardUiModel,
 * remembers a MerchantCardClickHandler bound to the callback, merchant and index, and renders
 * MerchantListingItem. It first builds dirty bits from the caller's flags and skips the whole
 * group when nothing changed.
 */
package app.merchant.listing;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norvivel.tara.features.acceptors.mlp.MerchantCardClickHandler;
import com.norvivel.tara.features.acceptors.mlp.MerchantListingScreenKt;
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel;

import java.util.List;

import kotlin.Unit;

public final class LazyMerchantItems implements xc.r {
    public final List merchants;
    public final xc.l onItemClick;

    public LazyMerchantItems(List merchants, xc.l onItemClick) {
        this.merchants = merchants;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // If the caller gave no state for the scope (flags & 6 is 0), ask the composer: 4 means
        // changed and 2 means the same.
        int dirty = (flags & 6) == 0 ? (composer.changed(lazyItemScope) ? 4 : 2) | flags : flags;
        if ((flags & 48) == 0) {
            // The index state lives in mask 48: 32 means changed and 16 means the same.
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // With flags 128 and both scope and index unchanged, dirty is 146, so the body is skipped
        // unless bit 1 forces it.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            MerchantCardUiModel merchant = (MerchantCardUiModel) this.merchants.get(index);
            composer.startReplaceGroup(1365942791);
            xc.l onClick = this.onItemClick;
            // For the index, a state of 16 gives (16 ^ 48) = 32, which is not above 32, so there
            // is no extra check. A state of 32 counts as changed directly. A state of 0 gives 48,
            // so the composer is asked.
            boolean changedInstance = composer.changed(onClick) | composer.changed(merchant) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
            Object rememberedValue = composer.rememberedValue();
            // A new handler is built only when the callback, merchant or index changed or no value
            // is stored yet, so recompositions reuse the same instance.
            if (changedInstance || rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new MerchantCardClickHandler(onClick, merchant, index);
                composer.updateRememberedValue(rememberedValue);
            }
            // Passes 0 as changed bits, so MerchantListingItem decides on its own whether its
            // inputs changed.
            MerchantListingScreenKt.MerchantListingItem(merchant, (xc.a_2) rememberedValue, composer, 0);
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
