/*
 * Supplies the default content type for a list item, which is always null.
 */
package androidx.compose.foundation.lazy;

public final class LazyListItemInfoDefaults {
    public static Object getContentType(LazyListItemInfo lazyListItemInfo) {
        return null;
    }
}
