/*
 * Gives each swiped row of the top-up list a single underlay button, taken from the fragment's
 * deleteButton for that row.
 */
package app.merchants.callbacks;

import kotlin.collections.CollectionsKt;

import com.norvivel.tara.appUtilities.util.ui.components.CanvasRecyclerView;
import com.norvivel.tara.appUtilities.util.ui.components.SwipeHelper;
import com.norvivel.tara.features.topUp.TopUpLandingFragment;

import java.util.List;

public final class TopUpSwipeHelper extends SwipeHelper {
    public final TopUpLandingFragment fragment;

    public TopUpSwipeHelper(TopUpLandingFragment fragment, CanvasRecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public List<UnderlayButton> instantiateUnderlayButton(int position) {
        // A new one-element list is built on every call, so each button is tied to the position
        // that was passed in.
        return CollectionsKt.listOf(fragment.deleteButton(position));
    }
}
