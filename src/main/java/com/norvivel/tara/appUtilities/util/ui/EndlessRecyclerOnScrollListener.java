package com.norvivel.tara.appUtilities.util.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page when a linear list is scrolled close to its end; subclasses fetch the data
 * in onLoadMore.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static String TAG = "EndlessRecyclerOnScrollListener";

    // The total number of items in the dataset after the last load
    public int previousTotalItemCount = 0;

    // True if we are still waiting for the last set of data to load.
    public boolean loading = true;

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    public final int visibleThreshold = 5;

    // The current offset index of data you have loaded
    public int currentPage = 0;
    public final LinearLayoutManager layoutManager;
    public int visibleItemCount;
    public int totalItemCount;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }


    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // Because loading starts true, the first page fires only after the adapter reports more
        // than previousTotalItemCount items. If the count never grows, no further page is
        // requested.
        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }
        // Example: 40 items, 10 attached children and first visible position 25 give 30 <= 30, so
        // a page is requested.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItemPosition + visibleThreshold)) {
            // End has been reached
            currentPage++;

            onLoadMore(currentPage);

            // Set after the callback so later scroll events don't request the same page again
            // before the item count grows.
            loading = true;
        }
    }

    public abstract void onLoadMore(int currentPage);


}
