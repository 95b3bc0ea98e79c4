/*
 * Turns an index into the result of itemContent applied to that index, boxed as an Integer, and to
 * the list element at that index.
 */
package app.merchant.listing;

import app.koin.LambdaDispatcher;

import java.util.List;

public final class IndexedItemMapper implements xc.l {
    public final LambdaDispatcher itemContent;
    public final List items;

    public IndexedItemMapper(LambdaDispatcher itemContent, List items) {
        this.itemContent = itemContent;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        // Indices outside 0 to size minus one throw IndexOutOfBoundsException from get.
        return this.itemContent.invoke(Integer.valueOf(index), this.items.get(index));
    }
}
