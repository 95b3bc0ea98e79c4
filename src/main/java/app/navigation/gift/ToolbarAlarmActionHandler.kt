/*
 * Routes clicks from the toolbar alarm on the transaction history fragment. Pay either starts an
 * installment payment or opens the installments tab, chosen by the toolbar's action type.
 * Remind-later hides the alarm and clears the activity's flag.
 */
package app.navigation.gift

import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment

class ToolbarAlarmActionHandler(
    private val fragment: TransactionsHistoryFragment
) : ToolbarAlarm.ButtonClickListener {

    override fun onPayClick() {
        // Any other action type, or a null binding or toolbar, does nothing.
        when (fragment.binding?.toolbarAlarm?.payActionType) {
            "direct_ipg" -> {
                fragment.payInstallment()
            }

            "navigate_to_installments_tab" -> {
                fragment.navigateToInstallmentTab()
            }
        }
    }

    override fun onRemindMeLaterClick() {
        fragment.hideToolbarAlarm()
        (fragment.activity as MainActivity)
            .showOverdueAlarm = false
    }
}
