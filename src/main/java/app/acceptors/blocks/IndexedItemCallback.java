/*
 * Turns an index into a call of callback with that index and the element of items at it, returning
 * the callback's result; index 2 passes 2 and items.get(2), and an out-of-range index throws
 * before the callback runs.
 */
package app.acceptors.blocks;

import callbacks.IndexedCallback;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedItemCallback implements Function1 {
    public final IndexedCallback callback;
    public final List items;

    public IndexedItemCallback(IndexedCallback callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        return this.callback.invoke(Integer.valueOf(index), this.items.get(index));
    }
}
