package app.bill.favorites;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivel.tara.appUtilities.util.ui.SwipeHelperJ;
import com.norvivel.tara.appUtilities.util.ui.components.CanvasRecyclerView;
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment;

import features.charge.DispatchingCallback;

import java.util.List;

/**
 * Swipe helper variant that adds one underlay button per row. Its label, icon and two colors come
 * from the fragment's resources.
 */
public final class FavoriteBillSwipeHelperJ extends SwipeHelperJ {

    public final FavoriteBillFragment fragment;

    public FavoriteBillSwipeHelperJ(FavoriteBillFragment fragment, Context context, CanvasRecyclerView canvasRV) {
        super(context, canvasRV, false);
        this.fragment = fragment;
    }

    @Override
    public final void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
        // If the list is null, no button is added and nothing throws.
        if (underlayButtons != null) {
            // requireContext throws if the fragment is not attached. The callback is given the
            // fragment, not the row.
            underlayButtons.add(new UnderlayButton(
                    fragment.requireContext(),
                    fragment.getString(2132017197),
                    AppCompatResources.getDrawable(fragment.requireContext(), 2131232044),
                    ContextCompat.getColor(fragment.requireContext(), 2131099672),
                    ContextCompat.getColor(fragment.requireContext(), 2131100972),
                    new DispatchingCallback(fragment)));
        }
    }
}
