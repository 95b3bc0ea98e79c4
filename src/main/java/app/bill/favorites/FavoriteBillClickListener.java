/*
 * Handles a tap on a favorite bill row. Unless the listener was built as disabled, it forwards the
 * bill to the view holder's item click listener, at most once per debounce interval measured from
 * the time stamped on the holder.
 */
package app.bill.favorites;

import android.view.View;

import com.norvivel.tara.data.bill.FavoriteBillItem;
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillAdapter;

public final class FavoriteBillClickListener implements View.OnClickListener {
    public final boolean disabled;
    public final FavoriteBillAdapter.FavoriteBillViewHolder holder;
    public final FavoriteBillItem bill;

    public FavoriteBillClickListener(boolean disabled, FavoriteBillAdapter.FavoriteBillViewHolder holder, FavoriteBillItem bill) {
        this.disabled = disabled;
        this.holder = holder;
        this.bill = bill;
    }

    @Override
    public final void onClick(View view) {
        if (!disabled) {
            long now = System.currentTimeMillis();
            FavoriteBillAdapter.FavoriteBillViewHolder holder = this.holder;
            // Ignore clicks that come faster than the holder's debounce interval
            if (now - holder.getCreatedAtMillis() >= holder.getDebounceMillis()) {
                // Storing the time before invoking the listener starts a new window. For example,
                // with a 500 ms interval and a stamp at 1000, a tap at 1300 is dropped and a tap
                // at 1500 passes and becomes the new stamp.
                holder.setCreatedAtMillis(now);
                holder.getItemClickListener().invoke(bill);
            }
        }
    }
}
