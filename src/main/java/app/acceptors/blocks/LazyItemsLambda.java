/*
 * Supplies the per-index body of a lazy list. For each index it reads the element, uses Compose's
 * changed bits to decide whether it may skip, and otherwise draws one card whose click callback is
 * cached in the composition. The list, kind and action are fixed at construction and shared by
 * every index. Elements must be ProductCardUiModel for kind 0 and StoryUiModel otherwise, or the
 * casts throw.
 */
package app.acceptors.blocks;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import acceptor.ui.components.ProductCardKt;
import acceptor.ui.components.StoryItemKt;
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel;
import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Item content of an indexed lazy list: kind 0 shows product cards, any other kind shows stories.
public final class LazyItemsLambda implements Function4<LazyItemScope, Number, Composer, Number, Unit> {
    public final int kind;
    public final List<?> items;
    public final Function2 action;

    public LazyItemsLambda(List<?> list, int kind, Function2 action) {
        this.kind = kind;
        this.items = list;
        this.action = action;
    }

    @Override
    public final Unit invoke(LazyItemScope lazyItemScope, Number indexValue, Composer composer, Number changedValue) {
        switch (this.kind) {
            case 0: {
                int index = indexValue.intValue();
                int changed = changedValue.intValue();
                int dirty;
                // Bits 1-2 of changed describe the item scope. When they are 0 (unknown), the
                // composer compares the scope and records 4 for different or 2 for same.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Bits 4-5 do the same for the index: 32 means changed and 16 means unchanged.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 0, 1, 4 and 7. The body may be skipped only when the masked
                // value is exactly 146. For example, dirty 2|16|128 gives 146: scope and index are
                // known unchanged and the force bit is clear.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    ProductCardUiModel productCardUiModel = (ProductCardUiModel) this.items.get(index);
                    composer.startReplaceGroup(-445547540);
                    Function2 action = this.action;
                    // The index counts as changed when its bits are unknown and the composer sees
                    // a new value, or when they read 32. With bits 0, (0^48)=48>32, so
                    // composer.changed runs. With 16 the result is 32, so no check is made and the
                    // index is treated as unchanged.
                    boolean changedInputs = composer.changed(action) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
                    Object rememberedValue = composer.rememberedValue();
                    // The click callback is rebuilt only when an input changed, or on first
                    // composition when the slot still holds the Empty marker. Otherwise
                    // ProductCard receives the same cached instance as before.
                    if (changedInputs || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ProductCardAction(index, action);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ProductCardKt.ProductCard(productCardUiModel, (Function1) rememberedValue, SizeKt.width_3ABfNKs(Modifier.Companion, ProductSliderKt.PRODUCT_CARD_WIDTH), composer, 384);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int index = indexValue.intValue();
                int changed = changedValue.intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    StoryUiModel storyUiModel = (StoryUiModel) this.items.get(index);
                    composer.startReplaceGroup(1863313918);
                    Function2 action = this.action;
                    // Unlike the product branch, the story instance is also an input here, because
                    // the cached StoryClickAction captures it.
                    boolean changedInputs = composer.changed(action) | composer.changedInstance(storyUiModel) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInputs || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StoryClickAction(action, storyUiModel, index);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    StoryItemKt.StoryItem(storyUiModel, (Function1) rememberedValue, null, composer, 0);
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
    }
}
