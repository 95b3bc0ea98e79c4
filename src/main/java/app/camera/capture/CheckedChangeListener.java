package app.camera.capture;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.databinding.FragmentChequeRegistrationGuideBinding;
import com.norvivel.tara.features.loan.b2c.cheque.ChequeRegisterGuideFragment;

/**
 * For kind 0 the target is a ChequeRegisterGuideFragment. For every other kind it is a Chip.
 */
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
                FragmentChequeRegistrationGuideBinding binding = ((ChequeRegisterGuideFragment) obj).binding;
                if (binding != null) {
                    TaraButton taraButton = binding.btnContinue;
                    if (taraButton != null) {
                        // The continue button is enabled exactly while the box is checked. Without
                        // a binding or button, nothing happens.
                        taraButton.setEnabled(isChecked);
                    }
                }
                return;
            default:
                Chip               chip            = (Chip) obj;
                // The chip's internal listener runs before the chip's own listener.
                com.google.android.material.internal.h.a_2<Chip> internalListener = chip.i_2;
                if (internalListener != null) {
                    com.google.android.material.internal.b group = ((com.google.android.material.internal.a_2) (Object) internalListener).a;
                    if (isChecked ? group.a(chip) : group.e(chip, group.e)) {
                        group.d();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.h;
                if (onCheckedChangeListener != null) {
                    // The chip's own listener gets the same button and state. If none is set, the
                    // change ends here.
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    return;
                }
                return;
        }
    }
}
