/*
 * Sets the category set on a shortcut info builder by forwarding it to the platform builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.pm.ShortcutInfo;

import java.util.Set;

public final class ShortcutCategoriesCompat {
    public static void setCategories(ShortcutInfo.Builder builder, Set set) {
        builder.setCategories(set);
    }
}
