/*
 * Debounces clicks on a purchase-history row. It keeps the last accepted click time on the view
 * holder, so all listeners bound to one holder share one throttle window.
 */
package ui.click;

import android.view.View;

import com.norvivel.tara.data.charge_net.HistoryItemDto;
import com.norvivel.tara.features.topUp.adapters.PurchaseHistoryAdapter;

public final class ThrottledClickListener implements View.OnClickListener {

    public final boolean disabled;
    public final PurchaseHistoryAdapter.HistoryViewHolder holder;
    public final HistoryItemDto item;


    public ThrottledClickListener(boolean disabled, PurchaseHistoryAdapter.HistoryViewHolder holder, HistoryItemDto historyItemDto) {
        this.disabled = disabled;
        this.holder = holder;
        this.item = historyItemDto;
    }

    @Override
    public final void onClick(View view) {
        // A listener built with disabled set to true ignores every click.
        if (this.disabled) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        PurchaseHistoryAdapter.HistoryViewHolder holder = this.holder;
        // Example: with a debounce of 500 ms and a last click at 1000, a click at 1400 is dropped
        // (400 < 500), and a click at 1600 fires and stores 1600.
        if (currentTimeMillis - holder.getCreatedTime() >= holder.getDebounceMillis()) {
            // The time is stored before the callback runs, so a click raised from inside the
            // callback falls within the new window.
            holder.setCreatedTime(currentTimeMillis);
            holder.getItemClickListener().invoke(this.item);
        }
    }
}
