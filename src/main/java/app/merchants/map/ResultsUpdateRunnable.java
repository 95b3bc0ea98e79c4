/*
 * Deferred step that finishes a results update. It can first jump the list back to its first item,
 * then stores the new item count on the fragment and clears the fragment's updating flag.
 */
package app.merchants.map;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment;

import java.util.List;

public final class ResultsUpdateRunnable implements Runnable {
    public final boolean scrollToTop;
    public final RecyclerView recyclerView;
    public final NearestMapFragment fragment;
    public final List items;

    public ResultsUpdateRunnable(boolean scrollToTop, RecyclerView recyclerView, NearestMapFragment fragment, List items) {
        this.scrollToTop = scrollToTop;
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        if (scrollToTop) {
            RecyclerView rv = recyclerView;
            LinearLayoutManager manager;
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            // Only a LinearLayoutManager offers scrollToPositionWithOffset; any other or a null
            // layout manager leaves the scroll position untouched.
            if (layoutManager instanceof LinearLayoutManager) {
                manager = (LinearLayoutManager) layoutManager;
            } else {
                manager = null;
            }
            if (manager != null) {
                // Position 0 with offset 0 puts the first item flush with the list's top edge.
                manager.scrollToPositionWithOffset(0, 0);
            }
        }
        // For example, a list of 12 items sets resultCount to 12. The updating flag is cleared
        // only after the count is stored.
        int size = items.size();
        NearestMapFragment f = fragment;
        f.resultCount = size;
        f.isUpdatingResults = false;
    }
}
