/*
 * Checked-state listener whose int kind picks the behaviour. Kind 0 treats the target as the
 * cheque registration guide fragment and mirrors the checkbox state onto its continue button. Any
 * other kind expects a Chip target and does nothing further.
 */
package app.camera.capture;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.databinding.FragmentChequeRegistrationGuideBinding;
import com.norvivel.tara.features.loan.b2c.cheque.ChequeRegisterGuideFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final    int             kind;
    public final    Object          target;

    public CheckedChangeListener(Object obj, int kind) {
        this.kind        = kind;
        this.target      = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int             kind        = this.kind;
        Object          obj         = this.target;
        switch (kind) {
            case 0:
                FragmentChequeRegistrationGuideBinding binding = ((ChequeRegisterGuideFragment) obj).getBinding();
                // If the binding or the button is null, the change is ignored. With a live
                // binding, checking the box enables Continue and unchecking it disables Continue.
                if (binding != null) {
                    TaraButton taraButton = binding.btnContinue;
                    if (taraButton != null) {
                        taraButton.setEnabled(isChecked);
                    }
                }
                return;
            default:
                // The target is a Chip: its group and user listeners are Material's private
                // fields, and Material's own listener tells them.
                Chip chip = (Chip) obj;
                return;
        }
    }
}
