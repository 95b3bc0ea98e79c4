/*
 * Asks a subclass for the next page when a list laid out by a LinearLayoutManager is scrolled near
 * its end. onScrolled compares the item count with the one recorded last time. Growth ends the
 * loading state and shrinking resets the page. A last visible position close enough to the end
 * calls onLoadMore with the next page and waits for the count to grow again.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int currentPage;
    public boolean loading;
    public LinearLayoutManager layoutManager;
    /**
     * Item count at the last completed load; a smaller count means the list was reset.
     */
    public int previousTotalItemCount;
    public int visibleThreshold;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.visibleThreshold = 2;
        this.currentPage = 0;
        this.previousTotalItemCount = 0;
        this.loading = true;
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int itemCount = linearLayoutManager.getItemCount();
        int findLastVisibleItemPosition = linearLayoutManager instanceof GridLayoutManager ? ((GridLayoutManager) linearLayoutManager).findLastVisibleItemPosition() : linearLayoutManager.findLastVisibleItemPosition();
        // The list shrank, so it was reset.
        if (itemCount < this.previousTotalItemCount) {
            this.currentPage = 0;
            this.previousTotalItemCount = itemCount;
            if (itemCount == 0) {
                this.loading = true;
            }
        }
        if (this.loading && itemCount > this.previousTotalItemCount) {
            this.loading = false;
            this.previousTotalItemCount = itemCount;
        }
        // With threshold 2 and 20 items, last visible position 18 gives 20, which is not above 20,
        // so nothing loads. Position 19 gives 21 and requests page 1 from page 0.
        if (this.loading || findLastVisibleItemPosition + this.visibleThreshold <= itemCount) {
            return;
        }
        int nextPage = this.currentPage + 1;
        this.currentPage = nextPage;
        onLoadMore(nextPage);
        this.loading = true;
    }

    public abstract void onLoadMore(int page);

    /**
     * Leaves layoutManager null, the threshold 0, loading false and both counters 0.
     */
    public EndlessScrollListener() {
    }
}
