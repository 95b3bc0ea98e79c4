/*
 * Moves the single selection in an OperatorAdapter to the clicked row and passes that row's
 * OperatorTypeDto to the adapter's operatorClickListener. The selected and previous positions are
 * adapter fields, shared by every listener the adapter binds.
 */
package features.charge;

import android.view.View;

import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto;
import com.norvivel.tara.features.simCardCharge.OperatorAdapter;

public final class OperatorClickListener implements View.OnClickListener {
    public final OperatorAdapter adapter;
    public final OperatorAdapter.OperatorViewHolder holder;
    public final OperatorTypeDto item;

    public OperatorClickListener(OperatorAdapter adapter, OperatorAdapter.OperatorViewHolder holder, OperatorTypeDto operatorDto) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = operatorDto;
    }

    @Override
    public final void onClick(View view) {
        OperatorAdapter adapter = this.adapter;
        OperatorAdapter.OperatorViewHolder operatorViewHolder = this.holder;
        OperatorTypeDto operatorDto = this.item;
        adapter.selectedItemPos = operatorViewHolder.getAdapterPosition();
        // -1 marks that no row was chosen before; otherwise the old row is redrawn first so it
        // drops its selected look, e.g. previous 1, click on 3 redraws row 1 and then row 3.
        if (adapter.lastItemSelectedPos == -1) {
            adapter.lastItemSelectedPos = adapter.selectedItemPos;
        } else {
            //deselect the previous and select the current item
            adapter.notifyItemChanged(adapter.lastItemSelectedPos);
            adapter.lastItemSelectedPos = adapter.selectedItemPos;
        }

        adapter.notifyItemChanged(adapter.selectedItemPos);
        adapter.operatorClickListener.invoke(operatorDto);
    }
}
