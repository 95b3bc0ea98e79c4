/*
 * Item content for an indexed lazy list: for position index, it takes the BusinessLineUiModel from
 * items and draws it with BusinessLineItem. It first fills in the change bits for the scope and
 * the index. It skips the whole body when nothing changed and no forced pass was requested.
 * Otherwise it remembers a BusinessLineClickAdapter built from the index and onItemClick, so the
 * same handler object is reused across recompositions until either input changes.
 */
package app.acceptors.blocks;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel;
import acceptor.ui.components.BusinessLineItemKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class BusinessLineItemContent implements Function4 {
    public final List items;
    public final Function2 onItemClick;

    public BusinessLineItemContent(List items, Function2 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemsIndexed = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int dirty = ((Number) obj4).intValue();
        // Bits 2 and 4 describe the scope parameter: when the caller left both clear, 4 records
        // that it changed and 2 that it is the same; bits 16 and 32 do the same for index below.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(itemsIndexed) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // dirty & 147 equals 146 only when both parameters carry their "same" bits (2 and 16), bit
        // 128 is set and force bit 1 is clear; so dirty 146 skips, while 147 or 148 runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // List.get throws for an index outside items.
            BusinessLineUiModel businessLineUiModel = (BusinessLineUiModel) this.items.get(index);
            composer.startReplaceGroup(279259580);
            Function2 onItemClick = this.onItemClick;
            // With index bits 16 the index part is false without calling changed; with 32 it is
            // true. The non-short-circuit | always calls changed(onItemClick), so the slot reads
            // keep the same order on every pass.
            boolean invalid = composer.changed(onItemClick) | ((((dirty & 112) ^ 48) <= 32 || !composer.changed(index)) && (dirty & 48) != 32 ? false : true);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new BusinessLineClickAdapter(index, onItemClick);
                composer.updateRememberedValue(remembered);
            }
            BusinessLineItemKt.BusinessLineItem(businessLineUiModel, (Function1) remembered, null, composer, 0);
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
