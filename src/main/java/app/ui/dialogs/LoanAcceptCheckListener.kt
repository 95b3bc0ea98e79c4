/*
 * Enables the contract dialog's accept button only while the acceptance box is checked.
 */
package app.ui.dialogs

import android.widget.CompoundButton
import app.analytics.reportBooleanEvent
import com.norvivel.tara.features.loan.b2c.contract.LoanContractDialog

class LoanAcceptCheckListener(val dialog: LoanContractDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
        // The event is reported on every toggle, checking and unchecking alike.
        reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_accept_contract_button")
        dialog.binding!!.btnAccept.isEnabled = checked
    }
}
