/*
 * Adapts a two-argument item action to an index-only Function1: given an index, it looks up that
 * element of items and calls itemAction with the boxed index and the element, returning whatever
 * the action returns.
 */
package app.acceptors.blocks;

import java.util.List;

import app.acceptors.listing.KoinDefinitionFactory;

import kotlin.jvm.functions.Function1;

public final class IndexedItemLambda2 implements Function1 {
    public final KoinDefinitionFactory itemAction;
    public final List items;

    public IndexedItemLambda2(KoinDefinitionFactory koinDefinitionFactory, List list) {
        this.itemAction = koinDefinitionFactory;
        this.items = list;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return this.itemAction.invoke(Integer.valueOf(intValue), this.items.get(intValue));
    }
}
