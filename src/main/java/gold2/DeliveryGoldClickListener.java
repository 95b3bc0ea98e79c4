/*
 * Puts a gold delivery row into editing on tap, when editing is enabled and the item is not
 * already editing. It resets the item's selected count to one, reports the item through the
 * adapter's count callback and redraws the list.
 */
package gold2;

import android.view.View;

import com.norvivel.tara.data.microInvestment.DeliveryGoldItem;
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters.DeliveryGoldAdapter;

public final class DeliveryGoldClickListener implements View.OnClickListener {
    public final boolean editEnabled;
    public final DeliveryGoldItem item;
    public final DeliveryGoldAdapter adapter;

    public DeliveryGoldClickListener(boolean enabled, DeliveryGoldItem item, DeliveryGoldAdapter adapter) {
        this.editEnabled = enabled; this.item = item; this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (editEnabled && !item.isEditing()) {
            DeliveryGoldAdapter adapter = this.adapter;

            // The editing state is set first, then the count is set to 1 and reported, and the
            // whole list is rebound last so every row shows the new editing state.
            adapter.updateEditingState(item);
            item.setSelectedCount(1);
            adapter.getOnUpdateCount().invoke(item);
            adapter.notifyDataSetChanged();
        }
    }
}
