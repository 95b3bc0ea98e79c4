/*
 * Reacts to the charge screen's switch. It stores the checked state on the fragment and shows the
 * extra amount list when on or the normal list when off. It then clears the amount selection and
 * disables the continue button, so an amount from the new list must be picked.
 */
package features.charge

import android.widget.CompoundButton
import app.analytics.reportBooleanEvent
import com.norvivel.tara.databinding.FragmentChargeBinding
import com.norvivel.tara.features.simCardCharge.ChargeFragment

class ChargeFragmentCheckListener(val chargeFragment: ChargeFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        chargeFragment.isAmazing = isChecked
        val binding: FragmentChargeBinding?
        if (isChecked) {
            // Only switching on is reported to analytics; switching off sends no event.
            reportBooleanEvent("home_account_topupSimcardAndInternet_topup_desired_plan_switch_button_on")
            chargeFragment.chargeAmountAdapter.submitData(chargeFragment.availableAmountExtraList)
        } else {
            chargeFragment.chargeAmountAdapter.submitData(chargeFragment.availableAmountNormalList)
        }
        chargeFragment.chargeAmountAdapter.run {
            // Both positions go to -1 after the list swap, so no position from the previous list
            // carries over.
            selectedItemPos = -1
            lastItemSelectedPos = -1
        }
        binding = chargeFragment.binding
        binding?.btnContinue?.isEnabled = false
    }
}
