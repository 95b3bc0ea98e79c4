package app.acceptors.blocks;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexCheck implements Function1 {
    public final List items;

    public ListIndexCheck(List items) {
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The lookup still throws IndexOutOfBoundsException for an index outside items.
        int i = ((Number) obj).intValue();
        // Only looks the item up; the content type is always null.
        this.items.get(i);
        return null;
    }
}
