/*
 * Handles a tap on an active-session row by passing the row's position and item, both captured at
 * construction, to the holder's item click callback.
 */
package activesession.ui;

import android.view.View;

import com.norvivel.tara.data.activeSession.ActiveSessionItemDto;
import com.norvivel.tara.features.activeSession.ActiveSessionViewHolder;

public final class ActiveSessionClickListener implements View.OnClickListener {

    /**
     * The callback is read from this holder at click time, not when the listener is built.
     */
    public final ActiveSessionViewHolder viewHolder;
    public final int position;
    public final ActiveSessionItemDto item;

    public ActiveSessionClickListener(ActiveSessionViewHolder viewHolder, int position, ActiveSessionItemDto item) {
        this.viewHolder = viewHolder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Invokes the callback with the captured position and specific item.
        viewHolder.itemClickListener.invoke(position, item);
    }
}
