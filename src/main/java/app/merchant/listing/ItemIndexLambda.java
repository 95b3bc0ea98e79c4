/*
 * Reads the merchant at the given index and discards it, returning null for every index.
 */
package app.merchant.listing;

import java.util.List;

public final class ItemIndexLambda implements xc.l {
    public final List merchants;

    public ItemIndexLambda(List merchants) {
        this.merchants = merchants;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int it = ((Number) indexArg).intValue();
        // The read still bounds-checks, so an out-of-range index throws.
        this.merchants.get(it);
        return null;
    }
}
