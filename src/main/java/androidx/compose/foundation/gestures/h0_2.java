/*
 * Calls transformBy_d_4ec7I on a TransformScope after replacing arguments by mask. Mask value 1
 * sets the first float to 1, value 2 sets the offset to zero, and value 4 sets the last float to
 * 0.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

public final class h0_2 {
    public static void a(TransformScope transformScope, float f, long j, float f2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformBy-d-4ec7I");
        }
        // Each mask bit replaces one argument with its default.
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        if ((i & 2) != 0) {
            j = Offset.Companion.getZero_F1C5BW0();
        }
        if ((i & 4) != 0) {
            f2 = 0.0f;
        }
        // For mask 5, f becomes 1.0 and f2 becomes 0.0, while the caller's j is kept.
        transformScope.transformBy_d_4ec7I(f, j, f2);
    }
}
