/*
 * Reads the element of items at the given index and always returns null; the read matters only
 * when the index is out of range, where List.get throws.
 */
package app.acceptors.blocks;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemAtIndexCallback implements Function1 {
    public final List items;

    public ItemAtIndexCallback(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
}
