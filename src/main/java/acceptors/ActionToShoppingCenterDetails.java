/*
 * Navigation from the acceptors screen to shopping-center details, carrying one long id. Two
 * instances are equal exactly when their ids match, and the id goes into the argument bundle under
 * the key id.
 */
package acceptors;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

import strings.LongStringBuilderAppender;

public final class ActionToShoppingCenterDetails implements NavDirections {
    public final long id;

    public ActionToShoppingCenterDetails(long j) {
        this.id = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionToShoppingCenterDetails) && this.id == ((ActionToShoppingCenterDetails) obj).id;
    }

    @Override
    public final int getActionId() {
        return R.id.action_acceptors_to_shoppingCenterDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.id);
        return bundle;
    }

    public final int hashCode() {
        long j = this.id;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, as Long.hashCode
        // does: id 5 gives 5, and id 4294967296 (2 to the 32nd) gives 1.
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return LongStringBuilderAppender.appendAndBuild(new StringBuilder("ActionAcceptorsToShoppingCenterDetailsFragment(id="), this.id, ')');
    }
}
