/*
 * Variant of the favorite-bill swipe helper built on SwipeHelperJ. When asked for a row's underlay
 * buttons, it appends one delete button to the caller's list, using the delete label, icon and
 * colours from app resources and a DispatchingCallback over the fragment.
 */
package app.bill.favorites;

import com.norvivel.tara.R;
import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivel.tara.appUtilities.util.ui.SwipeHelperJ;
import com.norvivel.tara.appUtilities.util.ui.components.CanvasRecyclerView;
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment;

import features.charge.DispatchingCallback;

import java.util.List;

public final class FavoriteBillSwipeHelperJ extends SwipeHelperJ {

    public final FavoriteBillFragment fragment;

    public FavoriteBillSwipeHelperJ(FavoriteBillFragment fragment, Context context, CanvasRecyclerView canvasRV) {
        super(context, canvasRV, false);
        this.fragment = fragment;
    }

    @Override
    public final void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
        // A null list is skipped, so no button is added. The view holder argument is not read, so
        // every row gets the same button.
        if (underlayButtons != null) {
            // requireContext throws when the fragment has no context, so this must run only while
            // the fragment is attached.
            underlayButtons.add(new UnderlayButton(
                    fragment.requireContext(),
                    fragment.getString(R.string.delete),
                    AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_delete),
                    ContextCompat.getColor(fragment.requireContext(), R.color.SpanishRed05),
                    ContextCompat.getColor(fragment.requireContext(), R.color.shimmer_color),
                    new DispatchingCallback(fragment)));
        }
    }
}
