/*
 * a forwards unchanged to b. b calls performFling on the TargetedFlingBehavior with the scope, the
 * float and NoOnReport, and returns what performFling returns for the continuation.
 */
package androidx.compose.foundation.gestures;

public final class g0_2 {
    public static Object a(TargetedFlingBehavior targetedFlingBehavior, ScrollScope scrollScope, float f, lc.a_2 continuation) {
        return b(targetedFlingBehavior, scrollScope, f, continuation);
    }

    // Flings without a callback for the remaining distance.
    public static Object b(TargetedFlingBehavior targetedFlingBehavior, ScrollScope scrollScope, float f, lc.a_2<? super Float> continuation) {
        return targetedFlingBehavior.performFling(scrollScope, f, TargetedFlingBehaviorKt.NoOnReport, continuation);
    }
}
