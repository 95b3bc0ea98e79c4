/*
 * Takes an item index, reads the list element at that position, discards it and returns null. Both
 * kind branches behave the same.
 */
package app.acceptors.blocks;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedNoopLambda implements Function1<Number, Void> {
    public final int kind;
    public final List<?> products;

    public IndexedNoopLambda(List<?> list, int kind) {
        this.kind = kind;
        this.products = list;
    }

    @Override
    public final Void invoke(Number indexValue) {
        switch (this.kind) {
            case 0: {
                int index = indexValue.intValue();
                // The element is never used. The visible effect is List.get's own, such as an
                // IndexOutOfBoundsException for an index below 0 or at least size().
                this.products.get(index);
                break;
            }
            default: {
                int index = indexValue.intValue();
                this.products.get(index);
                break;
            }
        }
        return null;
    }
}
