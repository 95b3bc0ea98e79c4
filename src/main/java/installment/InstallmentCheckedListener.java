/*
 * Keeps an installment item's checked flag in step with its checkbox. On each change it writes the
 * new state into the item, then hands the updated item to the view holder's listener.
 */
package installment;

import android.widget.CompoundButton;

import com.norvivel.tara.data.installment.CurrentInstallmentItemResponse;
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentViewHolder;

public final class InstallmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CurrentInstallmentItemResponse item;
    public final CurrentInstallmentViewHolder viewHolder;

    public InstallmentCheckedListener(CurrentInstallmentItemResponse item, CurrentInstallmentViewHolder viewHolder) {
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CurrentInstallmentItemResponse item = this.item;
        // The flag is set before the listener is invoked, so the listener always receives the item
        // with its new checked state.
        item.setChecked(isChecked);
        viewHolder.getInstallmentCheckedListener().invoke(item);
    }
}
