package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

import gc.a_2;

public final class r {
    public static PrefetchScheduler a(LazyListPrefetchStrategy lazyListPrefetchStrategy) {
        return null;
    }

    @a_2
    public static void b() {
    }
}
