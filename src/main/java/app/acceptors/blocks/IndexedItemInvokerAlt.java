/*
 * Maps an incoming index to the item at that position and forwards both, with the index boxed, to
 * the captured action.
 */
package app.acceptors.blocks;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemInvokerAlt implements Function1 {
    public final List items;
    public final ModuleDefinitionFactory action;

    public IndexedItemInvokerAlt(ModuleDefinitionFactory action, List items) {
        this.action = action;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        Integer boxedIndex = Integer.valueOf(i);
        // The lookup happens before action is called, so an out-of-range index throws
        // IndexOutOfBoundsException and action never runs.
        final Object o = this.items.get(i);
        return this.action.invoke(boxedIndex, o);
    }
}
