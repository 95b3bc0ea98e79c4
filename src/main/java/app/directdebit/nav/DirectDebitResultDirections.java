/*
 * Navigation action from the direct-debit banks screen to the result bottom sheet; it carries one
 * "id" argument that is always null, so every instance is interchangeable.
 */
package app.directdebit.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

import com.norvivel.tara.R;

public final class DirectDebitResultDirections implements NavDirections {
    public DirectDebitResultDirections() {
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_directDebitBanksFragment_to_directDebitResultBottomSheet;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // The key is present but maps to null.
        return BundleKt.bundleOf(TuplesKt.to("id", null));
    }

    @Override
    public final boolean equals(Object other) {
        // Stateless, so any two instances are equal, matching the constant hash of zero.
        if (this != other) {
            return other instanceof DirectDebitResultDirections;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionDirectDebitBanksFragmentToDirectDebitResultBottomSheet(id=null)";
    }

    /**
     * Ignores its argument.
     */
    public DirectDebitResultDirections(int ignored) {
    }
}
