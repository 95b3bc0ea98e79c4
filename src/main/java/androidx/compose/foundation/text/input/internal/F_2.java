/*
 * Holds a helper that sets only the horizontal handwriting bound offsets on a search bar, and a
 * function that passes a Long to a text input session callback.
 */
package androidx.compose.foundation.text.input.internal;

import com.google.android.material.search.SearchBar;

public final class F_2 {
    public static void b(SearchBar searchBar, float f, float f2) {
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }

    public static final class f_2 implements xc.l {
        @Override
        public final Object invoke(Object obj) {
            return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$2$1.g((Long) obj);
        }
    }
}
