/*
 * Compares two objects in a way chosen by the mode fixed at construction. Mode 0 orders
 * DebugProbesImpl.CoroutineOwner values by their info.sequenceNumber, ascending. Any other mode
 * orders ActivityTransition values by d and then e, both ascending. Passing objects of the other
 * type throws ClassCastException at the cast.
 */
package app.coroutines.debug;

import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlin.comparisons.ComparisonsKt;
import validation.Checks;

public final class CoroutineOrdering implements Comparator {
  public final int mode;

  public CoroutineOrdering(final int mode) {
    this.mode = mode;
  }

  @Override
  public final int compare(final Object o1, final Object o2) {
    switch (mode) {
      case 0:
        // compareValues on the two boxed longs gives a negative, zero or positive result.
        return ComparisonsKt.compareValues(
            ((DebugProbesImpl.CoroutineOwner)o1).info.sequenceNumber,
            ((DebugProbesImpl.CoroutineOwner)o2).info.sequenceNumber);
      default:
        {
          ActivityTransition first = (ActivityTransition) o1;
          ActivityTransition second = (ActivityTransition) o2;
          Checks.checkNotNull(first);
          Checks.checkNotNull(second);
          // order by the d field, then by the e field
          int primary1 = first.d;
          int primary2 = second.d;
          if (primary1 != primary2) {
            if (primary1 >= primary2) {
              return 1;
            }
          } else {
            int secondary1 = first.e;
            int secondary2 = second.e;
            if (secondary1 == secondary2) {
              return 0;
            }
            if (secondary1 >= secondary2) {
              return 1;
            }
          }
          // Reached when first.d is smaller, or the d values tie and first.e is smaller. Example:
          // d 2 against 5 gives -1, while equal d with e 3 against 1 gives 1.
          return -1;
        }
    }
  }
}
