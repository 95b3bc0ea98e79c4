/*
 * Supplies the swipe-revealed delete button for rows of the top-up landing list. The button takes
 * its label, icon and colors from the fragment, and its action is a callback bound to that
 * fragment.
 */
package app.merchants.callbacks;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchingCallback;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.SwipeHelperJ;
import com.norvivel.tara.appUtilities.util.ui.components.CanvasRecyclerView;
import com.norvivel.tara.features.topUp.TopUpLandingFragment;

import java.util.List;

public final class TopUpSwipeButtons extends SwipeHelperJ {
    public final TopUpLandingFragment fragment;

    public TopUpSwipeButtons(
            TopUpLandingFragment fragment,
            Context context,
            CanvasRecyclerView recyclerView
    ) {
        // The fragment field is assigned only after the super call returns, so it is still null
        // during the superclass constructor.
        super(context, recyclerView, false);
        this.fragment = fragment;
    }

    @Override
    public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
        // A null list gets no button.
        if (underlayButtons != null) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // buttons can only be built while it is attached. The gray and red colors are passed
            // in that order, and the callback carries the fragment and selector 2.
            underlayButtons.add(new UnderlayButton(
                    fragment.requireContext(),
                    fragment.getString(R.string.delete),
                    AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_delete),
                    ContextCompat.getColor(fragment.requireContext(), R.color.gray_BEBEBE),
                    ContextCompat.getColor(fragment.requireContext(), R.color.red_FA541C),
                    new DispatchingCallback(
                            fragment, 2
                    )
            ));
        }
    }
}
