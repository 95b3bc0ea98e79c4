/*
 * Item content for an indexed lazy list: for position index, it takes the MerchantCardUiModel from
 * items and draws it with MerchantCardComponents.MerchantCard. It fills in the change bits for the
 * scope and the index, then skips the body when both are unchanged and no forced pass was
 * requested. Otherwise it reuses a remembered MerchantCardClickAdapter built from index and
 * onItemClick, rebuilding it only when one of those changes.
 */
package app.acceptors.blocks;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel;
import acceptor.ui.components.MerchantCardComponents;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class MerchantCardItemContent implements Function4 {
    public final List items;
    public final Function2 onItemClick;

    public MerchantCardItemContent(List items, Function2 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemsIndexed = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int dirty = ((Number) obj4).intValue();
        // When bits 2 and 4 are both clear the scope's state is unknown, so it is compared now: 4
        // means changed, 2 means same; index uses 16 and 32 the same way.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(itemsIndexed) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless dirty & 147 is exactly 146 (both "same" bits, bit 128 set, force
        // bit clear); for example 146 skips, while 147 or 178 runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // An index outside items throws here, before any group is started.
            MerchantCardUiModel merchantCardUiModel = (MerchantCardUiModel) this.items.get(index);
            composer.startReplaceGroup(781352667);
            Function2 onItemClick = this.onItemClick;
            // Index bits 32 force a rebuild, while bits 16 rule one out without calling changed;
            // changed(onItemClick) is always evaluated because | does not short-circuit, which
            // keeps the slot reads aligned between passes.
            boolean invalid = composer.changed(onItemClick) | ((((dirty & 112) ^ 48) <= 32 || !composer.changed(index)) && (dirty & 48) != 32 ? false : true);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new MerchantCardClickAdapter(index, onItemClick);
                composer.updateRememberedValue(remembered);
            }
            MerchantCardComponents.MerchantCard(merchantCardUiModel, (Function1) remembered, null, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
