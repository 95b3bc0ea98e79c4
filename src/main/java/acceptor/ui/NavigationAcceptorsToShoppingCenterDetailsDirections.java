/*
 * Carries a shopping center id into the navigation action to its details screen, with id as the
 * only argument in the Bundle. equals, hashCode and toString all depend on id alone, so instances
 * with the same id compare equal and hash alike.
 */
package acceptor.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;
import strings.LongStringBuilderAppender;


public final class NavigationAcceptorsToShoppingCenterDetailsDirections implements NavDirections {
    public final long id;

    public NavigationAcceptorsToShoppingCenterDetailsDirections(long id) {
        this.id = id;
    }

    public int getActionId() {
        return R.id.action_navigation_acceptors_to_shopping_center_details_fragment;
    }

    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("id", this.id);
        return result;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigationAcceptorsToShoppingCenterDetailsDirections that = (NavigationAcceptorsToShoppingCenterDetailsDirections) object;
        if (this.id == that.id) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long j = this.id;
        // XORs the high and low 32 bits of id with no offset; for example id 5 gives 5, while id
        // -1 folds to 0xFFFFFFFF00000000, whose int cast is 0.
        return (int) (j ^ (j >>> 32));
    }

    @Override // java.lang.Object
    public String toString() {
        return LongStringBuilderAppender.appendAndBuild(new StringBuilder("ActionNavigationAcceptorsToShoppingCenterDetailsFragment(id="), this.id, ')');
    }
}
