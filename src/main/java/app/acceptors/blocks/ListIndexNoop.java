/*
 * Returns null for every index after reading that element of items, so an out-of-range index still
 * throws from List.get.
 */
package app.acceptors.blocks;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexNoop implements Function1 {
    public final List items;

    public ListIndexNoop(List list) {
        this.items = list;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.items.get(((Number) obj).intValue());
        return null;
    }
}
