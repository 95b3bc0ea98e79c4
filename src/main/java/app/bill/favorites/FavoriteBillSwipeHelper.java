/*
 * Supplies the swipe-underlay buttons for the favorite-bills list: each time the base helper asks
 * for a row position's buttons, it returns the fragment's delete button for that position.
 */
package app.bill.favorites;

import kotlin.collections.CollectionsKt;

import com.norvivel.tara.appUtilities.util.ui.components.CanvasRecyclerView;
import com.norvivel.tara.appUtilities.util.ui.components.SwipeHelper;
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment;

import java.util.List;

/**
 * Swipe helper that shows a delete button for favorite bills.
 */
public final class FavoriteBillSwipeHelper extends SwipeHelper {

    public final FavoriteBillFragment fragment;

    public FavoriteBillSwipeHelper(FavoriteBillFragment fragment, CanvasRecyclerView canvasRV) {
        super(canvasRV);
        this.fragment = fragment;
    }

    @Override
    public final List<UnderlayButton> instantiateUnderlayButton(int position) {
        // The list always holds exactly one button, built by the fragment from the row position.
        return CollectionsKt.listOf(fragment.deleteButton(position));
    }
}
