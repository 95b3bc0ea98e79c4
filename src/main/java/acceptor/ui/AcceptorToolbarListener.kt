package acceptor.ui

import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

/**
 * Listens to click events from the alarm toolbar.
 *
 * - [onPayClick]: pays the installment right away when the action type
 *   is "direct_ipg", or navigates to the installments tab when it is
 *   "navigate_to_installments_tab".
 * - [onRemindMeLaterClick]: hides the toolbar and clears the [showOverdueAlarm]
 *   flag on [MainActivity].
 */
class AcceptorToolbarListener(val fragment: AcceptorFragment) :
    ToolbarAlarm.ButtonClickListener {

    override fun onPayClick() {
        // A null binding or toolbar gives a null type, and any value other than the two below
        // makes the pay click do nothing.
        val payActionType = fragment.binding?.toolbarAlarm?.payActionType
        if (payActionType == "direct_ipg") {
            fragment.payInstallment()
        } else if (payActionType == "navigate_to_installments_tab") {
            fragment.navigateToInstallmentTab()
        }
    }

    override fun onRemindMeLaterClick() {
        // The toolbar is hidden before the cast, so a host that is not MainActivity, or a detached
        // fragment, throws only after hiding.
        fragment.hideToolbarAlarm()
        (fragment.activity as MainActivity).showOverdueAlarm = false
    }
}
