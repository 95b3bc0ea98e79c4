/*
 * Handles a row click for one of two RecyclerView adapters, chosen by kind: kind 0 moves the
 * single selection in a ChangeAmountAdapter and reports the chosen amount, and any other kind
 * marks a PurchaseHistoryAdapter row for removal and reports it. The listener keeps no state of
 * its own; it reads and writes the adapter's selection fields, so the adapter keeps one selected
 * row across all listeners bound to its rows. Adapter, holder and savedState must match the kind,
 * or the casts in onClick throw ClassCastException.
 */
package features.charge;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivel.tara.data.charge_net.HistoryItemDto;
import com.norvivel.tara.data.charge_net.charge.AvailableAmountListDto;
import com.norvivel.tara.features.simCardCharge.ChangeAmountAdapter;
import com.norvivel.tara.features.topUp.adapters.PurchaseHistoryAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Despite its type, holds the clicked row's data item; onClick casts it to
     * AvailableAmountListDto or HistoryItemDto.
     */
    public final Parcelable savedState;
    public final int kind;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, Parcelable savedState, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = viewHolder;
        this.savedState = savedState;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChangeAmountAdapter chargeAmountAdapter = (ChangeAmountAdapter) this.adapter;
                ChangeAmountAdapter.ChargeAmountViewHolder holder = (ChangeAmountAdapter.ChargeAmountViewHolder) this.holder;
                AvailableAmountListDto item = (AvailableAmountListDto) this.savedState;

                chargeAmountAdapter.selectedItemPos = holder.getAdapterPosition();
                // A lastItemSelectedPos of -1 means no row was selected yet, so there is no old
                // row to redraw; e.g. with row 2 selected, a click on row 5 redraws row 2, then
                // stores 5 and redraws row 5.
                if (chargeAmountAdapter.lastItemSelectedPos == -1) {
                    chargeAmountAdapter.lastItemSelectedPos = chargeAmountAdapter.selectedItemPos;
                } else {
                    //deselect the previous and select the current item
                    chargeAmountAdapter.notifyItemChanged(chargeAmountAdapter.lastItemSelectedPos);
                    chargeAmountAdapter.lastItemSelectedPos = chargeAmountAdapter.selectedItemPos;
                }
                //update the ui
                chargeAmountAdapter.notifyItemChanged(chargeAmountAdapter.selectedItemPos);
                chargeAmountAdapter.chargeAmountClickListener.invoke(item);
                return;
            default:
                PurchaseHistoryAdapter history = (PurchaseHistoryAdapter) this.adapter;
                PurchaseHistoryAdapter.HistoryViewHolder holder2 = (PurchaseHistoryAdapter.HistoryViewHolder) this.holder;
                HistoryItemDto item2 = (HistoryItemDto) this.savedState;
                // Clicking the row that is already selected skips clearing it, so it simply stays
                // marked; a selectedPosition of -1 means there is nothing to clear.
                if (history.selectedPosition != holder2.getAbsoluteAdapterPosition()) {
                    if (history.selectedPosition != -1) {
                        history.data.get(history.selectedPosition).setRemoving(false);
                        history.notifyItemChanged(history.selectedPosition);
                    }
                }
                history.selectedPosition = holder2.getAbsoluteAdapterPosition();
                history.data.get(history.selectedPosition).setRemoving(true);
                history.notifyItemChanged(history.selectedPosition);
                holder2.itemRemoveClickListener.invoke(item2, history.selectedPosition);
                return;
        }
    }
}
